/*
 * Pairs a LoadingDialog with a SingleTask. show displays the dialog, then starts a task that runs
 * runAction. The dialog is dismissed on success, error or interruption, before any registered
 * callback runs. The success and error callbacks are read only when the task ends, so they must be
 * set before then.
 */
package com.ralranix.support.basecompat.app.dialogs

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.ralranix.support.executor.SingleTask

open class LoadingDialogTask<R>(val loading: LoadingDialog, val runAction: (task: LoadingDialogTask<R>) -> R) {
    private var successAction: ((result: R) -> Unit)? = null
    private var errorAction: ((throwable: Throwable) -> Unit)? = null
    private var _task: SingleTask<R>? = null

    fun setMessage(message: String): LoadingDialogTask<R> {
        loading.setMessage(message)
        return this
    }
    fun setMessage(@StringRes message: Int): LoadingDialogTask<R> {
        loading.setMessage(message)
        return this
    }
    fun success(action: (result: R) -> Unit): LoadingDialogTask<R> {
        successAction = action
        return this
    }
    fun error(action: (throwable: Throwable) -> Unit): LoadingDialogTask<R> {
        errorAction = action
        return this
    }
    fun show(fragmentManager: FragmentManager): LoadingDialogTask<R> {
        loading.show(fragmentManager)
        _task = object : SingleTask<R>() {
            // runAction receives this wrapper, so it can call setMessage or dismiss on it.
            override fun onTaskRun(): R = runAction(this@LoadingDialogTask)
        }.success {
            loading.dismiss()
            successAction?.invoke(it)
        }.error {
            loading.dismiss()
            errorAction?.invoke(it)
        }.interrupted {
            loading.dismiss()
        }.start()
        return this
    }
    fun dismiss() {
        loading.dismiss()
        // _task is null until show runs, so calling dismiss earlier only closes the dialog.
        _task?.cancel()
    }
}
