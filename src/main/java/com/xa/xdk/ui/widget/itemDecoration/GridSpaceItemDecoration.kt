/*
 * Splits the column gap of a grid between the left and right offsets of each item so that every
 * item gives up the same width, sets a top offset of rowSpace, and logs the offsets for each item.
 */
package com.xa.xdk.ui.widget.itemDecoration

import android.graphics.Rect
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
  private val spanCount: Int,
  private val rowSpace: Int,
  private val columnSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val columnIndex = position % spanCount

        // With spanCount 3 and columnSpace 9, columns 0, 1 and 2 get left 0, 3, 6 and right 6, 3,
        // 0, so each gap between columns is 9.
        outRect.left = columnIndex * columnSpace / spanCount
        outRect.right = columnSpace - (columnIndex + 1) * columnSpace / spanCount
        outRect.top = rowSpace
        Log.e(TAG, "position: $position columnIndex: $columnIndex  left,right -> ${outRect.left} ${outRect.right}")


    }

    companion object {
        private const val TAG = "GridSpaceItemDecoration"
    }

}
