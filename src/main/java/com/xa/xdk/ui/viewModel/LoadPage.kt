/*
 * Tracks a one-based page number. Any page above 1 counts as load-more, and reset returns to page
 * 1.
 */
package com.xa.xdk.ui.viewModel

class LoadPage {
    var pageIndex = 1 //初始页面从1开始

    /** 页面加一页*/
    fun increase() {
        pageIndex++
    }

    /** 减一页*/
    fun decrease() {
        pageIndex--
    }

    fun reset() {
        pageIndex = 1
    }

    fun get() = pageIndex

    fun isLoadMore() = pageIndex > 1
}
