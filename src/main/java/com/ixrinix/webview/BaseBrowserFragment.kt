/*
 * A fragment base that hands key-listener registration to its hosting BaseBrowserActivity and, by
 * default, consumes no key presses.
 */
package com.ixrinix.webview

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import vector.design.ui.frag.SimpleFragEx

abstract class BaseBrowserFragment : SimpleFragEx(), KeyEventManager.IKeyListener {
    private var mContext: Activity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is cached only here, so registerKeyListener and unregisterKeyListener must
        // run after onViewCreated. Before that, or in a host that is not a BaseBrowserActivity,
        // the cast in getBaseActivity throws.
        mContext = activity
    }

    private fun getBaseActivity(): BaseBrowserActivity {
        return mContext as BaseBrowserActivity
    }

    fun registerKeyListener() {
        getBaseActivity().registerKeyListener(this)
    }

    fun unregisterKeyListener() {
        getBaseActivity().unregisterKeyListener(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }
}
