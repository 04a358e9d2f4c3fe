/*
 * Draws a filled anti-aliased circle with an optional white ring, like ColorCircleView, except the
 * ring width comes from the dp_3 dimension. setColor and hideStore change the fill color and the
 * ring flag, then invalidate so that draw repaints.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.xa.xdk.R

import vector.util.Res

import kotlin.math.min

class ColorPickCirclerViewMini :
    View {
    private var color = Color.parseColor("#882EE66B")
    private var drawColor: Int = color
    private val paint = Paint()
    private val storePaint = Paint()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        storePaint.isAntiAlias = true
        storePaint.style = Paint.Style.STROKE
        storePaint.strokeWidth = Res.getDimenPixel(R.dimen.dp_2).toFloat()
        storePaint.color = Color.WHITE
        paint.color = drawColor
    }

    fun setColor(color: Int) {
        drawColor = color
        paint.color = color
        invalidate()
    }

    /**
     * Passing true to hideStore turns the ring on, because the argument is stored here unchanged.
     */
    private var isStore = true
    fun hideStore(enable: Boolean) {
        isStore = enable
        invalidate()
    }

    /**
     * Resolved once when the view is built; draw uses it both as the ring's stroke width and as
     * the amount the radius shrinks.
     */
    private val storeRadius = Res.getDimenPixel(R.dimen.dp_3)
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        measure(MeasureSpec.EXACTLY, MeasureSpec.EXACTLY)
        val h = height.toFloat()
        val w = width.toFloat()
        val drawCenterX = w / 2
        val drawCenterY = h / 2
        if (h == 0f || w == 0f) return
        // For example, a 24×24 view with storeRadius 6 gives 12 − 6 = 6; a 6 px stroke centered on
        // that circle spans 3 to 9, inside the view.
        var radius = min(h, w) / 2
        if (isStore) {
            radius -= storeRadius
        }
        // Set again on every draw, so the dp_2 width assigned in the constructor is always
        // replaced before the paint is used.
        storePaint.strokeWidth = storeRadius.toFloat()
        canvas?.drawCircle(drawCenterX, drawCenterY, radius, paint)
        if (isStore) {
            canvas?.drawCircle(drawCenterX, drawCenterY, radius, storePaint)
        }
    }
}
