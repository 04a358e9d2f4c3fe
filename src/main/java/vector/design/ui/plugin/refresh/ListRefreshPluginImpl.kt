/*
 * Drives pull-to-refresh and load-more for a RecyclerView-backed scrollable view.
 * initRefreshPlugin stores the context and view, hides the footer, and installs a scroll listener,
 * waiting for the first layout if needed; with load more enabled, it also adds the footer to the
 * HeaderAndFooterWrapper adapter. When scrolling goes idle near the end while the footer is
 * LOADING, startLoadMore calls the registered listener, and the caller reports the outcome through
 * stopLoadMore, which sets the footer again. Swipe calls go straight to the view.
 */
package vector.design.ui.plugin.refresh

import android.content.Context
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.flexbox.FlexboxLayoutManager

import vector.listConfig
import vector.design.ui.plugin.OnScrollMixListener
import vector.ui.adapter.HeaderAndFooterWrapper
import vector.util.ReflectUtil
import vector.view.scrollableView.RecyclerScrollableView
import vector.view.scrollableView.ScrollableView
import vector.view.swipe.ScrollableExtend.State
import vector.view.swipe.SwipeState
import vector.view.swipe.footer.BaseFooter
import vector.view.swipe.footer.DefaultFooter

internal class ListRefreshPluginImpl : ListRefreshPlugin {

    /**
     * Set once in initRefreshPlugin from view.self; every swipe call and the scroll setup read it,
     * so they need init to have run first.
     */
    private lateinit var scrollableView: RecyclerScrollableView
    /**
     * Must be assigned before the footer is first touched, since the lazy footer reads it.
     */
    lateinit var context: Context

    /**
     * Built on first access, which is the GONE call in initRefreshPlugin: uses
     * listConfig.footerClz via ReflectUtil.newInst when set, otherwise DefaultFooter.
     */
    private val footer: BaseFooter by lazy {
        listConfig.footerClz?.let {
            ReflectUtil.newInst(it, context)
        } ?: DefaultFooter(context)
    }

    /**
     * Wrapped caller block; while null, scrolling never starts a load.
     */
    private var listener: LoadMore.Listener? = null
    private var enableLoadMore = false
    /**
     * When true, the wrapped listener skips the caller's block.
     */
    var isSwipeRefresh = false
    /**
     * Guards against a second trigger while a load is in flight; cleared by stopLoadMore and
     * resetLoadMoreState.
     */
    var isLoadingMore = false
        private set
    private var scrollListener: OnScrollMixListener? = null

    override fun initRefreshPlugin(
        context: Context?,
        view: ScrollableView<RecyclerScrollableView>,
        enableLoadMore: Boolean
    ) {
        // A null context fails fast with IllegalArgumentException.
        context ?: throw IllegalArgumentException("Required value was null.")
        this.context = context
        scrollableView = view.self
        this.enableLoadMore = enableLoadMore

        // Footer starts hidden with IDLE state, so the scroll check stays off until
        // resetLoadMoreState or stopLoadMore(CONTINUE) sets it to LOADING.
        changeFooterState(FooterState.GONE)
        // If the view has not been laid out or has a layout pending, setup is deferred to the next
        // layout pass.
        if (!ViewCompat.isLaidOut(scrollableView) || scrollableView.isLayoutRequested) {
            scrollableView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing itself first makes the deferred setup run only once, not on every
                    // later layout.
                    view.removeOnLayoutChangeListener(this)
                    addOnRecyclerScrollListener(scrollableView.scrollable)
                    if (enableLoadMore) {
                        // The adapter must be a HeaderAndFooterWrapper; any other type throws
                        // ClassCastException here.
                        with(scrollableView.adapter as HeaderAndFooterWrapper) {
                            addFooterView(footer)
                            notifyDataSetChanged()
                        }
                    }
                }
            })
        } else {
            addOnRecyclerScrollListener(scrollableView.scrollable)
            if (enableLoadMore) {
                with(scrollableView.adapter as HeaderAndFooterWrapper) {
                    addFooterView(footer)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Each state sets visibility, footer state and click handling together, so they cannot drift
     * apart.
     */
    private fun changeFooterState(state: FooterState) {
        when (state) {
            FooterState.LOADING -> {
                footer.show()
                footer.changeState(State.LOADING)
                footer.setOnClickListener(null)
            }
            FooterState.ERROR -> {
                footer.show()
                footer.changeState(State.ERROR)
                // In ERROR, tapping the footer retries, passing ERROR as the last state.
                footer.setOnClickListener {
                    startLoadMore(LoadMore.State.ERROR)
                }
            }
            FooterState.GONE -> {
                footer.hide()
                footer.changeState(State.IDLE)
                footer.setOnClickListener(null)
            }
        }
    }

    /**
     * Sets the in-flight flag and shows LOADING before calling the listener, so the callback sees
     * the busy state.
     */
    fun startLoadMore(lastState: LoadMore.State) {
        isLoadingMore = true
        changeFooterState(FooterState.LOADING)
        listener?.onLoadMore(lastState)
    }

    /**
     * CONTINUE sets the footer to LOADING so the next idle scroll can trigger again, ERROR waits
     * for a footer tap, and END hides it.
     */
    override fun stopLoadMore(state: LoadMore.State) {
        isLoadingMore = false
        when (state) {
            LoadMore.State.CONTINUE -> {
                changeFooterState(FooterState.LOADING)
            }
            LoadMore.State.ERROR -> {
                changeFooterState(FooterState.ERROR)
            }
            LoadMore.State.END -> {
                changeFooterState(FooterState.GONE)
            }
        }
    }

    private fun addOnRecyclerScrollListener(rv: RecyclerView) {

        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {

                scrollListener?.onScrollStateChanged(rv, newState)

                // All five conditions must hold: load more enabled, scroll just settled, a
                // listener set, footer LOADING and no load in flight.
                when {
                    enableLoadMore
                            && newState == RecyclerView.SCROLL_STATE_IDLE
                            && listener != null
                            && footer.state == State.LOADING
                            && !isLoadingMore -> {

                        rv.layoutManager?.let {

                            val visibleItemCount = it.childCount
                            val totalItemCount = it.itemCount

                            // Passing null lets StaggeredGridLayoutManager allocate the per-span
                            // array itself.
                            val firstVisibleInto: IntArray? = null
                            val firstVisibleItem: Int = when (it) {
                                is GridLayoutManager -> {
                                    it.findFirstVisibleItemPosition()
                                }
                                is LinearLayoutManager -> {
                                    it.findFirstVisibleItemPosition()
                                }
                                is StaggeredGridLayoutManager -> {
                                    // Staggered grids return one position per span; the first
                                    // span's value is used.
                                    it.findFirstVisibleItemPositions(firstVisibleInto)[0]
                                }
                                is FlexboxLayoutManager -> {
                                    it.findFirstVisibleItemPosition()
                                }
                                else -> {
                                    // Unknown layout managers count as first position 0, so they
                                    // trigger only when the visible children cover all items.
                                    0
                                }
                            }
                            // Fires when the visible window reaches the last item, e.g. 5 children
                            // from position 20 with 25 items gives 25 >= 25.
                            if (visibleItemCount + firstVisibleItem >= totalItemCount) {
                                startLoadMore(LoadMore.State.CONTINUE)
                            }
                        } ?: throw IllegalArgumentException("Required value was null.")
                    }
                }
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                scrollListener?.onScrolled(rv, dx, dy)
            }
        })
    }

    override fun startSwipeRefresh() {
        scrollableView.startRefresh()
    }

    override fun stopSwipeRefresh(waitAnim: Boolean) {
        scrollableView.stopRefresh(waitAnim)
    }

    override fun setOnSwipeRefreshListener(block: (state: SwipeState) -> Unit) {
        scrollableView.setOnSwipeRefreshListener(block)
    }

    override fun setSwipeRefreshStatus(isSwipeRefresh: Boolean) {
        this.isSwipeRefresh = isSwipeRefresh
    }

    /**
     * Clears the in-flight flag and sets the footer to LOADING, so the next idle scroll near the
     * end can trigger.
     */
    override fun resetLoadMoreState() {
        isLoadingMore = false
        changeFooterState(FooterState.LOADING)
    }

    override fun setOnLoadMoreListener(block: (state: LoadMore.State) -> Unit) {
        listener = object : LoadMore.Listener {
            override fun onLoadMore(lastState: LoadMore.State) {
                // Calls made during a swipe refresh are dropped without running the caller's
                // block.
                if (isSwipeRefresh) {
                    return
                }
                block(lastState)
            }
        }
    }

    /**
     * Receives every scroll event before the load-more check runs.
     */
    override fun setOnScrollListener(listener: OnScrollMixListener) {
        scrollListener = listener
    }
}
