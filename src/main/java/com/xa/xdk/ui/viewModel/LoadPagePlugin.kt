package com.xa.xdk.ui.viewModel

import live.ActionLive

interface LoadPagePlugin<T> {
    fun initLoadPage(vm: BaseListViewModel<T, *>)
    fun onRefresh(): ActionLive<List<T>>?
    fun onLoadMore(): ActionLive<List<T>>?
}
