/*
 * Draws 27 labels in equal-height cells and maps a touch's y to the cell under it. selected holds
 * that cell's index, or -1 while no finger is down. The listener hears a letter only when the
 * index changes, and hears onReset on lift or cancel; each change redraws the highlight.
 */
package com.ralranix.support.area.code

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

/**
 * A vertical A–Z and # index. Touching or sliding over it reports the letter under the finger;
 * lifting the finger resets it.
 */
open class SideBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnLetterChangeListener {
        fun onLetterChange(letter: String)

        fun onReset()
    }

    var onLetterChangeListener: OnLetterChangeListener? = null

    /**
     * 27 entries, drawn top to bottom in this order.
     */
    private val letters = ('A'..'Z').map { it.toString() } + "#"
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val letterColor: Int
    private val selectColor: Int
    private var selected = -1

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SideBar)
        letterColor = array.getColor(R.styleable.SideBar_letterColor, Color.GRAY)
        selectColor = array.getColor(R.styleable.SideBar_selectColor, Color.BLACK)
        // Falls back to 12sp when the attribute is not set.
        paint.textSize = array.getDimension(
            R.styleable.SideBar_letterSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        )
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == selected) selectColor else letterColor
            // The baseline centres the text in its cell; ascent is negative. With cell 20, ascent
            // -11 and descent 3, row i's baseline is 20i + 14.
            canvas.drawText(letter, width / 2f, cell * i + (cell - paint.ascent() - paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With height 540, y = 100 gives 100 / 540 * 27 = 5.0, index 5, "F". y = 540 gives
                // 27, and coerceIn keeps it at 26, "#".
                val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
                if (index != selected) {
                    selected = index
                    onLetterChangeListener?.onLetterChange(letters[index])
                    invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selected = -1
                onLetterChangeListener?.onReset()
                invalidate()
            }
        }
        // Claiming every event keeps the MOVE and UP events of the gesture coming here.
        return true
    }
}
