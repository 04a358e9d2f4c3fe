/*
 * Launches the given intent for a result by committing a headless ActivityResultFragment to the
 * activity. The fragment starts the intent in its onStart and passes any non-null result data to
 * callBack.
 */
package com.ralranix.support.basecompat.kit.ui

import android.content.Intent

import androidx.fragment.app.FragmentActivity

fun Intent.startActivityForResult(
    activity: FragmentActivity,
    intent: Intent,
    callBack: (Intent) -> Unit
) {
    val syncActivityResultFragment = ActivityResultFragment()
    syncActivityResultFragment.intent = intent
    syncActivityResultFragment.success = callBack
    activity.supportFragmentManager
        .beginTransaction()
        .add(
            syncActivityResultFragment,
            syncActivityResultFragment.javaClass.simpleName
        ).commit()
}
