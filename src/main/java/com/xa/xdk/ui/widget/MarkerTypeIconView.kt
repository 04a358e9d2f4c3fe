/*
 * Two stacked images from an inflated layout: a background (marker_bg) and a type icon
 * (marker_type). The color tint and setBgRes act only on the background, so the icon keeps its own
 * colors. Both setIcon overloads replace the same marker_type image.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.xa.xdk.R

class MarkerTypeIconView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr){
    init {
        LayoutInflater.from(context).inflate(R.layout.marker_type_v3_icon_view,this)
    }

    /**
     * Uses ImageView.setColorFilter with its default SRC_ATOP mode, which recolors the
     * background's opaque pixels and leaves transparent areas clear.
     */
    fun setColorTint(color : Int){
        findViewById<ImageView>(R.id.marker_bg).setColorFilter(color)
    }

    fun setIcon(resId : Int){
        findViewById<ImageView>(R.id.marker_type).setImageResource(resId)
    }

    fun setBgRes(resId: Int){
        findViewById<ImageView>(R.id.marker_bg).setImageResource(resId)
    }

    fun setIcon(drawable : Drawable){
        findViewById<ImageView>(R.id.marker_type).setImageDrawable(drawable)
    }
}
