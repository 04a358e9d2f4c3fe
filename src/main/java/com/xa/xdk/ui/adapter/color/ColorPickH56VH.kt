/*
 * Holder for the H56 row layout, exposing the color circle bound by id bg_view.
 */
package com.xa.xdk.ui.adapter.color

import android.view.View
import com.xa.xdk.R
import com.xa.xdk.ui.adapter.RVHolder
import com.xa.xdk.ui.widget.ColorPickCircleViewWH24
import vector.ext.bind.bindView

class ColorPickH56VH(v:View):RVHolder(v) {
    val colorView : ColorPickCircleViewWH24 by bindView(R.id.bg_view)
}
