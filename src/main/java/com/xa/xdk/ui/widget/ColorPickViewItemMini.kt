/*
 * Wraps an inflated layout that holds a ColorPickCirclerViewMini and a select_icon image, and
 * passes color and selection state down to them. Every call looks up the child views by id in the
 * inflated layout.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.xa.xdk.R

class ColorPickViewItemMini : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.sas_color_pick_view_mini, this)
    }

    /**
     * Selecting turns on the swatch's white ring through hideStore(true) and shows the select_icon
     * image; deselecting removes both.
     */
    fun setSelect(enable: Boolean){
        findViewById<ColorPickCirclerViewMini>(R.id.color_icon).hideStore(enable)
        findViewById<ImageView>(R.id.select_icon).visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * Only forwards the color; the swatch invalidates itself to repaint.
     */
    fun setColor(color:Int){
        findViewById<ColorPickCirclerViewMini>(R.id.color_icon).setColor(color)
    }

}
