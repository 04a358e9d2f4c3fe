/*
 * Base list activity that links the view model's page loading to state handling and swipe refresh,
 * with an optional empty page. Like the other base activities, it passes outgoing intents through
 * the user service's login check.
 */
package com.xa.xdk.ui.activity

import android.content.Intent
import android.os.Bundle
import com.xa.xdk.ext.getUserService
import com.xa.xdk.ext.withObserveState
import com.xa.xdk.ext.withSwipe
import com.xa.xdk.ui.viewModel.BaseListViewModel
import com.xa.xdk.ui.viewModel.withLoadPage
import live.ActionLive
import vector.design.ui.activity.ListActivityEx

abstract class BaseListActivity<VM : BaseListViewModel<*, *>> : ListActivityEx<VM>() {

    /** 空页面 */
    private var enableEmptyPage: Boolean = false

    /**
     * 开启空页面
     * */
    open fun getEnableEmptyPage() = enableEmptyPage

    /**
     * After the base binding, paging is wired through withLoadPage, and swipe handling is attached
     * only when that call returns a value.
     */
    override fun bindVM() {
        super.bindVM()
        withLoadPage(getEnableEmptyPage())?.withSwipe(this)
    }

    /**
     * A retry starts a fresh refresh, then wires state observation and swipe handling to it again.
     */
    override fun retry() {
        super.retry()
        (vm.onRefresh() as? ActionLive<List<*>>)?.observe(this) {}
            ?.withObserveState(this, getEnableEmptyPage())?.withSwipe(this)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        val realIntent = (getUserService())?.run {
            checkIntentWithLogin(this@BaseListActivity, intent)
        } ?: intent
        super.startActivityForResult(realIntent, requestCode, options)
    }

    /**
     * Unlike retry, this does not reattach swipe handling.
     */
    fun onRefresh() {
        // A null from vm.onRefresh skips observation entirely.
        vm.onRefresh()?.observe(this) {}
            ?.withObserveState(this, getEnableEmptyPage())
    }

}
