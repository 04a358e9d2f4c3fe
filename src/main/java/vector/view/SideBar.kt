/*
 * Vertical index bar that draws a column of labels, by default A to Z, one per row, and reports
 * touched rows to a listener. Row height is either the view height divided by the label count,
 * refreshed on resize and setData, or a fixed value from setSingleHeight; realHeight is that
 * height times the count. onDraw and onTouchEvent compute the same column top from gravity, so
 * touch rows line up with drawn rows. Down and move highlight and report the touched row with
 * isFocus true; up and cancel report a row clamped into range with isFocus false.
 */
package vector.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import vector.util.DrawUtil
import vector.util.Res

class SideBar(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paint = Paint()
    private var listener: OnTouchLetterListener? = null
    /**
     * Index of the highlighted row, or -1 when none is highlighted.
     */
    private var choose = -1
    var textSize = Res.dp2px(TEXT_SIZE_DP)
    /**
     * 上->中->下
     */
    var gravity = Gravity.TOP
    var selections = SELECTIONS
    private var letterHeight = 0
    private var realHeight = 0
    /**
     * Once setSingleHeight has run, resizes and setData keep the fixed row height.
     */
    private var customLetterHeight = false
    var colorNormal: Int = COLOR_NORMAL
    private var colorFocus: Int = COLOR_FOCUS
    /**
     * Stays false in this class, so up and cancel always clear the highlight.
     */
    private var lastSelect = false

    fun setData(data: Array<String>?) {
        selections = data ?: SELECTIONS
        if (!customLetterHeight) {
            // Integer division, and selections must not be empty: a 530 px view with 26 labels
            // gives 20 px rows and 10 px of slack.
            letterHeight = height / selections.size
        }
        // Runs even with a fixed row height, since the label count may have changed.
        computeRealHeight()
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!customLetterHeight) {
            letterHeight = h / selections.size
            computeRealHeight()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val halfHeight = height / 2
        val topY = when (gravity) {
            // Centered gravity puts the column's midpoint at the view's midpoint. Bottom gravity
            // ends the column at the view's bottom. Other values start at the top.
            Gravity.CENTER_VERTICAL, Gravity.CENTER -> halfHeight - realHeight / 2
            Gravity.BOTTOM -> height - realHeight
            else -> 0
        }
        for (i in selections.indices) {
            paint.color = colorNormal
            paint.isAntiAlias = true
            paint.textSize = textSize.toFloat()

            if (i == choose) {
                paint.color = colorFocus
                paint.isFakeBoldText = true
            }
            val xPos = width / 2.toFloat()
            // Centre of row i: with the column top at 0 and 20 px rows, row 2 is centred at 0 + 40
            // + 10 = 50.
            val yPos = topY + letterHeight * i + letterHeight / 2f
            DrawUtil.drawTextByAlignX(canvas, selections[i], xPos, yPos, paint, Paint.Align.CENTER)
            // Resetting clears the bold flag set for the chosen row, which is why colour,
            // anti-aliasing and size are set again at the start of each pass.
            paint.reset()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val y = event.y
        val halfHeight = height / 2
        val offset = when (gravity) {
            // The same column top as in onDraw, so each row's hit band is the row its letter is
            // drawn centered in. For example, with TOP and 20 px rows, y=15 gives c=0 and y=25 gives c=1.
            Gravity.CENTER_VERTICAL, Gravity.CENTER -> (halfHeight - realHeight / 2).toFloat()
            Gravity.BOTTOM -> (height - realHeight).toFloat()
            else -> 0f
        }
        val realY = y - offset
        // The conversion truncates toward zero, so a point less than one row above the column
        // still gives row 0.
        val c = (realY / letterHeight).toInt()
        val oldChoose = choose
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                if (!lastSelect) {
                    choose = -1
                }
                invalidate()
                // Release reports the nearest in-range row: c at or below 0 reports row 0, and c
                // past the end reports the last row, e.g. c=30 with 26 labels reports index 25.
                when {
                    c <= 0 -> listener?.onTouchLetterChanged(0, selections[0], false)
                    c >= 0 && c < selections.size ->
                        listener?.onTouchLetterChanged(c, selections[c], false)
                    c >= selections.size -> {
                        listener?.onTouchLetterChanged(selections.size - 1, selections[selections.size - 1], false)
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // A press below the column is refused, so the view gets no further events from
                // that gesture.
                if (realY > realHeight) {
                    return false
                }
                // Rows out of range, such as a press well above the column, change nothing but the
                // event is still consumed.
                if (oldChoose != c && c >= 0 && c < selections.size) {
                    choose = c
                    invalidate()
                    listener?.onTouchLetterChanged(c, selections[c], true)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Only a change of row redraws and calls back, so sliding within one row reports
                // it once.
                if (oldChoose != c) {
                    if (c >= 0 && c < selections.size) {
                        choose = c
                        invalidate()
                        listener?.onTouchLetterChanged(c, selections[c], true)
                    }
                }
            }
        }
        return true
    }

    fun setOnTouchLetterChangeListener(listener: OnTouchLetterListener) {
        this.listener = listener
    }

    /**
     * Fixes the row height in pixels regardless of view size; nothing is invalidated here, so the
     * change shows at the next draw.
     */
    fun setSingleHeight(singleHeight: Int) {
        this.customLetterHeight = true
        this.letterHeight = singleHeight
        computeRealHeight()
    }

    private fun computeRealHeight() {
        realHeight = letterHeight * selections.size
    }

    interface OnTouchLetterListener {
        fun onTouchLetterChanged(position: Int, selection: String, isFocus: Boolean)
    }

    companion object {
        private val COLOR_NORMAL = Color.parseColor("#3A3F5C")
        private val COLOR_FOCUS = Color.parseColor("#0091FF")
        private const val TEXT_SIZE_DP = 11
        private val SELECTIONS = arrayOf("A", "B", "C", "D", "E", "F", "G",
                "H", "I", "J", "K", "L",
                "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y",
                "Z")
    }
}
