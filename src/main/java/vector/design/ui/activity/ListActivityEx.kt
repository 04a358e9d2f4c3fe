/*
 * Abstract base activity for a flat RecyclerView list, splitting list, bottom refresh/load-more
 * and top history loading across three private helper objects. initViews hands the bound
 * scrollable view to each helper in turn: the list helper with the view model as action target and
 * its adapter, then the refresh helper, then the history helper. It then applies the refresh flag
 * and the list height to the refresh layout. The scroll and notify methods act directly on the
 * RecyclerView's current adapter, while every plugin interface method forwards unchanged to its
 * helper.
 */
package vector.design.ui.activity

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import vector.R
import vector.adapter.MultiAdapterEx
import vector.design.ui.plugin.OnScrollMixListener
import vector.design.ui.plugin.list.ListAction
import vector.design.ui.plugin.list.ListPlugin
import vector.design.ui.plugin.list.ListPluginImpl
import vector.design.ui.plugin.refresh.ListHistoryPlugin
import vector.design.ui.plugin.refresh.ListHistoryPluginImpl
import vector.design.ui.plugin.refresh.ListRefreshPlugin
import vector.design.ui.plugin.refresh.ListRefreshPluginImpl
import vector.design.ui.plugin.refresh.LoadHistory
import vector.design.ui.plugin.refresh.LoadMore
import vector.design.viewModel.ListViewModelEx
import vector.ext.bind.bindView
import vector.ext.view.setHeight
import vector.view.scrollableView.RecyclerScrollableView
import vector.view.scrollableView.ScrollableView
import vector.view.swipe.SwipeState

/**
 * 功能: 封装ListActivity
 */
abstract class ListActivityEx<VM: ListViewModelEx<*, *>>:
    ActivityEx<VM>(),
    ListPlugin,
    ListRefreshPlugin,
    ListHistoryPlugin
{

    // One helper per implemented plugin interface; the activity forwards to these and keeps no
    // list state itself.
    private val listPluginImpl = ListPluginImpl()
    private val listRefreshPluginImpl = ListRefreshPluginImpl()
    private val listHistoryPluginImpl = ListHistoryPluginImpl()

    // Applied to the refresh layout's height in initViews; the default fills the parent.
    open val listHeightMode = LinearLayout.LayoutParams.MATCH_PARENT
    // 拖拽刷新、下拉加载、历史数据加载、是否稳定id(刷 新数据 优化)

    open val enableLoadHistory = false
    // Every feature flag defaults to off and is read once, in initViews.
    open val enableLoadMore = false
    open val enableLongClick = false
    open val enableRefresh = false
    open val hasStableIds = false
    // Forwarded unchanged to the history helper as its preload position.
    open val preloadHistoryPos = 5 // 顶部预加区位置

    override val layoutId: Int
        get() = R.layout.layout_scrollable_view_list

    // Unlike the group list activity this is not open, so subclasses keep this binding and its
    // scrollable_view id.
    val scrollableView by bindView<RecyclerScrollableView>(R.id.scrollable_view)

    override fun initViews() {
        // The view model is passed as the ListAction target, so item events reach it.
        initListPlugin(scrollableView, vm, vm.adapter, enableLongClick, hasStableIds)
        initRefreshPlugin(this, scrollableView, enableLoadMore)
        // The history helper is set up after the refresh helper, on the same scrollable view.
        initLoadHistoryPlugin(this, scrollableView, enableLoadHistory, preloadHistoryPos)
        scrollableView.refreshLayout.setEnabledRefresh(enableRefresh)
        scrollableView.refreshLayout.setHeight(listHeightMode)
    }

    /*********************** API **************************/

    /**
     * 平滑滚动到底部
     */
    fun smoothScrollToBottom() {
        // Targets the last index, itemCount - 1: with 10 items it scrolls to 9, and when there is
        // no adapter or the list is empty, takeIf yields null and the method returns without
        // scrolling.
        scrollableView.scrollable.smoothScrollToPosition(scrollableView.scrollable.adapter?.itemCount?.minus(1)?.takeIf { it >= 0 } ?: return)
    }

    /**
     * 直接滚动到底部
     */
    fun scrollToBottom() {
        // Jumps without animation to itemCount - 1, so 10 items lands on position 9; it returns
        // early only when no adapter is attached.
        scrollableView.scrollable.scrollToPosition(scrollableView.scrollable.adapter?.itemCount?.minus(1) ?: return)
    }

    /**
     * 刷新指定数据
     */
    fun notifyItemChanged(position: Int) {
        // Does nothing while no adapter is attached; otherwise the position is passed to the
        // adapter as given.
        scrollableView.scrollable.adapter?.notifyItemChanged(position)
    }
    /*********************** 实现类 ListPluginImpl **************************/

    override fun addFooterView(v: View) {
        // Header, footer, decoration, layout manager and scroll calls all go to the list helper
        // configured in initListPlugin.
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

    override fun scrollTo(position: Int) {
        listPluginImpl.scrollTo(position)
    }

    override fun setLayoutManager(layoutStyle: RecyclerView.LayoutManager) {
        listPluginImpl.setLayoutManager(layoutStyle)
    }

    override fun smoothScrollTo(position: Int) {
        listPluginImpl.smoothScrollTo(position)
    }

    /*********************** 实现类 ListRefreshPluginImpl **************************/

    override fun initRefreshPlugin(context: Context?, view: ScrollableView<RecyclerScrollableView>, enableLoadMore: Boolean) {
        // Load-more and swipe-refresh calls below all go to this refresh helper.
        listRefreshPluginImpl.initRefreshPlugin(context, view, enableLoadMore)
    }

    override fun resetLoadMoreState() {
        listRefreshPluginImpl.resetLoadMoreState()
    }

    override fun setOnLoadMoreListener(block: (LoadMore.State) -> Unit) {
        listRefreshPluginImpl.setOnLoadMoreListener(block)
    }

    override fun setOnScrollListener(listener: OnScrollMixListener) {
        listRefreshPluginImpl.setOnScrollListener(listener)
    }

    override fun setOnSwipeRefreshListener(block: (SwipeState) -> Unit) {
        listRefreshPluginImpl.setOnSwipeRefreshListener(block)
    }

    override fun setSwipeRefreshStatus(isSwipeRefresh: Boolean) {
        listRefreshPluginImpl.setSwipeRefreshStatus(isSwipeRefresh)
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

    /*********************** 实现类 ListHistoryPluginImpl **************************/


    override fun initLoadHistoryPlugin(context: Context?, view: ScrollableView<RecyclerScrollableView>, enableLoadHistory: Boolean, preloadHistoryPos: Int) {
        // History loading state and its listener are all handled by this helper, which gets the
        // enable flag and preload position here.
        listHistoryPluginImpl.initLoadHistoryPlugin(context, view, enableLoadHistory, preloadHistoryPos)
    }

    override fun resetLoadHistoryState() {
        listHistoryPluginImpl.resetLoadHistoryState()
    }

    override fun setOnLoadHistoryListener(block: (LoadHistory.State) -> Unit) {
        listHistoryPluginImpl.setOnLoadHistoryListener(block)
    }

    override fun stopLoadHistory(state: LoadHistory.State) {
        listHistoryPluginImpl.stopLoadHistory(state)
    }
}
