/*
 * Routes speech to TTSManager's default instance and shows Toasty toasts on the given context. It
 * also posts runnables to AppKit's main-looper handler.
 */
package com.ralranix.support.basecompat.kit

import android.content.Context

import com.ralranix.support.basecompat.kit.core.IKit
import com.ralranix.support.tts.TTSManager

import es.dmoral.toasty.Toasty

/**
 * 一些工具的集合
 */
class KitImpl constructor(private val context: Context) : IKit {

    override fun speak(message: String) {
        TTSManager.getDefault().speak(message)
    }

    /**
     * A true immediately matches speak(message); false passes false as TTSManager's second
     * argument.
     */
    override fun speak(message: String, immediately: Boolean) {
        if (immediately) TTSManager.getDefault().speak(message)
        else TTSManager.getDefault().speak(message, false)
    }

    override fun showToast(message: String) {
        Toasty.success(context, message, 500).show()
    }

    override fun showErrorToast(message: String) {
        Toasty.error(context, message, 500).show()
    }

    /**
     * Requires AppKit.init beforehand; the delay is in milliseconds.
     */
    override fun runDelay(runnable: Runnable, delay: Long) {
        AppKit.getHandler().postDelayed(runnable, delay)
    }

    /**
     * Always queued, even when already called on the main thread.
     */
    override fun runOnMainThread(runnable: Runnable) {
        AppKit.getHandler().post(runnable)
    }
}
