/*
 * Adds "load older items" paging at the top of a RecyclerView. A header view shows a loading,
 * error or hidden state, and stopping a scroll near the top asks the registered callback for older
 * data. initLoadHistoryPlugin must run first: it stores the context and view, sets the header to
 * loading, and, once the view is laid out, attaches the scroll listener and inserts the header
 * into the adapter. startLoadHistory raises the pending flag and calls the callback. The caller
 * then reports the outcome through stopLoadHistory, which clears the flag and picks the header
 * state.
 */
package vector.design.ui.plugin.refresh

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixrinix.logger.Logger as L
import vector.design.ui.plugin.OnScrollMixListener
import vector.ext.view.isVisible
import vector.listConfig
import vector.ui.adapter.HeaderAndFooterWrapper
import vector.util.ReflectUtil
import vector.view.scrollableView.RecyclerScrollableView
import vector.view.scrollableView.ScrollableView
import vector.view.swipe.ScrollableExtend
import vector.view.swipe.history.BaseHeader
import vector.view.swipe.history.DefaultHeader

class ListHistoryPluginImpl : ListHistoryPlugin {
    /**
     * Built on first use, either from the configured header class (instantiated by reflection with
     * the context) or as a DefaultHeader. It reads context, so it must not be touched before
     * initLoadHistoryPlugin assigns it.
     */
    private val header by lazy {
        (listConfig.headerHistoryClz?.let {
            ReflectUtil.newInst(it, context)
        } as BaseHeader?) ?: DefaultHeader(context)
    }

    /**
     * Threshold on the first visible adapter position. With 5, an idle scroll showing item 3 first
     * starts a load, but one showing item 6 first does not.
     */
    private var preloadHistoryPos: Int = 5
    /**
     * True from startLoadHistory until stopLoadHistory or resetLoadHistoryState, so that repeated
     * idle scrolls cannot start a second load while one is pending.
     */
    private var isLoadingHistory: Boolean = false
    lateinit var context: Context
    private lateinit var scrollableView: RecyclerScrollableView
    private var listener: LoadHistory.Listener? = null
    private var enableLoadHistory: Boolean = false
    private var scrollListener: OnScrollMixListener? = null

    override fun setOnLoadHistoryListener(block: (LoadHistory.State) -> Unit) {
        listener = object : LoadHistory.Listener {
            override fun onLoadHistory(lastState: LoadHistory.State) {
                block(lastState)
            }
        }
    }

    override fun initLoadHistoryPlugin(context: Context?, view: ScrollableView<RecyclerScrollableView>, enableLoadHistory: Boolean, preloadHistoryPos: Int) {
        this.context = requireNotNull(context)
        this.scrollableView = view.self
        this.enableLoadHistory = enableLoadHistory
        this.preloadHistoryPos = preloadHistoryPos
        changeHeaderState(FooterState.LOADING)
        // Attaches at once only when the view has a finished layout. Otherwise the work waits for
        // the next layout pass, and the listener removes itself so the header and scroll listener
        // are added just once.
        if (ViewCompat.isLaidOut(scrollableView) && !scrollableView.isLayoutRequested) {
            addOnRecyclerScrollListener(scrollableView.scrollable)
            if (enableLoadHistory) {
                // The adapter must be a HeaderAndFooterWrapper, or this cast throws.
                val headerAndFooterWrapper = scrollableView.adapter as HeaderAndFooterWrapper
                headerAndFooterWrapper.addHeaderView(header)
                headerAndFooterWrapper.notifyDataSetChanged()
            }
        } else {
            scrollableView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    addOnRecyclerScrollListener(scrollableView.scrollable)
                    if (enableLoadHistory) {
                        val headerAndFooterWrapper = scrollableView.adapter as HeaderAndFooterWrapper
                        headerAndFooterWrapper.addHeaderView(header)
                        headerAndFooterWrapper.notifyDataSetChanged()
                    }
                }
            })
        }
    }

    /**
     * Only ERROR makes the header clickable; a click retries the load with ERROR as the previous
     * state.
     */
    private fun changeHeaderState(state: FooterState) {
        when (state) {
            FooterState.LOADING -> {
                header.show()
                header.changeState(ScrollableExtend.State.LOADING)
                header.setOnClickListener(null)
            }
            FooterState.ERROR -> {
                header.show()
                header.changeState(ScrollableExtend.State.ERROR)
                header.setOnClickListener {
                    startLoadHistory(LoadHistory.State.ERROR)
                }
            }
            FooterState.GONE -> {
                header.hide()
                header.changeState(ScrollableExtend.State.IDLE)
                header.setOnClickListener(null)
            }
            else -> {

            }
        }
    }

    fun startLoadHistory(lastState: LoadHistory.State) {
        isLoadingHistory = true
        changeHeaderState(FooterState.LOADING)
        listener?.onLoadHistory(lastState)
    }

    /**
     * CONTINUE leaves the header in LOADING so the next idle scroll near the top can trigger
     * again. END hides it, and since the scroll check requires a visible header in LOADING, no
     * further loads start.
     */
    override fun stopLoadHistory(state: LoadHistory.State) {
        isLoadingHistory = false
        when (state) {
            LoadHistory.State.CONTINUE -> {
                changeHeaderState(FooterState.LOADING)
            }
            LoadHistory.State.ERROR -> {
                changeHeaderState(FooterState.ERROR)
            }
            LoadHistory.State.END -> {
                changeHeaderState(FooterState.GONE)
            }
            else -> {

            }
        }
    }

    private fun addOnRecyclerScrollListener(rv: RecyclerView) {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                scrollListener?.onScrollStateChanged(rv, newState)
                // A load starts only if all of these hold: history is enabled, scrolling has just
                // stopped, a callback exists, the header is in LOADING, and no load is pending.
                if (enableLoadHistory && newState == RecyclerView.SCROLL_STATE_IDLE && listener != null && header.state == ScrollableExtend.State.LOADING && !isLoadingHistory) {
                    val manager = requireNotNull(rv.layoutManager)
                    val pos = when (manager) {
                        is GridLayoutManager -> {
                            manager.findFirstVisibleItemPosition()
                        }
                        is LinearLayoutManager -> {
                            manager.findFirstVisibleItemPosition()
                        }
                        is StaggeredGridLayoutManager -> {
                            // Passing null lets the manager allocate the array; [0] is the first
                            // span's first visible position.
                            val positions: IntArray? = null
                            manager.findFirstVisibleItemPositions(positions)[0]
                        }
                        else -> {
                            // Any other layout manager counts as position 0, so it always passes
                            // the threshold test.
                            0
                        }
                    }
                    if (pos <= preloadHistoryPos && header.isVisible()) {
                        L.e("SecretHistoryHeaderView onScrollStateChanged")
                        startLoadHistory(LoadHistory.State.CONTINUE)
                    }
                }
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                scrollListener?.onScrolled(rv, dx, dy)
            }
        })
    }

    fun isLoadingHistory() = isLoadingHistory

    /**
     * Clears the pending flag and shows the header in LOADING again, which re-enables
     * scroll-triggered loads even after END hid it.
     */
    override fun resetLoadHistoryState() {
        isLoadingHistory = false
        changeHeaderState(FooterState.LOADING)
    }
}
