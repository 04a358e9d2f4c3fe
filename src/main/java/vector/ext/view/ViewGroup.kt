/*
 * Helpers that walk the direct children of a ViewGroup, toggle their enabled state, and check
 * whether a touch point misses every view with a given id. The touch check recurses through nested
 * groups.
 */
package vector.ext.view

import android.view.View
import android.view.ViewGroup

/**
 * Being inline lets a bare return inside block leave the calling function, which touchOutSide
 * depends on.
 */
inline fun ViewGroup.forEachChild(block: (View) -> Unit) {
    val count = childCount
    for (i in 0 until count) block(getChildAt(i))
}

fun ViewGroup.allEnable(isEnabled: Boolean) {
    this.isEnabled = isEnabled
    // Only direct children change; grandchildren keep their state.
    forEachChild { it.isEnabled = isEnabled }
}

/**
 * The coordinates must be in window space to match getLocationInWindow. Edges are strict, so a
 * point on a border counts as outside. A group that has the target id is not searched further.
 */
fun ViewGroup.touchOutSide(touchX: Float, touchY: Float, targetViewId: Int): Boolean {
    forEachChild {
        if (it.id == targetViewId) {
            val loc = intArrayOf(0, 0)
            it.getLocationInWindow(loc)
            val left = loc[0]
            val top = loc[1]
            val right = loc[0] + it.width
            val bottom = loc[1] + it.height
            val isIn = (touchX > left && touchX < right && touchY > top && touchY < bottom)
            if (isIn) return false
        } else if (it is ViewGroup) {
            val isOutSide = it.touchOutSide(touchX, touchY, targetViewId)
            if (!isOutSide) return false
        }
    }
    return true
}
