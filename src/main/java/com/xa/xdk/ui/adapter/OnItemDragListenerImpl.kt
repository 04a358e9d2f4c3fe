/*
 * Adds drag-to-reorder to a MultiAdapterEx shown in a RecyclerView that may be wrapped in a
 * HeaderAndFooterWrapper. attach and onAttachedToRecyclerViewForDrag must both be called first,
 * because onMove and onDragFinished use the lateinit fields. A long press starts an
 * ItemTouchHelper drag, and its callback reports each step to onMove, which reorders the adapter's
 * list and records that a move happened. onDragFinished then notifies the observer and refreshes
 * the adapter once per drag.
 */
package com.xa.xdk.ui.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.xa.xdk.ui.widget.recyclerview.DragSortItemTouchCallback
import java.util.Collections
import vector.adapter.MultiAdapterEx
import vector.adapter.RecyclerClickSupport
import vector.ext.runOnMainThread
import vector.ui.adapter.HeaderAndFooterWrapper

class OnItemDragListenerImpl : OnItemDragListenerWrapper {
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: MultiAdapterEx<*, *>
    /**
     * Built on first use; its callback reports drag steps back to this object.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(DragSortItemTouchCallback().apply { setOnItemDragListener(this@OnItemDragListenerImpl) })
    }
    private var enableDrag = true
    private var onMoveListener: (() -> Unit)? = null
    private var dataMoveHappen = false

    override fun attach(adapter: MultiAdapterEx<*, *>) {
        this.adapter = adapter
    }

    override fun onAttachedToRecyclerViewForDrag(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        itemTouchHelper.attachToRecyclerView(recyclerView)
        // The long-click listener present after the 200 ms delay is kept, so it still receives
        // presses while dragging is disabled.
        runOnMainThread(200L) {
            val originItemLongClickListener = RecyclerClickSupport.with(recyclerView).itemLongClickListener
            RecyclerClickSupport.with(recyclerView).setOnItemLongClickListener { _, position ->
                (recyclerView.adapter as? HeaderAndFooterWrapper)?.apply {
                    // Header and footer rows are ignored. For example, with 2 headers, 1 footer
                    // and an itemCount of 10, only positions 2 to 8 act.
                    if (position - headersCount < 0 || position >= this.itemCount - this.footersCount) {
                        return@apply
                    }
                    val vh = recyclerView.findViewHolderForAdapterPosition(position)
                    if (vh != null) {
                        if (enableDrag) {
                            if (this@OnItemDragListenerImpl.adapter.isItemDraggable(position - headersCount)) {
                                itemTouchHelper.startDrag(vh)
                            }
                        } else {
                            originItemLongClickListener?.onItemLongClick(vh.itemView, position)
                        }
                    }
                }
                // The press counts as handled even when nothing happened, including when the
                // adapter is not a HeaderAndFooterWrapper.
                true
            }
        }
    }

    override fun observeMove(onMoveListener: () -> Unit) {
        this.onMoveListener = onMoveListener
    }

    override fun enableDrag(enable: Boolean) {
        this.enableDrag = enable
    }

    override fun onMove(fromPosition: Int, toPosition: Int) {
        val wrapperAdapter = recyclerView.adapter as? HeaderAndFooterWrapper
        val dataToPosition = if (wrapperAdapter != null) {
            toPosition - wrapperAdapter.headersCount
        } else {
            toPosition
        }
        val dataFromPosition = if (wrapperAdapter != null) {
            fromPosition - wrapperAdapter.headersCount
        } else {
            fromPosition
        }
        // Only the upper bound is checked, and the move is skipped when the target item is not
        // draggable.
        adapter.data?.takeIf { dataFromPosition < it.size && dataToPosition < it.size }?.apply {
            if (adapter.isItemDraggable(dataToPosition)) {
                // Adjacent swaps carry the item to its target. A move from 1 to 4 swaps (1,2),
                // (2,3) and (3,4), and the items formerly at 2 to 4 end up at 1 to 3.
                if (dataFromPosition < dataToPosition) {
                    var ii = dataFromPosition
                    while (ii < dataToPosition) {
                        Collections.swap(this, ii, ii + 1)
                        ii++
                    }
                } else {
                    if (dataToPosition + 1 <= dataFromPosition) {
                        var ii = dataFromPosition
                        while (ii >= dataToPosition + 1) {
                            Collections.swap(this, ii, ii - 1)
                            ii--
                        }
                    }
                }
                // Notified with the wrapper-level positions passed in, not the header-adjusted
                // ones.
                adapter.notifyItemMoved(fromPosition, toPosition)
                dataMoveHappen = true
            }
        }
    }

    override fun onDragFinished() {
        if (dataMoveHappen) {
            onMoveListener?.invoke()
            dataMoveHappen = false
            // Posted to the RecyclerView's queue, so invalidation runs after the current callback
            // returns.
            recyclerView.post { adapter.invalidate() }
        }
    }
}
