/*
 * Adds pass-through swipe refresh and footer-based load-more to a GroupListScrollableView backed
 * by an AbsListView. initRefreshPlugin must run first, because it stores the context the lazy
 * footer needs, attaches the footer and installs the scroll listener. When scrolling reaches the
 * last row, startLoadMore marks a load in flight and calls the listener. The caller then reports
 * the outcome through stopLoadMore, which sets the footer to loading, error or gone. The footer's
 * state also acts as the gate: scrolling starts another load only while the footer is LOADING.
 */
package vector.design.ui.plugin.refresh

import android.content.Context
import android.widget.AbsListView
import vector.listConfig
import vector.design.ui.plugin.OnScrollMixListener
import vector.util.DeviceUtil
import vector.util.ReflectUtil
import vector.view.scrollableView.GroupListScrollableView
import vector.view.scrollableView.ScrollableView
import vector.view.swipe.ScrollableExtend
import vector.view.swipe.SwipeState
import vector.view.swipe.footer.BaseFooter
import vector.view.swipe.footer.DefaultFooter

class GroupListRefreshPluginImpl : GroupListRefreshPlugin {

    private lateinit var scrollableView: GroupListScrollableView
    private lateinit var context: Context
    private var enableAutoRefresh: Boolean = false
    var isSwipeRefresh: Boolean = false
    var isLoadingMore: Boolean = false
        private set
    /**
     * Built on first use from listConfig.footerClz by reflection, falling back to DefaultFooter
     * when no class is configured or the result is null. It reads context, so it cannot be touched
     * before initRefreshPlugin.
     */
    private val footer: BaseFooter by lazy {
        (listConfig.footerClz?.let { ReflectUtil.newInst(it, context) as BaseFooter? }
                ?: DefaultFooter(context))
    }
    private var enableLoadMore: Boolean = true
    private var listener: LoadMore.Listener? = null
    private var scrollListener: OnScrollMixListener? = null

    override fun startSwipeRefresh() {
        scrollableView.startRefresh()
    }

    override fun stopSwipeRefresh(waitAnim: Boolean) {
        scrollableView.stopRefresh(waitAnim)
    }

    override fun setOnSwipeRefreshListener(block: (SwipeState) -> Unit) {
        scrollableView.setOnSwipeRefreshListener(block)
    }

    override fun setSwipeRefreshStatus(isSwipeRefresh: Boolean) {
        this.isSwipeRefresh = isSwipeRefresh
    }

    override fun stopLoadMore(state: LoadMore.State) {
        // Cleared first so a later scroll can trigger again. CONTINUE leaves the footer LOADING,
        // ERROR makes it tappable to retry, and END hides it, which blocks further scroll
        // triggers.
        isLoadingMore = false
        when (state) {
            LoadMore.State.CONTINUE -> changeFooterState(FooterState.LOADING)
            LoadMore.State.ERROR -> changeFooterState(FooterState.ERROR)
            LoadMore.State.END -> changeFooterState(FooterState.GONE)
            else -> Unit
        }
    }

    override fun resetLoadMoreState() {
        isLoadingMore = false
        changeFooterState(FooterState.LOADING)
    }

    override fun setOnLoadMoreListener(block: (LoadMore.State) -> Unit) {
        listener = object : LoadMore.Listener {
            override fun onLoadMore(lastState: LoadMore.State) {
                // While isSwipeRefresh is true, the block is not called.
                if (!isSwipeRefresh) block(lastState)
            }
        }
    }

    override fun setOnScrollListener(listener: OnScrollMixListener) {
        this.scrollListener = listener
    }

    override fun initRefreshPlugin(
        context: Context?,
        view: ScrollableView<GroupListScrollableView>,
        enableLoadMore: Boolean
    ) {
        // Throws IllegalArgumentException when context is null.
        this.context = requireNotNull(context)
        this.scrollableView = view.self
        this.enableLoadMore = enableLoadMore
        // The footer's state is set before the footer is added to the list.
        if (enableLoadMore) {
            changeFooterState(FooterState.LOADING)
        } else {
            changeFooterState(FooterState.GONE)
        }
        scrollableView.scrollable.addFooterView(footer)
        setOnListScrollListener(scrollableView.scrollable)
    }

    private fun changeFooterState(state: FooterState) {
        when (state) {
            FooterState.LOADING -> {
                footer.show()
                footer.changeState(ScrollableExtend.State.LOADING)
                footer.setOnClickListener(null)
            }
            FooterState.ERROR -> {
                footer.show()
                footer.changeState(ScrollableExtend.State.ERROR)
                footer.setOnClickListener {
                    // Tapping the error footer retries, passing ERROR as the previous state.
                    startLoadMore(LoadMore.State.ERROR)
                }
            }
            FooterState.GONE -> {
                footer.hide()
                footer.changeState(ScrollableExtend.State.IDLE)
                footer.setOnClickListener(null)
            }
        }
    }

    fun startLoadMore(lastState: LoadMore.State) {
        // Set before the listener runs, so scroll callbacks arriving during the load see it and do
        // not start a second load.
        isLoadingMore = true
        changeFooterState(FooterState.LOADING)
        listener?.onLoadMore(lastState)
    }

    private fun setOnListScrollListener(lv: AbsListView) {
        lv.setOnScrollListener(object : AbsListView.OnScrollListener {
            var firstVisibleItem: Int = 0
            var totalItemCount: Int = 0
            var visibleItemCount: Int = 0

            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                scrollListener?.onScrollStateChanged(view, scrollState)
                // No load starts without a listener, while one is in flight, once the footer is
                // ERROR or hidden, or when load-more is off. The outer scroll listener is still
                // told first.
                if (listener == null || isLoadingMore
                        || footer.state != ScrollableExtend.State.LOADING
                        || !enableLoadMore)
                    return
                // On reaching idle, re-checks using the last positions recorded by onScroll.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    loadMoreIfNeed(firstVisibleItem, visibleItemCount, totalItemCount)
                }
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                this.firstVisibleItem = firstVisibleItem
                this.visibleItemCount = visibleItemCount
                this.totalItemCount = totalItemCount
                scrollListener?.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
                if (listener == null || isLoadingMore
                        || footer.state != ScrollableExtend.State.LOADING
                        || !enableLoadMore)
                    return
                loadMoreIfNeed(firstVisibleItem, visibleItemCount, totalItemCount)
            }
        })
    }

    private fun loadMoreIfNeed(
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        // A list whose only row is visible does not trigger a load.
        if (totalItemCount == 1 && visibleItemCount == 1) return
        // Gives the index one past the last visible row. For example, first 10 with 8 visible
        // gives 18, which matches a totalItemCount of 18, footer included, when the last row is in
        // view.
        val total = visibleItemCount + firstVisibleItem
        // On this brand the trigger fires one row earlier: at 17 of 18.
        if (DeviceUtil.brand == "Meizu") {
            if (total == totalItemCount - 1) {
                startLoadMore(LoadMore.State.CONTINUE)
            }
        } else {
            if (total == totalItemCount) {
                startLoadMore(LoadMore.State.CONTINUE)
            }
        }
    }
}
