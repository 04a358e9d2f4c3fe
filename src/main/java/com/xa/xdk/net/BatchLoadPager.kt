/*
 * Loads pages one after another through the subclass's loadPage and appends each page to one
 * shared list. Once a page comes back shorter than pageSize, or the first page fails
 * needLoadNextPage, it hands the whole list to finish. Set withObserveState and error before
 * observe, because observe starts the work 50 ms later on the main thread. Along the way, the host
 * activity or fragment is moved through the LOADING, EMPTY, NORMAL and ERROR view states.
 */
package com.xa.xdk.net

import androidx.lifecycle.LifecycleOwner

import com.ixrinix.logger.Logger

import live.ActionLive
import live.Error

import vector.design.ui.activity.SimpleActivityEx
import vector.design.ui.decor.ViewState
import vector.design.ui.frag.SimpleFragEx
import vector.ext.runOnMainThread

/**
 * description: 分页条件下悬挂式 [分页] 请求 , 返回所有分页数据
 */
abstract class BatchLoadPager<T:Any> {

    /**
     * Nothing here clears this list, so calling observe again on the same instance appends to the
     * earlier results.
     */
    private val totalList = ArrayList<T>()
    private var pageSize: Int = 50
    /**
     * Only the latest page's live is kept, so cancel disposes just the request currently in
     * flight.
     */
    private var currentLive: ActionLive<out List<T>>? = null

    private var host: Any? = null
    private var withEmptyStatus :Boolean = false
    private var withLoading : Boolean = false

    private lateinit var error :(Error)->Unit
    private lateinit var finish :(List<T>)->Unit


    /**
     * @param withEmptyStatus : 数据为空时是否显示 [ViewState.EMPTY] 状态
     * @param withLoading : 请求前是否显示 [ViewState.LOADING] 状态
     */
    fun withObserveState(act: SimpleActivityEx, withEmptyStatus :Boolean = false, withLoading : Boolean = false):BatchLoadPager<T>{
        host = act
        this.withEmptyStatus = withEmptyStatus
        this.withLoading = withLoading
        return this
    }

    /**
     * @param withEmptyStatus : 数据为空时是否显示 [ViewState.EMPTY] 状态
     * @param withLoading : 请求前是否显示 [ViewState.LOADING] 状态
     */
    fun withObserveState(frag: SimpleFragEx, withEmptyStatus :Boolean = false, withLoading : Boolean = true) : BatchLoadPager<T>{
        host = frag
        this.withEmptyStatus = withEmptyStatus
        this.withLoading = withLoading
        return this
    }

    /**
     * @param owner 分页数据监听的生命周期持有者, 可为空
     * @param pageSize 设置每批次请求的 size
     * @param finish 分页数据装配完成的方法
     */
    fun observe(owner: LifecycleOwner? = null, pageSize:Int = 50, finish:(List<T>)->Unit): BatchLoadPager<T> {
        // The error callback is lateinit and runs on any page failure, so it must be assigned
        // before a page can fail.
        runOnMainThread(50L) {
            if(withLoading){
                showHostState(ViewState.LOADING)
            }
            this.finish = finish
            this.pageSize = pageSize
            executeInternal(1,owner)
        }
        return this
    }

    fun error(error: (Error) -> Unit) = apply {
        this.error = error
    }

    fun cancel() {
        currentLive?.dispose()
    }

    fun isCanceled() = currentLive?.isDispose() == true

    abstract fun loadPage(pageIndex: Int): ActionLive<out List<T>>

    open fun needLoadNextPage(firstPage: List<T>): Boolean = true

    private fun executeInternal(pageIndex: Int, observe: LifecycleOwner? = null) {
        // 加载分页数据 , 请求完 1 页面
        val firstPageLive = loadPage(pageIndex).observe(observe) { pageList ->
            totalList.addAll(pageList)
            //判断是否需要请求下一页, 第一页成功后决定
            if ((pageIndex == 1 && !needLoadNextPage(pageList)) || pageList.size < pageSize) {
                // With pageSize 50, pages of 50, 50 and 20 items cost three requests and finish
                // receives 120 items. A final page of exactly 50 items triggers one more request,
                // which has to come back short.
                if(withEmptyStatus && totalList.isEmpty()){
                    showHostState(ViewState.EMPTY)
                }else{
                    showHostState(ViewState.NORMAL)
                }
                finish.invoke(totalList)

                //进入下一页
            } else {
                // Later pages pass no owner, so only the first page is observed with the caller's
                // lifecycle owner.
                executeInternal(pageIndex + 1)
            }
        }

        // Each page replaces currentLive and attaches its own error handler.
        currentLive = firstPageLive.error {
            showHostState(ViewState.ERROR)

            error.invoke(it)

            Logger.i(BatchLoadPager::class.simpleName + " loadPage error " + it.message)
        }
    }



    /**
     * The state is only changed when the host is a SimpleActivityEx or a SimpleFragEx. With no
     * host set, every state change is ignored.
     */
    private fun showHostState(viewState: ViewState){
        when(host){
            is SimpleActivityEx -> {
                (host as SimpleActivityEx).viewState = viewState
            }

            is SimpleFragEx -> {
                (host as SimpleFragEx).viewState = viewState
            }
        }
    }
}
