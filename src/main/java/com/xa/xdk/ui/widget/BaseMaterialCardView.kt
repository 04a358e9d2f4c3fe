/*
 * A card whose corner radius, elevation and centre image come from MyMaterialCardView XML
 * attributes. When an attribute is absent, the code uses getDp(20), getDp(12) or
 * ic_circle_arrow_left instead. After reading them, it adds a single centred ImageView sized from
 * the final radius.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import com.xa.xdk.R
import com.xa.xdk.ext.getDp

class BaseMaterialCardView : MaterialCardView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MyMaterialCardView
        )
        radius = typedArray.getDimension(R.styleable.MyMaterialCardView_myRadius, getDp(20).toFloat())
        cardElevation = typedArray.getDimension(R.styleable.MyMaterialCardView_myElevation, getDp(12).toFloat())
        val resourceId = typedArray.getResourceId(
            R.styleable.MyMaterialCardView_src,
            R.drawable.ic_circle_arrow_left
        )
        // The image square's side is the radius times two. For example, a 20-unit radius gives a
        // 40 by 40 ImageView.
        val mSize:Int = (radius * 2).toInt()
        // The child ImageView gets the card's own attrs and defStyleAttr, so standard view
        // attributes set on the card in XML are applied to it as well.
        val view = ImageView(context, attrs, defStyleAttr)
        view.setImageResource(resourceId)
        view.scaleType = ImageView.ScaleType.CENTER_INSIDE;
        val params = FrameLayout.LayoutParams(mSize, mSize)
        params.gravity = Gravity.CENTER
        this.addView(view, params);
        // Must stay after the last read from typedArray.
        typedArray.recycle()


    }
}
