/*
 * Combines a swipe-refresh container with a RecyclerView from one inflated layout, giving callers
 * adapter, decoration, scroll and refresh controls that delegate to the two children. Construction
 * inflates the layout, installs a default layout manager that setLayoutManager can later replace,
 * and zeroes the item animations so data updates redraw at once.
 */
package vector.view.scrollableView

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import vector.R
import vector.ext.bind.bindView
import vector.util.LayoutManagers
import vector.view.swipe.OnSwipeListener
import vector.view.swipe.SwipeRefreshLayout
import vector.view.swipe.SwipeState

/**
 * SwipeRefreshLayout + RecyclerView
 */
class RecyclerScrollableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ScrollableView<RecyclerScrollableView> {

    val refreshLayout: SwipeRefreshLayout by bindView(R.id.swipe_refresh_layout)

    val scrollable: RecyclerView by bindView(R.id.recycler_view)

    init {
        inflate(context, R.layout.layout_swipe_recycler_view, this)
        setLayoutManager(LayoutManagers.linear().create(context))
        closeDefaultAnimator()
    }

    fun scrollToPosition(position: Int) {
        // scrollToPosition alone only brings the item into view, for example at the bottom edge;
        // for linear layouts the offset call then pins the item 0 pixels from the start edge.
        scrollable.scrollToPosition(position)
        val layoutManager = scrollable.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    fun setLayoutManager(layoutStyle: RecyclerView.LayoutManager?) {
        scrollable.layoutManager = layoutStyle
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        scrollable.addItemDecoration(decoration)
    }

    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        scrollable.addOnScrollListener(listener)
    }

    fun removeOnScrollListener(listener: RecyclerView.OnScrollListener) {
        scrollable.removeOnScrollListener(listener)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        scrollable.setAdapter(adapter)
    }

    val adapter: RecyclerView.Adapter<*>?
        get() = scrollable.adapter

    fun notifyDataSetChanged() {
        // Does nothing when no adapter has been set.
        scrollable.adapter?.notifyDataSetChanged()
    }

    /**
     * start refresh
     */
    fun startRefresh() {
        refreshLayout.startRefresh()
    }

    /**
     * stop refresh
     * @param waitAnim wait anim finish to change state
     */
    fun stopRefresh(waitAnim: Boolean = true) {
        // waitAnim defaults to true here, so calling stopRefresh() with no argument waits for the
        // animation.
        refreshLayout.stopRefresh(waitAnim)
    }

    fun setOnSwipeRefreshListener(block: (SwipeState) -> Unit) {
        refreshLayout.setSwipeListener(object : OnSwipeListener {
            override fun onSwipeStateChanged(state: SwipeState) {
                if (state == SwipeState.START) {
                    block(state)
                }
            }
        })
    }

    private fun closeDefaultAnimator() {
        scrollable.itemAnimator?.let {
            // Zero durations make adds, changes, moves and removes apply without animation. The
            // cast below relies on the default animator being a SimpleItemAnimator, as
            // DefaultItemAnimator is, and disabling change animations stops the cross-fade on item
            // changes.
            it.addDuration = 0
            it.changeDuration = 0
            it.moveDuration = 0
            it.removeDuration = 0
            (it as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
}
