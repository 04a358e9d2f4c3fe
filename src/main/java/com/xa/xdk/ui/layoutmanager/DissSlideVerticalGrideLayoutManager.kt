package com.xa.xdk.ui.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid that doesn't scroll vertically, for grids inside scrolling panels.
 */
class DissSlideVerticalGrideLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean = false
}
