/*
 * Provides an abstract fragment base for a flat RecyclerView list with optional pull-to-refresh
 * and load-more. It implements ListPlugin and ListRefreshPlugin by forwarding each call to one of
 * two private implementation objects. List concerns such as headers, footers, decorations, layout
 * manager and scrolling go to the list plugin; refresh and load-more calls go to the refresh
 * plugin. initViews connects both plugins to the bound view and the view model's adapter, then
 * applies the refresh switch and list height.
 */
package vector.design.ui.frag

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import vector.R
import vector.adapter.MultiAdapterEx
import vector.design.ui.plugin.OnScrollMixListener
import vector.design.ui.plugin.list.ListAction
import vector.design.ui.plugin.list.ListPlugin
import vector.design.ui.plugin.list.ListPluginImpl
import vector.design.ui.plugin.refresh.ListRefreshPlugin
import vector.design.ui.plugin.refresh.ListRefreshPluginImpl
import vector.design.ui.plugin.refresh.LoadMore
import vector.design.viewModel.ListViewModelEx
import vector.ext.bind.bindView
import vector.ext.view.setHeight
import vector.view.scrollableView.RecyclerScrollableView
import vector.view.scrollableView.ScrollableView
import vector.view.swipe.SwipeState

/**
 * VM must be a ListViewModelEx because vm serves both as the ListAction and as the source of the
 * adapter in initViews.
 */
abstract class ListFragEx<VM:ListViewModelEx<*,*>> : FragEx<VM>(),
    ListPlugin, ListRefreshPlugin {

    private val listPluginImpl=ListPluginImpl()
    private val listRefreshPluginImpl=ListRefreshPluginImpl()

    override val layoutId: Int get() = R.layout.layout_scrollable_view_list

    val scrollableView: RecyclerScrollableView by bindView(R.id.scrollable_view)

    /**
     * Applied as the refresh layout's height in initViews; the default MATCH_PARENT fills the
     * parent, and a subclass can return another LayoutParams value such as WRAP_CONTENT.
     */
    open val listHeightMode : Int get()= ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 长按事件
     */
    open val enableLongClick: Boolean get() = false

    /**
     * 下拉刷新是否开启
     */
    open val enableRefresh: Boolean get() = false

    /**
     * 加载更多是否开启
     */
    open val enableLoadMore: Boolean get() = false

    /**
     * Adapter 是否使用稳定 id
     */
    open val hasStableIds: Boolean get()= false

    /**
     * Plugins are connected first, then the refresh layout settings; every open flag, including
     * hasStableIds, is read at this point.
     */
    override fun initViews() {

        initListPlugin(scrollableView, vm, vm.adapter, enableLongClick, hasStableIds)

        initRefreshPlugin(context, scrollableView, enableLoadMore)

        scrollableView.refreshLayout.enabledRefresh = enableRefresh

        // The height goes on the refresh layout rather than directly on the list view.
        scrollableView.refreshLayout.setHeight(listHeightMode)
    }

    override fun addFooterView(v: View) {
        listPluginImpl.addFooterView(v)
    }

    override fun addHeaderView(v: View) {
        listPluginImpl.addHeaderView(v)
    }

    override fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        listPluginImpl.addItemDecoration(decoration)
    }

    override fun initListPlugin(v: RecyclerScrollableView, action: ListAction, adapter: MultiAdapterEx<*, *>, enableLongClick: Boolean, hasStableIds: Boolean) {
        listPluginImpl.initListPlugin(v, action, adapter, enableLongClick, hasStableIds)
    }

    override fun initRefreshPlugin(context: Context?, view: ScrollableView<RecyclerScrollableView>, enableLoadMore: Boolean) {
        listRefreshPluginImpl.initRefreshPlugin(context, view, enableLoadMore)
    }

    override fun resetLoadMoreState() {
        listRefreshPluginImpl.resetLoadMoreState()
    }

    /**
     * The position is forwarded unchanged to the list plugin, which holds the view after
     * initListPlugin.
     */
    override fun scrollTo(position: Int) {
        listPluginImpl.scrollTo(position)
    }

    /**
     * Lets a subclass swap the layout manager, for example for a grid, through the list plugin.
     */
    override fun setLayoutManager(layoutStyle: RecyclerView.LayoutManager) {
        listPluginImpl.setLayoutManager(layoutStyle)
    }

    override fun setOnLoadMoreListener(block: (state: LoadMore.State) -> Unit) {
        listRefreshPluginImpl.setOnLoadMoreListener(block)
    }

    override fun setOnScrollListener(listener: OnScrollMixListener) {
        listRefreshPluginImpl.setOnScrollListener(listener)
    }

    override fun setOnSwipeRefreshListener(block: (state: SwipeState) -> Unit) {
        listRefreshPluginImpl.setOnSwipeRefreshListener(block)
    }

    override fun setSwipeRefreshStatus(isSwipeRefresh: Boolean) {
        listRefreshPluginImpl.setSwipeRefreshStatus(isSwipeRefresh)
    }

    override fun smoothScrollTo(position: Int) {
        listPluginImpl.smoothScrollTo(position)
    }

    override fun startSwipeRefresh() {
        listRefreshPluginImpl.startSwipeRefresh()
    }

    override fun stopLoadMore(state: LoadMore.State) {
        listRefreshPluginImpl.stopLoadMore(state)
    }

    override fun stopSwipeRefresh(waitAnim: Boolean) {
        listRefreshPluginImpl.stopSwipeRefresh(waitAnim)
    }
}
