/*
 * Helpers for RecyclerView items: one picks a card background from an item's place among count
 * items, the other scrolls a LinearLayoutManager list so a position moves toward the middle of the
 * visible range.
 */
package com.xa.xdk.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xa.xdk.R

object ListItemViewUtil {

    fun setBackgroundStyleOfWhiteCard(itemView: View, count: Int, position: Int) {
        // The single-item check comes first, so a lone item gets the whole card and not the top
        // piece; e.g. count 3 gives top, white, bottom for positions 0, 1, 2.
        when {
            count == 1 -> {
                itemView.setBackgroundResource(R.drawable.layout_bg_card)
            }
            position == 0 -> {
                itemView.setBackgroundResource(R.drawable.layout_bg_card_top)
            }
            position == count - 1 -> {
                itemView.setBackgroundResource(R.drawable.layout_bg_card_bottom)
            }
            else -> {
                itemView.setBackgroundResource(R.color.white)
            }
        }
    }

    /**
     * The layoutManager must be a LinearLayoutManager, or the casts below throw.
     */
    fun moveToMiddle(recyclerView: RecyclerView, position: Int) {
        //把条目滚到中间
        //获取RecyclerView中第一个可见的item的位置
        val firstItem: Int =
            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        //获取RecyclerView中最后一个可见的item的位置
        val lastItem: Int =
            (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        //可见区域中间的位置
        val smoothIndex = (firstItem + lastItem) / 2
        val top: Int
        val index: Int
        //目标位置与中间位置的距离，取正数
        if (position - smoothIndex >= 0) {
            index = position - smoothIndex
        } else {
            index = -(position - smoothIndex)
        }

        // index is the distance in positions from the middle; when it reaches the number of
        // attached children, getChildAt has no view for it, so the list jumps straight to
        // position.
        if (index >= recyclerView.childCount) {
            //超出可见范围时直接定位
            recyclerView.scrollToPosition(position)
        } else {
            // Otherwise the top of the child at index gives a pixel offset, scrolled negated for
            // targets above the middle and as is for those below; e.g. position 12 with middle 15
            // reads child 3.
            if (position < smoothIndex) {
                top = recyclerView.getChildAt(index).top
                recyclerView.scrollBy(0, -top)
            } else {
                top = recyclerView.getChildAt(index).top
                recyclerView.scrollBy(0, top)
            }
        }
    }


}
