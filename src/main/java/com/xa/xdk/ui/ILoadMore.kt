/*
 * Contract for a component that loads an additional page on request.
 */
package com.xa.xdk.ui

interface ILoadMore {
    /**
     * 加载更多
     * */
    fun loadMore()
}
