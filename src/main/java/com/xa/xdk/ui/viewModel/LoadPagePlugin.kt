/*
 * Declares the paging contract and wires it into list activities and fragments. Each withLoadPage
 * starts with one onRefresh request, observed and passed enableEmpty through withObserveState.
 * Only if that request exists does it register two listeners: a swipe listener that refreshes
 * again, and a load-more listener that fetches the next page through withLoadMore and withToast.
 * Each gesture creates and observes a new ActionLive.
 */
package com.xa.xdk.ui.viewModel

import live.ActionLive
import com.xa.xdk.ext.withLoadMore
import com.xa.xdk.ext.withObserveState
import com.xa.xdk.ext.withSwipe
import com.xa.xdk.ext.withToast
import com.xa.xdk.ui.activity.BaseListActivity
import com.xa.xdk.ui.frag.BaseListFrag

interface LoadPagePlugin<T> {
    fun initLoadPage(vm: BaseListViewModel<T, *>)
    fun onRefresh(): ActionLive<List<T>>?
    fun onLoadMore(): ActionLive<List<T>>?
}

fun BaseListActivity<*>.withLoadPage(enableEmpty: Boolean): ActionLive<List<*>>? {

    // The observe bodies stay empty because LoadPagePluginImpl already writes each page into the
    // adapter. A failed as? cast or a null request skips the whole chain, so no listeners are set.
    return (vm.onRefresh() as? ActionLive<List<*>>)?.observe(this) {
    }?.withObserveState(this, enableEmpty)?.also {
        if (enableRefresh) {
            setOnSwipeRefreshListener {
                (vm.onRefresh() as? ActionLive<List<*>>)
                    ?.observe(this@withLoadPage) {
                    }
                    ?.withObserveState(this@withLoadPage, enableEmpty, false)
                    ?.withSwipe(this@withLoadPage)
            }
        }

        if (enableLoadMore) {
            setOnLoadMoreListener {
                (vm.onLoadMore() as? ActionLive<List<*>>)
                    ?.observe(this@withLoadPage) {
                    }
                    ?.withLoadMore(this@withLoadPage)
                    ?.withToast(this@withLoadPage)
            }
        }
    }
}

/**
 * Same wiring for fragments, except that the initial request is not cast and nothing is returned.
 */
fun BaseListFrag<*>.withLoadPage(enableEmpty: Boolean) {
    vm.onRefresh()
        ?.observe(this) {
        }
        ?.withObserveState(this, enableEmpty)
        ?.let {
            if (enableRefresh) {
                setOnSwipeRefreshListener {
                    (vm.onRefresh() as? ActionLive<List<*>>)
                        ?.observe(this@withLoadPage) {
                        }
                        ?.withObserveState(this@withLoadPage, enableEmpty, false)
                        ?.withSwipe(this@withLoadPage)
                }
            }

            if (enableLoadMore) {
                setOnLoadMoreListener {
                    (vm.onLoadMore() as? ActionLive<List<*>>)
                        ?.observe(this@withLoadPage) {
                        }
                        ?.withLoadMore(this@withLoadPage)
                        ?.withToast(this@withLoadPage)
                }
            }
        }
}
