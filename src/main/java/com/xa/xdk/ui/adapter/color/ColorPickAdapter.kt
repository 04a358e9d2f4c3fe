/*
 * Single-choice color palette adapter: each row shows one color int, and selectIndex records the
 * chosen row, which fillData passes to hideStore on bind. Tapping another row reports the color
 * through colorSelector and redraws every row; with cancel mode on, tapping the chosen row again
 * reports colorUnSelector and clears the choice.
 */
package com.xa.xdk.ui.adapter.color

import android.graphics.Color
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import com.xa.xdk.R
import com.xa.xdk.ui.adapter.XAdapter
import vector.ext.view.onSingleClick

class ColorPickAdapter:XAdapter<Int, ColorPickVH >(R.layout.color_pick_item) {

    private var cancelable: Boolean = false
    /**
     * -1 means no row is chosen.
     */
    private var selectIndex = -1

    var colorSelector:((Int)->Unit)? = null

    var colorUnSelector:((Int)->Unit)? = null

    companion object{
        val defaultDataList = listOf(
            Color.parseColor("#F84D87"),
            Color.parseColor("#FF5252"),
            Color.parseColor("#FE854F"),
            Color.parseColor("#F7D132"),
            Color.parseColor("#AEF759"),
            Color.parseColor("#22D07E"),
            Color.parseColor("#4EA9F4"),
            Color.parseColor("#9A66FE"),
        )
    }


    override fun fillData(rvHolder: ColorPickVH, position: Int, model: Int?) {
        super.fillData(rvHolder, position, model)
        rvHolder.run {
            val colorData = model ?: return
            bgView.setColor(colorData)
            bgView.hideStore(selectIndex == position)

            // The listener compares against the position captured at this bind.
            itemView.onSingleClick {
                if (selectIndex == position) {
                    if (cancelable) {
                        colorUnSelector?.invoke(colorData)
                        selectIndex = -1
                        // Only this row needs redrawing, since no other row becomes chosen.
                        notifyItemChanged(position)
                    }
                } else {
                    colorSelector?.invoke(colorData)
                    selectIndex = position
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Matches on red, green and blue only, so alpha is ignored: 0x80FF5252 selects the row holding
     * 0xFFFF5252. The first matching row wins.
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

    fun enableCancelMode() {
        cancelable = true
    }

}
