/*
 * Extends the drag-sort callback with setup calls: binding the data adapter, hooking a
 * RecyclerView for dragging, observing completed moves, and toggling dragging.
 */
package com.xa.xdk.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.xa.xdk.ui.widget.recyclerview.DragSortItemTouchCallback
import vector.adapter.MultiAdapterEx

interface OnItemDragListenerWrapper : DragSortItemTouchCallback.OnItemDragListener {
    fun attach(adapter: MultiAdapterEx<*, *>)
    fun onAttachedToRecyclerViewForDrag(recyclerView: RecyclerView)
    fun observeMove(onMoveListener: () -> Unit)
    fun enableDrag(enable: Boolean)
}
