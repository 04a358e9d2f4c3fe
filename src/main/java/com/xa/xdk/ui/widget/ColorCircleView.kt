/*
 * Draws an anti-aliased filled circle centered in the view, with an optional white stroked ring
 * along its edge. setColor and hideStore change the fill color and the ring flag, then invalidate
 * so that draw paints again using them.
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

class ColorCircleView :
    View {
    /**
     * The fill color stays at this default until setColor is called.
     */
    private var color = Color.parseColor("#8822D07E")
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

    private var isStore = true
    /**
     * Passing true draws the ring and false draws only the fill, because the argument is stored
     * straight into isStore.
     */
    fun hideStore(enable: Boolean) {
        isStore = enable
        invalidate()
    }

    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        measure(MeasureSpec.EXACTLY, MeasureSpec.EXACTLY)
        val h = height.toFloat()
        val w = width.toFloat()
        val drawCenterX = w / 2
        val drawCenterY = h / 2
        // A view with zero width or height draws nothing beyond what super.draw already painted.
        if (h == 0f || w == 0f) return
        // The radius fits the shorter side and shrinks by the stroke width when the ring is on.
        // For example, a 48×40 view with a 4 px stroke gives 20 − 4 = 16; the stroke is centered
        // on the path, so it spans 14 to 18 and stays inside the view.
        var radius = min(h, w) / 2
        if (isStore) {
            radius -= storePaint.strokeWidth
        }
        canvas?.drawCircle(drawCenterX, drawCenterY, radius, paint)
        if (isStore) {
            canvas?.drawCircle(drawCenterX, drawCenterY, radius, storePaint)
        }
    }
}
