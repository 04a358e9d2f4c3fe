/*
 * Makes a fling settle on a page aligned by gravity. attachToRecyclerView keeps the list so
 * findSnapView can ask whether it can still scroll; with enableSnapLastItem false and no room left
 * in either direction, there is no snap view. For Gravity.START, findSnapView picks the visible
 * child nearest its start position and calculateDistanceToFinalSnap scrolls by that distance;
 * other gravities use PagerSnapHelper's centring.
 */
package com.xa.xdk.ui.widget.snaphelper

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps one page per fling: the page's start edge to the list's start with Gravity.START, its
 * centre to the list's centre with any other gravity. With [enableSnapLastItem] false, a list
 * scrolled to its end stays there.
 */
class GravityPagerSnapHelper(private val gravity: Int, private val enableSnapLastItem: Boolean) : PagerSnapHelper() {
    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        // The parent's answer can be null; an all-zero pair then means no scroll.
        if (gravity != Gravity.START) return super.calculateDistanceToFinalSnap(layoutManager, targetView) ?: IntArray(2)
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = OrientationHelper.createHorizontalHelper(layoutManager)
            // Distance from the child's decorated start to the padded start: a child at 120 with
            // padding 16 scrolls 104.
            out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        if (layoutManager.canScrollVertically()) {
            val helper = OrientationHelper.createVerticalHelper(layoutManager)
            out[1] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        if (layoutManager == null) return null
        val list = recyclerView
        if (!enableSnapLastItem && list != null && !list.canScrollHorizontally(1) && !list.canScrollVertically(1)) return null
        if (gravity != Gravity.START) return super.findSnapView(layoutManager)
        // Summing both axes works for either orientation, since the axis that can't scroll stays
        // 0.
        return (0 until layoutManager.childCount).mapNotNull { layoutManager.getChildAt(it) }
            .minByOrNull { child -> calculateDistanceToFinalSnap(layoutManager, child).sumOf { Math.abs(it) } }
    }
}
