package com.xa.xdk.ui.frag

import com.xa.xdk.ui.viewModel.BaseListViewModel
import com.xa.xdk.ui.viewModel.withLoadPage
import vector.design.ui.frag.ListFragEx

/**
 * A paged list fragment: the first page loads when the view model is bound, and swipe refresh and
 * load more run the view model's paging; the fragment twin of BaseListActivity.
 */
abstract class BaseListFrag<VM : BaseListViewModel<*, *>> : ListFragEx<VM>() {

    /** 开启空页面 */
    open fun getEnableEmptyPage() = false

    override fun bindVM() {
        super.bindVM()
        withLoadPage(getEnableEmptyPage())
    }
}
