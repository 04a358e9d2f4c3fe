/*
 * Posts, delays, cancels and checks runnables on one Handler bound to the main looper, so they run
 * on the UI thread.
 */
package com.xa.xdk.util

import android.os.Handler
import android.os.Looper

object MainThreadRunner {
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    fun run(runnable: Runnable) {
        mHandler.post(runnable)
    }

    fun run(runnable: Runnable, delay: Long) {
        mHandler.postDelayed(runnable, delay)
    }

    fun cancel(runnable: Runnable) {
        // Removes all pending posts of this same Runnable instance.
        mHandler.removeCallbacks(runnable)
    }

    fun contain(runnable: Runnable): Boolean {
        return mHandler.hasCallbacks(runnable)
    }
}
