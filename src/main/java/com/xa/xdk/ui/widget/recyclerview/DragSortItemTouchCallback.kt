package com.xa.xdk.ui.widget.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.flexbox.FlexboxLayoutManager
import vector.ui.adapter.HeaderAndFooterWrapper

class DragSortItemTouchCallback : ItemTouchHelper.Callback() {

    private var onItemDragListener: OnItemDragListener? = null

    fun setOnItemDragListener(onItemDragListener: OnItemDragListener) {
        this.onItemDragListener = onItemDragListener
    }

    /**
     * Drag never starts on long press; it starts only when code calls ItemTouchHelper.startDrag,
     * for example from a handle view.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val layoutManager = recyclerView.layoutManager
        // Grid, flexbox and staggered layouts place items in two dimensions, so sideways moves are
        // allowed; any other layout moves only up and down.
        val isGridLayoutOrFlexboxLayout = layoutManager is GridLayoutManager || layoutManager is FlexboxLayoutManager ||
                layoutManager is StaggeredGridLayoutManager
        val dragFlags = if (isGridLayoutOrFlexboxLayout) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // Swipe flags are 0, so swiping is off and onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.bindingAdapterPosition
        val toPosition = target.bindingAdapterPosition
        // 不能移动Header & Footer
        val adapter = recyclerView.adapter
        if (adapter is HeaderAndFooterWrapper) {
            // A move onto a header position returns true without telling the listener, so the data
            // order is left unchanged.
            if (toPosition < adapter.headersCount) {
                return true
            }
            onItemDragListener?.onMove(fromPosition, toPosition)
        } else {
            onItemDragListener?.onMove(fromPosition, toPosition)
        }

        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // This runs after the drag ends and the view is reset, so the listener can save the final
        // order here.
        onItemDragListener?.onDragFinished()
    }

    /**
     * Positions are each holder's bindingAdapterPosition, and the listener must move its own data.
     */
    interface OnItemDragListener {
        fun onMove(fromPosition: Int, toPosition: Int)
        fun onDragFinished()
    }

}
