package com.ixrinix.webview;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A main-thread handler that holds the runnables it is given only weakly, so a posted runnable
 * keeps neither itself nor its owner (a fragment, say) alive. The owner keeps the runnable.
 */
public class WeakHandler {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<Runnable, WeakRunnable> mPosted = new WeakHashMap<>();

    public boolean postDelayed(Runnable runnable, long delayMillis) {
        WeakRunnable weak = mPosted.get(runnable);
        if (weak == null) {
            weak = new WeakRunnable(runnable);
            mPosted.put(runnable, weak);
        }
        return mHandler.postDelayed(weak, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        WeakRunnable weak = mPosted.remove(runnable);
        if (weak != null) {
            mHandler.removeCallbacks(weak);
        }
    }

    /**
     * As Handler.removeCallbacksAndMessages: a null token removes everything posted here.
     */
    public void removeCallbacksAndMessages(Object token) {
        mHandler.removeCallbacksAndMessages(token);
        if (token == null) {
            mPosted.clear();
        }
    }

    private static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> mRunnable;

        WeakRunnable(Runnable runnable) {
            mRunnable = new WeakReference<>(runnable);
        }

        @Override
        public void run() {
            Runnable runnable = mRunnable.get();
            if (runnable != null) {
                runnable.run();
            }
        }
    }
}
