package com.ixrinix.logger.adapter;

import android.util.Log;

/**
 * Prints to logcat. Everything is loggable unless a subclass decides otherwise.
 */
public class AndroidLogAdapter implements LogAdapter {

    public AndroidLogAdapter() {
    }

    @Override
    public void writeFile() {
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
