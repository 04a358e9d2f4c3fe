/*
 * Detects the soft keyboard from the window's visible frame, not system callbacks.
 * onKeyBoardChange resolves the host Activity and wires a SoftKeyBoard listener, unregistering it
 * on destroy when the receiver has a lifecycle; isKeyBoardShow and keyBoardHeight compare the
 * decor view with its visible display frame directly.
 */
package com.xa.xdk.ext

import android.app.Activity
import android.graphics.Rect
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.xa.xdk.util.SoftKeyBoard
import com.ixrinix.logger.Logger
import vector.util.UIUtil

/**
 * 用于 键盘变化监听，
 * 注意：这不是系统级的监听，是根据窗口变化 判断当前keyboard的弹出状态，多少有些延迟
 */
fun Any.onKeyBoardChange(visibilityChange: (Boolean) -> Unit) {
    // A Fragment must be attached, since requireActivity throws otherwise; any other receiver logs
    // an error and registers nothing.
    val activity = when (this) {
        is Activity -> this
        is Fragment -> requireActivity()
        else -> {
            Logger.e("onKeyBoardChange require Activity or Fragment")
            return
        }
    }

    val softKeyBoard = SoftKeyBoard()

    // Both callbacks ignore the reported height and pass only visibility.
    softKeyBoard.registerListener(activity, object : SoftKeyBoard.OnSoftKeyBoardChangeListener {
        override fun keyBoardShow(height: Int) {
            visibilityChange(true)
        }

        override fun keyBoardHide(height: Int) {
            visibilityChange(false)
        }
    })

    // Without a LifecycleOwner receiver nothing calls unregister, so the listener stays
    // registered.
    if (this is LifecycleOwner) {
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                softKeyBoard.unregister()
            }
        })
    }
}

/**
 * keyboard当前弹出状态
 */
fun Any.isKeyBoardShow(): Boolean {
    val activity = when (this) {
        is Activity -> this
        is Fragment -> requireActivity()
        else -> {
            Logger.e("isKeyBoardShow require Activity or Fragment")
            return false
        }
    }

    val screenHeight = activity.window.decorView.height
    // The navigation bar inset falls back to 0 when root insets are unavailable, such as before
    // the decor view is attached.
    val navigationBarHeight = ViewCompat.getRootWindowInsets(activity.window.decorView)
        ?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
    val rect = Rect()

    activity.window.decorView.getWindowVisibleDisplayFrame(rect)

    // The keyboard counts as shown when the visible frame ends above the navigation bar area at the
    // decor view's bottom, e.g. 2000 tall with bottom 1200.
    return screenHeight - rect.bottom > navigationBarHeight
}

fun Activity.keyBoardHeight(): Int {
    val rect = Rect()

    window.decorView.getWindowVisibleDisplayFrame(rect)

    // Decor 2000, visible frame 1100 tall, status bar 80 gives 2000 - 1100 - 80 = 820.
    return window.decorView.height - rect.height() - UIUtil.getStatusBarHeight()
}

fun Fragment.keyBoardHeight(): Int {
    val rect = Rect()

    requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)

    // Same calculation as the Activity version, through the fragment's host activity; throws if
    // detached.
    return requireActivity().window.decorView.height - rect.height() - UIUtil.getStatusBarHeight()
}
