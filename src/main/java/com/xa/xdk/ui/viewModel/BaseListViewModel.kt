/*
 * List view model base that hands refresh and load-more paging to a LoadPagePluginImpl bound to
 * itself in init. Subclasses supply each page by overriding loadPage.
 */
package com.xa.xdk.ui.viewModel

import live.ActionLive
import vector.adapter.MultiAdapterEx
import vector.design.viewModel.ListViewModelEx

abstract class BaseListViewModel<T, A : MultiAdapterEx<T, *>> :
    ListViewModelEx<T, A>(), LoadPagePlugin<T> {

    private val loadPagePlugin = LoadPagePluginImpl<T>()

    init {
        initLoadPage(this)
    }

    /**
     * The null default means refresh and load-more start no request.
     */
    open fun loadPage(pageIndex: Int): ActionLive<List<T>>? = null

    override fun initLoadPage(vm: BaseListViewModel<T, *>) {
        loadPagePlugin.initLoadPage(vm)
    }

    override fun onLoadMore(): ActionLive<List<T>>? {
        return loadPagePlugin.onLoadMore()
    }

    override fun onRefresh(): ActionLive<List<T>>? {
        return loadPagePlugin.onRefresh()
    }
}
