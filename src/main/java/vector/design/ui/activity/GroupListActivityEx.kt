/*
 * Abstract base activity that shows a grouped, expandable list whose data comes from the view
 * model's adapter, with list and refresh behaviour handed to two private helper objects. initViews
 * passes the bound scrollable view, the view model and its adapter to the list helper and the view
 * to the refresh helper. It then applies the open feature flags and subscribes to the view model's
 * expand and collapse streams so they open or close groups. Every header, footer, load-more and
 * swipe-refresh method of the implemented interfaces just forwards to the matching helper, and
 * initViews is the only place here that hands those helpers the view.
 */
package vector.design.ui.activity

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
 * Subclasses choose features by overriding the enable vals; those vals are read once, inside
 * initViews.
 */
abstract class GroupListActivityEx<VM: GroupListViewModelEx<*, *, *>>: ActivityEx<VM>(), GroupListPlugin, GroupListRefreshPlugin {

    /**
     * One helper per implemented plugin interface; the activity keeps no list or refresh state of
     * its own and forwards to these.
     */
    private val groupListPluginImpl = GroupListPluginImpl()
    private val groupListRefreshPluginImpl = GroupListRefreshPluginImpl()

    override val layoutId: Int
        get() = R.layout.layout_scrollable_view_group_list

    /**
     * Looked up by the scrollable_view id, so a subclass that overrides layoutId must keep a
     * GroupListScrollableView under that id.
     */
    open val scrollableView by bindView<GroupListScrollableView>(R.id.scrollable_view)

    /**
     * All four flags default to off, giving a plain group list with no refresh, load-more, long
     * click or floating group header.
     */
    open val enableFloatingGroup = false
    open val enableLoadMore = false
    open val enableLongClick = false
    open val enableRefresh = false

    override fun initViews() {
        // The view model is passed as the GroupListAction target, so list item events are routed
        // to it.
        initGroupListPlugin(scrollableView, vm, vm.adapter, enableLongClick)
        initRefreshPlugin(this, scrollableView, enableLoadMore)
        // Refresh is switched on or off after the refresh helper is set up, using the flag's value
        // at this moment.
        scrollableView.refreshLayout.setEnabledRefresh(enableRefresh)
        scrollableView.scrollable.setFloatingGroupEnabled(enableFloatingGroup)
        // The observers are bound last, once both helpers already hold the view.
        bindExpandObserver()
    }

    private fun bindExpandObserver() {
        // Each emitted value is a group index handed straight to the list.
        vm.liveExpand.observe {
            scrollableView.scrollable.expandGroup(it)
        }
        vm.liveCollapse.observe {
            scrollableView.scrollable.collapseGroup(it)
        }
    }

    /**
     * Expands groups 0 through groupCount - 1; with groupCount 3 it expands 0, 1 and 2, and with
     * no groups it does nothing.
     */
    fun expandAllGroup() {
        // The count is read once, so groups added while the loop runs are not expanded.
        val count = vm.adapter.groupCount
        for (i in 0 until count) {
            scrollableView.scrollable.expandGroup(i)
        }
    }

    /**************** 添加头View **************/
    override fun addHeaderView(v: View) {
        // Forwarded to the list helper, which received the list view in initGroupListPlugin.
        groupListPluginImpl.addHeaderView(v)
    }

    /**************** 添加尾部View  脚 **************/
    override fun addFooterView(v: View) {
        groupListPluginImpl.addFooterView(v)
    }

    override fun initGroupListPlugin(scrollableView: GroupListScrollableView, action: GroupListAction, adapter: MultiGroupAdapterEx<*, *, *>, enableLongClick: Boolean) {
        groupListPluginImpl.initGroupListPlugin(scrollableView, action, adapter, enableLongClick)
    }

    override fun initRefreshPlugin(context: Context?, view: ScrollableView<GroupListScrollableView>, enableLoadMore: Boolean) {
        groupListRefreshPluginImpl.initRefreshPlugin(context, view, enableLoadMore)
    }

   /*********** action ******************/
    override fun resetLoadMoreState() {
        // All remaining refresh and load-more calls go to the refresh helper that
        // initRefreshPlugin configured.
        groupListRefreshPluginImpl.resetLoadMoreState()
    }

    override fun setOnLoadMoreListener(block: (LoadMore.State) -> Unit) {
        groupListRefreshPluginImpl.setOnLoadMoreListener(block)
    }

    override fun setOnScrollListener(listener: OnScrollMixListener) {
        groupListRefreshPluginImpl.setOnScrollListener(listener)
    }

    override fun setOnSwipeRefreshListener(block: (SwipeState) -> Unit) {
        groupListRefreshPluginImpl.setOnSwipeRefreshListener(block)
    }

    override fun setSwipeRefreshStatus(isSwipeRefresh: Boolean) {
        groupListRefreshPluginImpl.setSwipeRefreshStatus(isSwipeRefresh)
    }

    override fun startSwipeRefresh() {
        groupListRefreshPluginImpl.startSwipeRefresh()
    }

    override fun stopLoadMore(state: LoadMore.State) {
        groupListRefreshPluginImpl.stopLoadMore(state)
    }

    override fun stopSwipeRefresh(waitAnim: Boolean) {
        groupListRefreshPluginImpl.stopSwipeRefresh(waitAnim)
    }
}
