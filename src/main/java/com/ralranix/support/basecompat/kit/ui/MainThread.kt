/*
 * Runs an action on the main thread, but drops it when the receiver is a fragment or activity that
 * is gone or finishing. Any other receiver, including null passed through postUI(target), goes
 * through runOnUI.
 */
package com.ralranix.support.basecompat.kit.ui

import android.app.Activity
import android.os.Looper

import androidx.fragment.app.Fragment

import com.ralranix.support.basecompat.kit.AppKit

private  fun runOnUI(action: () -> Unit){
    // When already on the main looper, the action runs inline before runOnUI returns; otherwise it
    // is queued on the handler from AppKit.
    if (Looper.getMainLooper() == Looper.myLooper()) {
        action.invoke()
    } else {
        AppKit.getHandler().post {
            action.invoke()
        }
    }
}

fun <T> T.postUI(action: () -> Unit) {
    if(this is Fragment){
        if (!isAdded) return
        if (activity == null || activity!!.isFinishing) return
        activity?.runOnUiThread {
            action.invoke()
        }
        return
    }
    if(this is Activity){
        if(isFinishing) return
        runOnUiThread {
            action.invoke()
        }
        return
    }
    runOnUI(action)
}

/**
 * postUI with the target as an argument: postUI(fragment) { } is fragment.postUI { }.
 */
@JvmName("postUIOn")
fun postUI(target: Any?, action: () -> Unit) = target.postUI(action)
