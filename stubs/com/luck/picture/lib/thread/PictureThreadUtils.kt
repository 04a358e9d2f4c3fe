/*
 * Stand-in for PictureSelector's (com.luck.picture.lib, not served here) thread helper: only the
 * member the project calls. Runs the block on the main thread: at once when already there,
 * otherwise posted to the main looper.
 */
package com.luck.picture.lib.thread

import android.os.Handler
import android.os.Looper

object PictureThreadUtils {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else handler.post(runnable)
    }
}
