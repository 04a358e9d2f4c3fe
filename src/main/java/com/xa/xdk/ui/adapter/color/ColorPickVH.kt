/*
 * View holder that binds the bg_view child of its item view as a ColorPickCircleViewWH24.
 */
package com.xa.xdk.ui.adapter.color

import android.view.View
import com.xa.xdk.R
import com.xa.xdk.ui.adapter.RVHolder
import com.xa.xdk.ui.widget.ColorPickCircleViewWH24
import vector.ext.bind.bindView

class ColorPickVH(v: View) : RVHolder(v) {
    val bgView: ColorPickCircleViewWH24 by bindView(R.id.bg_view)
}
