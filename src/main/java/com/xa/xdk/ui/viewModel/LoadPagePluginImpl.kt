/*
 * Keeps a LoadPage counter for a BaseListViewModel. Refresh resets to page 1, load-more steps
 * forward, and each successful result fills or extends the model's adapter. initLoadPage must run
 * before any load because vm is lateinit.
 */
package com.xa.xdk.ui.viewModel

import live.ActionLive
import vector.adapter.MultiAdapterEx

class LoadPagePluginImpl<T> : LoadPagePlugin<T> {

    private var loadPager = LoadPage()
    lateinit var vm: BaseListViewModel<T, *>

    override fun initLoadPage(vm: BaseListViewModel<T, *>) {
        this.vm = vm
    }

    override fun onRefresh(): ActionLive<List<T>>? {
        loadPager.reset()
        return load()
    }

    override fun onLoadMore(): ActionLive<List<T>>? {
        loadPager.increase()
        return load()
    }

    private fun load(): ActionLive<List<T>>? {
        val isLoadMore = loadPager.isLoadMore()
        return vm.loadPage(loadPager.get())?.observe {
            onLoadSuccess(it, isLoadMore)
        }?.error {
            onLoadError()
        }
    }

    private fun onLoadSuccess(list: List<T>, isLoadMore: Boolean) {
        // Taken when the request was made, so an empty extra page is still appended as load-more and not
        // treated as a refresh.
        if (isLoadMore) {
            if (list.isNullOrEmpty()) {
                //不能再继续load了
                loadPager.decrease()
            }
        }
        @Suppress("UNCHECKED_CAST")
        val adapter = vm.adapter as MultiAdapterEx<T, *>
        if (isLoadMore) {
            adapter.addAll(list)
        } else {
            // Clearing before adding makes a refresh replace earlier pages instead of stacking on
            // them.
            adapter.removeAll()
            adapter.addAll(list)
        }
    }

    /**
     * Only load-more pages step back. A failed page 3 leaves the index at 2, so the next load-more
     * asks for page 3 again, while a failed refresh stays on page 1.
     */
    private fun onLoadError() {
        if (loadPager.isLoadMore())
            loadPager.decrease()
    }
}
