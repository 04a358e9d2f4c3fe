/*
 * Wraps an expandable group list in a swipe-refresh container inflated from one layout, and passes
 * adapter, scroll-listener and refresh calls on to those two child views. The init block inflates
 * first, so the views looked up by id exist before the divider is zeroed. Callers drive refreshing
 * with startRefresh and stopRefresh, and learn of user pulls through setOnSwipeRefreshListener.
 */
package vector.view.scrollableView

import android.content.Context
import android.util.AttributeSet
import android.widget.BaseExpandableListAdapter
import android.widget.FrameLayout
import android.widget.ListAdapter
import vector.R
import vector.ext.bind.bindView
import vector.view.GroupListView
import vector.view.swipe.OnSwipeListener
import vector.view.swipe.SwipeRefreshLayout
import vector.view.swipe.SwipeState

/**
 * SwipeRefreshLayout + ExpandableListView
 */
open class GroupListScrollableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ScrollableView<GroupListScrollableView> {

    open val refreshLayout: SwipeRefreshLayout by bindView(R.id.swipe_refresh_layout)

    open val scrollable: GroupListView by bindView(R.id.group_list_view)

    init {
        inflate(context, R.layout.layout_swipe_group_list_view, this)
        // Runs after inflate because it reads scrollable, which is found in the inflated layout.
        disableDivider()
    }

    fun addOnScrollListener(listener: GroupListView.OnScrollFloatingGroupListener) {
        scrollable.setOnScrollFloatingGroupListener(listener)
    }

    fun setAdapter(adapter: BaseExpandableListAdapter) {
        scrollable.setAdapter(adapter)
    }

    fun getAdapter(): ListAdapter {
        return scrollable.adapter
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
    fun stopRefresh(waitAnim: Boolean) {
        refreshLayout.stopRefresh(waitAnim)
    }


    private fun disableDivider(){
        scrollable.dividerHeight = 0
    }

    fun setOnSwipeRefreshListener(block: (SwipeState) -> Unit) {
        refreshLayout.setSwipeListener(object : OnSwipeListener {
            override fun onSwipeStateChanged(state: SwipeState) {
                // Only the START state reaches block, so it always receives SwipeState.START;
                // every other state change is dropped.
                if (state == SwipeState.START) {
                    block(state)
                }
            }
        })
    }
}
