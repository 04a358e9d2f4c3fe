/*
 * Builds a LoadingDialogTask from the receiving dialog and the given action.
 */
@file:JvmName("LoadingDialogTaskKt")

package com.ralranix.support.basecompat.app.dialogs

fun <R> LoadingDialog.task(runnable: (task: LoadingDialogTask<R>) -> R): LoadingDialogTask<R> =
    object : LoadingDialogTask<R>(this, runnable) { }
