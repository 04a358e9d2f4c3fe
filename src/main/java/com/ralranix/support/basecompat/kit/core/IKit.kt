/*
 * Declares app-wide helpers for toasts, speech, and running a Runnable on the main thread or after
 * a delay.
 */
package com.ralranix.support.basecompat.kit.core

interface IKit {
    fun showToast(message: String)

    fun showErrorToast(message: String)

    fun speak(message: String)

    fun speak(message: String, immediately: Boolean)

    fun runOnMainThread(runnable: Runnable)

    fun runDelay(runnable: Runnable, delay: Long)
}
