/*
 * Draws a line of height pixels under each row except the last. getItemOffsets reserves that gap
 * below each such row, and onDraw fills a rectangle in it from the parent's left padding plus
 * marginStart to its right edge minus the right padding and marginEnd.
 */
package com.xa.xdk.ui.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A thin line of [color] under every row but the last, inset by [marginStart] and [marginEnd].
 */
class Divider(
    private val height: Int = 1,
    color: Int = 0xFFE6E6E6.toInt(),
    private val marginStart: Int = 0,
    private val marginEnd: Int = 0
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows being removed have NO_POSITION and get no gap; with 5 items, positions 0 to 3 get
        // one.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            c.drawRect((parent.paddingLeft + marginStart).toFloat(), top,
                (parent.width - parent.paddingRight - marginEnd).toFloat(), top + height, paint)
        }
    }
}
