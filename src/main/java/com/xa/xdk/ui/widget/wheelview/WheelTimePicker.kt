/*
 * Gives a wheel one fixed look in its constructor: five flat, non-cyclic items with 18dp text,
 * gray item colors, a thin indicator line and a white background. Callers can still change any of
 * these through the public setters afterwards.
 */
package com.xa.xdk.ui.widget.wheelview

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker
import com.xa.xdk.R
import vector.util.Res

class WheelTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelPicker(context, attrs) {

    init {
        setCurved(false)
        setVisibleItemCount(5)
        setItemTextSize(Res.dp2px(18f))
        setItemTextColor(Res.getColor(R.color.base_color_gray2))
        setSelectedItemTextColor(Res.getColor(R.color.base_color_gray1))
        setCyclic(false)
        setAtmospheric(true)
        setIndicator(true)
        setIndicatorSize(Res.dp2px(1f))
        setIndicatorColor(Res.getColor(R.color.base_color_black_10))
        setBackgroundColor(Res.getColor(R.color.base_color_white))
    }
}
