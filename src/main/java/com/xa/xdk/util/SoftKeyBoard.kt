package com.xa.xdk.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard shows or hides: on each layout of the activity's decor view, a
 * drop of its visible height by more than a fifth of the root height counts as the keyboard
 * showing, and its return as hiding. The height passed is the keyboard's.
 */
class SoftKeyBoard {
    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)

        fun keyBoardHide(height: Int)
    }

    private var rootView: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var visibleHeight = 0

    fun registerListener(activity: Activity?, l: OnSoftKeyBoardChangeListener) {
        unregister()
        val root = activity?.window?.decorView ?: return
        rootView = root
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            root.getWindowVisibleDisplayFrame(rect)
            val height = rect.height()
            if (visibleHeight == 0) {
                visibleHeight = height
                return@OnGlobalLayoutListener
            }
            val threshold = root.height / 5
            when {
                visibleHeight - height > threshold -> {
                    l.keyBoardShow(visibleHeight - height)
                    visibleHeight = height
                }
                height - visibleHeight > threshold -> {
                    l.keyBoardHide(height - visibleHeight)
                    visibleHeight = height
                }
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun unregister() {
        layoutListener?.let { rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        rootView = null
        visibleHeight = 0
    }
}
