/*
 * Draws a round color swatch. When the selector flag is on, it draws a colored disc with a white
 * disc on top; when it is off, it draws only a slightly inset colored disc. setColor and hideStore
 * change the state and invalidate the view.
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

class ColorPickCircleViewWH24 :
    View {
    private var color = Color.parseColor("#882EE66B")
    private var drawColor: Int = color
    private val paint = Paint()
    private val selectorPaint = Paint()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        selectorPaint.isAntiAlias = true
        selectorPaint.style = Paint.Style.FILL
        selectorPaint.color = Color.WHITE
        paint.color = drawColor
    }

    fun setColor(color: Int) {
        drawColor = color
        paint.color = color
        invalidate()
    }

    private var isSelector = true
    /**
     * Passing true shows the white inner disc; the argument is stored straight into isSelector.
     */
    fun hideStore(enable: Boolean) {
        isSelector = enable
        invalidate()
    }


    private val storeRadius = Res.getDimenPixel(R.dimen.dp_3)
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        measure(MeasureSpec.EXACTLY, MeasureSpec.EXACTLY)
        val h = height.toFloat()
        val w = width.toFloat()
        val drawCenterX = w / 2
        val drawCenterY = h / 2
        if (h == 0f || w == 0f) return
        // Radius fits the shorter side. For example, a 40×40 view gives 20: when selected, the
        // white disc's radius is 20 minus the dp_6 offset, which leaves a colored ring of that
        // width; when not selected, the disc shrinks by the dp_3 offset.
        val radius = min(h, w) / 2
        if (isSelector) {
            val selectorRadius = radius - Res.getDimenOffset(R.dimen.dp_6)
            // The fill is drawn first so that the white disc drawn next covers its center.
            canvas?.drawCircle(drawCenterX, drawCenterY, radius, paint)
            canvas?.drawCircle(drawCenterX, drawCenterY, selectorRadius, selectorPaint)
        } else {
            val padddingRadius = radius - Res.getDimenOffset(R.dimen.dp_3)
            canvas?.drawCircle(drawCenterX, drawCenterY, padddingRadius, paint)
        }

    }
}
