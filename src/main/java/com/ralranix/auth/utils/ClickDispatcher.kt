/*
 * Debounces click actions: the timestamp lives in the companion object, so every ClickDispatcher
 * instance shares it and one view's click blocks the others for 500 ms.
 */
package com.ralranix.auth.utils

import android.view.View

class ClickDispatcher(private val view: View) {

    fun onClick(clickAction: (View) -> Unit) {
        // Ignore clicks that come within 500 ms of the previous one
        val elapsed = System.currentTimeMillis() - lastClickTime
        if (elapsed < 500) {
            // Ignored clicks also restart the window.
            lastClickTime = System.currentTimeMillis()
            return
        }
        else {
            lastClickTime = System.currentTimeMillis()
        }
        clickAction(this.view)
    }

    companion object {
        private var lastClickTime = 0L
    }
}
