/*
 * Spaces grid items by setting only the left and top offsets of each item from its adapter
 * position: items in the first column or first row get the outer spaces, and all other items get
 * the inner spaces.
 */
package com.xa.xdk.ui.widget.itemDecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridItemDecoration @JvmOverloads constructor(
  private val spanCount: Int,
  private val rowSpace: Int,
  private val columnSpace: Int,
  private val outRowSpace: Int,
  private val outColumnSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val columnIndex = position % spanCount
        // With spanCount 3, positions 0, 3 and 6 are in the first column and take outColumnSpace.
        val leftPadding = if (columnIndex == 0) outColumnSpace else columnSpace
        // Positions below spanCount, such as 0 to 2 for three columns, form the first row and take
        // outRowSpace.
        val isOutOfTop = position < spanCount
        val itemTopPadding = if (isOutOfTop) {
            outRowSpace
        } else {
            rowSpace
        }
        outRect.left = leftPadding
        outRect.top = itemTopPadding
    }

}
