/*
 * Single-choice color palette adapter for the H56 row layout: fillData draws each color and tells
 * hideStore whether its row is the selected one. A tap on an unselected row reports the color
 * through colorSelector, stores that row as selected and redraws every row; a tap on the selected
 * row is ignored.
 */
package com.xa.xdk.ui.adapter.color

import android.graphics.Color
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import com.xa.xdk.R
import com.xa.xdk.ui.adapter.XAdapter
import vector.ext.view.onSingleClick

class ColorPickAdapterH56:XAdapter<Int, ColorPickH56VH >(R.layout.color_pick_item_h56) {
    private var selectIndex = -1

    var colorSelector:((Int)->Unit)? = null

    override fun fillData(rvHolder: ColorPickH56VH, position: Int, model: Int?) {
        super.fillData(rvHolder, position, model)
        rvHolder.run {
            val colorData = model ?: return
            colorView.setColor(colorData)
            colorView.hideStore(selectIndex == position)

            itemView.onSingleClick {
                if (selectIndex == position) {
                    return@onSingleClick
                }
                colorSelector?.invoke(colorData)
                selectIndex = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Alpha is stripped before comparing, and the first row with equal red, green and blue becomes
     * selected, e.g. 0x80FF5252 matches 0xFFFF5252.
     */
    fun setSelectColor(color: Int) {
        val rgbColor = Color.rgb(color.red, color.green, color.blue)
        val data = getData()
        if (data.isEmpty()) {
            selectIndex = -1
            notifyDataSetChanged()
        }
        for ((index, colorData) in data.withIndex()) {
            val itemRGBColor = Color.rgb(colorData.red, colorData.green, colorData.blue)
            if (rgbColor == itemRGBColor) {
                selectIndex = index
                break
            }
        }
        notifyDataSetChanged()
    }
}
