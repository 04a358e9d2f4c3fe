/*
 * Provides an abstract fragment base for a grouped, expandable list with optional pull-to-refresh
 * and load-more. It implements both GroupListPlugin and GroupListRefreshPlugin by forwarding every
 * interface call to one of two private implementation objects it owns: one for list behavior, one
 * for refresh behavior. During initViews it hands the bound scrollable view, the view model
 * (acting as the GroupListAction) and the view model's adapter to the list plugin. It then wires
 * the refresh plugin and applies the refresh and floating-group switches. Subclasses tune behavior
 * by overriding the open boolean flags and can expand or collapse groups by index.
 */
package vector.design.ui.frag

import android.content.Context
import android.view.View

import vector.R
import vector.adapter.MultiGroupAdapterEx
import vector.design.ui.plugin.OnScrollMixListener
import vector.design.ui.plugin.list.GroupListAction
import vector.design.ui.plugin.list.GroupListPlugin
import vector.design.ui.plugin.list.GroupListPluginImpl
import vector.design.ui.plugin.refresh.GroupListRefreshPlugin
import vector.design.ui.plugin.refresh.GroupListRefreshPluginImpl
import vector.design.ui.plugin.refresh.LoadMore
import vector.design.viewModel.GroupListViewModelEx
import vector.ext.bind.bindView
import vector.view.scrollableView.GroupListScrollableView
import vector.view.scrollableView.ScrollableView
import vector.view.swipe.SwipeState

/**
 * 可分组列表 有上拉 刷新 无限加载
 */
abstract class GroupListFragEx<VM : GroupListViewModelEx<*, *, *>> :
    FragEx<VM>(), GroupListPlugin, GroupListRefreshPlugin {

    /**
     * Handles header, footer and group list setup; each fragment instance gets its own object,
     * which receives the view and adapter in initGroupListPlugin.
     */
    private val groupListPluginImpl = GroupListPluginImpl()

    /**
     * Handles pull-to-refresh and load-more; the enableLoadMore flag reaches it only through
     * initRefreshPlugin.
     */
    private val groupListRefreshPluginImpl = GroupListRefreshPluginImpl()

    override val layoutId: Int get() = R.layout.layout_scrollable_view_group_list

    /**
     * Resolved from R.id.scrollable_view, so any layoutId override must still contain a view with
     * that id.
     */
    val scrollableView: GroupListScrollableView by bindView(R.id.scrollable_view)

    /**
     * 长按事件
     */
    open val enableLongClick: Boolean get() = false

    /**
     * 是否 开启浮动头部
     */
    open val enableFloatingGroup: Boolean get() = false

    /**
     * 下拉刷新是否开启
     */
    open val enableRefresh: Boolean get() = false

    /**
     * 加载更多是否开启
     */
    open val enableLoadMore: Boolean get() = false

    /**
     * All open flags are read when this runs, and the view model doubles as the action object
     * passed to the list plugin; the plugins are connected before the refresh and floating-group
     * switches are set.
     */
    override fun initViews() {
        initGroupListPlugin(scrollableView, vm, vm.adapter, enableLongClick)

        initRefreshPlugin(context, scrollableView, enableLoadMore)

        scrollableView.refreshLayout.enabledRefresh = enableRefresh

        scrollableView.scrollable.isFloatingGroupEnabled = enableFloatingGroup

    }

    /**
     * 展开所有 group
     */
    fun expandAllGroup() {
        // The count comes from the adapter while expansion goes through the scrollable view; with
        // zero groups the loop does nothing, and with 3 groups it expands indices 0, 1 and 2.
        val groupCount = vm.adapter.groupCount
        for (index in 0 until groupCount) {
            scrollableView.scrollable.expandGroup(index)
        }
    }

    /**
     * Index is a group position, the same range 0 until groupCount that expandAllGroup walks.
     */
    fun collapseGroup(index: Int) {
        scrollableView.scrollable.collapseGroup(index)
    }

    fun expandGroup(index: Int) {
        scrollableView.scrollable.expandGroup(index)
    }

    override fun addFooterView(v: View) {
        groupListPluginImpl.addFooterView(v)
    }

    override fun addHeaderView(v: View) {
        groupListPluginImpl.addHeaderView(v)
    }

    /**
     * Called from initViews with the fragment's own view, view model and adapter; the long-click
     * flag is passed through unchanged.
     */
    override fun initGroupListPlugin(scrollableView: GroupListScrollableView, action: GroupListAction, adapter: MultiGroupAdapterEx<*, *, *>, enableLongClick: Boolean) {
        groupListPluginImpl.initGroupListPlugin(scrollableView, action, adapter, enableLongClick) }

    override fun initRefreshPlugin(context: Context?, view: ScrollableView<GroupListScrollableView>, enableLoadMore: Boolean) {
        groupListRefreshPluginImpl.initRefreshPlugin(context, view, enableLoadMore) }

    override fun resetLoadMoreState() {
        groupListRefreshPluginImpl.resetLoadMoreState() }

    override fun setOnLoadMoreListener(block: (state: LoadMore.State) -> Unit) {
        groupListRefreshPluginImpl.setOnLoadMoreListener(block) }

    override fun setOnScrollListener(listener: OnScrollMixListener) {
        groupListRefreshPluginImpl.setOnScrollListener(listener) }

    override fun setOnSwipeRefreshListener(block: (state: SwipeState) -> Unit) {
        groupListRefreshPluginImpl.setOnSwipeRefreshListener(block) }

    override fun setSwipeRefreshStatus(isSwipeRefresh: Boolean) {
        groupListRefreshPluginImpl.setSwipeRefreshStatus(isSwipeRefresh) }

    override fun startSwipeRefresh() {
        groupListRefreshPluginImpl.startSwipeRefresh() }

    override fun stopLoadMore(state: LoadMore.State) {
        groupListRefreshPluginImpl.stopLoadMore(state) }

    override fun stopSwipeRefresh(waitAnim: Boolean) {
        groupListRefreshPluginImpl.stopSwipeRefresh(waitAnim) }
}
