/*
 * A PIN or password field that draws its own row of count boxes, one character per box, and never
 * calls super.onDraw, so the normal text line is not drawn. The init block reads the styled
 * attributes, caps input at count characters, builds four paints and starts a handler loop that
 * flips isShow every 500 ms to blink a drawn cursor. onSizeChanged centres the row by setting
 * mStartX, and onDraw layers the idle boxes, the focused box at mPosition, the cursor and the
 * content. onTextChanged moves mPosition and calls the listener when the text reaches count
 * characters.
 */
package com.ralranix.auth.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Message
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ralranix.auth.ui.R

class PasswordEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(
        context, attrs, androidx.appcompat.R.attr.editTextStyle
    ) {

    /**
     * Each message flips isShow, redraws and reposts itself 500 ms later, so once started the
     * blink runs until onDetachedFromWindow removes the pending message.
     */
    private val mHandle = object : Handler() {
        override fun handleMessage(msg: Message) {
            isShow = !isShow
            invalidate()
            this.sendEmptyMessageDelayed(1, 500)
        }
    }

    interface OnInputListener {
        fun onFinish(msg: String, isFinish: Boolean)
    }

    //是否添加光标
    private var isShow = true


    private var mStrokeWidth = 1
    private var mCircleColor = Color.BLACK
    private var mCursorColor = Color.GREEN
    /**
     * Side of each box in pixels: used as both box width and bottom edge, so boxes span y = 1 to
     * mHeight.
     */
    private var mHeight = 40
    private var count = 6

    private var mCorners: Int = 0
    /**
     * A colour of 0 in this field or the three below means that layer is skipped by drawNormalRect
     * or drawFocusRect.
     */
    private var mSolidColor: Int = 0
    private var mStrokeColor: Int = 0
    private var mFocusSolidColor: Int = 0
    private var mFocusStrokeColor: Int = 0
    /**
     * Left edge of the first box, set in onSizeChanged; every box x position is offset from it.
     */
    private var mStartX: Int = 0
    /**
     * Index of the box that gets the focus styling and cursor, equal to the caret position after
     * the last edit.
     */
    private var mPosition: Int = 0
    /**
     * Horizontal gap in pixels between neighbouring boxes.
     */
    private var mSpecWidth: Int = 0

    private var mIsShapeCircle = false //形状：圆形、方形

    private var mIsCircle = false //是否以圆点显示内容

    private var mCircleRadius = 0

    private var mIsDrawStar = false //是否以星号显示内容

    private lateinit var mSolidPaint: Paint
    private lateinit var mStrokePaint: Paint
    private lateinit var mTxtPaint: Paint
    private lateinit var mCursorPaint: Paint

    /**
     * Receives this view and the full text each time a change leaves the text exactly count
     * characters long.
     */
    private var onInputListener: ((AppCompatEditText, String) -> Unit)? = null

    fun setOnInputListener(listener: (AppCompatEditText, String) -> Unit) {
        onInputListener = listener
    }


    /**
     * The property initialisers above act as fallbacks for attributes not set in XML, and all
     * attributes must be read before initPaint copies them into the paints.
     */
    init {
        //初始化自定义属性
        val typeArray = context.obtainStyledAttributes(
            attrs, R.styleable.PasswordEditText
        )

        mHeight = typeArray.getDimensionPixelSize(
            R.styleable.PasswordEditText_passwordHeight, mHeight
        )
        count =
            typeArray.getInt(R.styleable.PasswordEditText_passwordCount, count)
        mCorners =
            typeArray.getDimensionPixelSize(R.styleable.PasswordEditText_passwordCorners, mCorners)
        mSolidColor =
            typeArray.getColor(R.styleable.PasswordEditText_passwordSolidColor, mSolidColor)
        mStrokeColor =
            typeArray.getColor(R.styleable.PasswordEditText_passwordStrokeColor, mStrokeColor)
        mFocusSolidColor =
            typeArray.getColor(R.styleable.PasswordEditText_passwordFocusSolidColor, mFocusSolidColor)
        mFocusStrokeColor =
            typeArray.getColor(R.styleable.PasswordEditText_passwordFocusStrokeColor, mFocusStrokeColor)
        mStrokeWidth = typeArray.getDimensionPixelSize(
            R.styleable.PasswordEditText_passwordStrokeWidth, mStrokeWidth
        )
        mSpecWidth = typeArray.getDimensionPixelSize(
            R.styleable.PasswordEditText_passwordSpaceWidth, mSpecWidth
        )
        // 获取自定义形状是否为圆形，默认为：false[矩形]
        mIsShapeCircle = typeArray.getBoolean(
            R.styleable.PasswordEditText_passwordShapeIsCircle, mIsShapeCircle
        )

        mIsCircle =
            typeArray.getBoolean(R.styleable.PasswordEditText_passwordIsDrawCircle, mIsCircle)
        mCircleColor =
            typeArray.getColor(R.styleable.PasswordEditText_passwordCircleColor, mCircleColor)
        mCircleRadius = typeArray.getDimensionPixelSize(
            R.styleable.PasswordEditText_passwordCircleRadius, mCircleRadius
        )
        mIsDrawStar =
            typeArray.getBoolean(R.styleable.PasswordEditText_passwordIsDrawStar, mIsDrawStar)

        mCursorColor =
            typeArray.getColor(R.styleable.PasswordEditText_passwordCursorColor, mCursorColor)

        typeArray.recycle()

        setBackgroundColor(Color.TRANSPARENT)
        isCursorVisible = true
        // Replaces any other filters, so the text can never hold more characters than there are
        // boxes.
        val filter = InputFilter.LengthFilter(count)
        filters = arrayOf(filter)
        initPaint()
        // Starts the first blink; onAttachedToWindow restarts it later.
        mHandle.sendEmptyMessageDelayed(1, 500)
    }


    private fun initPaint() {
        mSolidPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mSolidPaint.style = Paint.Style.FILL
        mSolidPaint.color = mSolidColor

        mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mStrokePaint.style = Paint.Style.STROKE
        mStrokePaint.strokeWidth = mStrokeWidth.toFloat()
        mStrokePaint.color = mStrokeColor

        mTxtPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTxtPaint.style = Paint.Style.FILL
        // textSize and currentTextColor come from the EditText's own attributes, so the drawn
        // characters follow the normal text styling.
        mTxtPaint.textSize = textSize
        mTxtPaint.color = currentTextColor
        mTxtPaint.textAlign = Paint.Align.CENTER

        mCursorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mCursorPaint.color = mCursorColor
        // The 2 px width sets the thickness of the cursor line drawn in drawCursor.
        mCursorPaint.strokeWidth = 2f
        mCursorPaint.style = Paint.Style.FILL

    }


    /**
     * With w = 600, count = 6, mHeight = 80 and mSpecWidth = 12: 480 is not above 600, so mStartX
     * = (600 - 480 - 60) / 2 = 30.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the boxes' total width is compared with w here; the gaps enter the mStartX formula
        // below.
        if (count * this.mHeight > w) {
            throw IllegalArgumentException("View must be less than the width of the screen!")
        }
        mStartX = (w - count * this.mHeight - mSpecWidth * (count - 1)) / 2
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // init has already posted a message, so removing first keeps a single blink chain running.
        mHandle.removeMessages(1)
        mHandle.sendEmptyMessageDelayed(1, 500)
    }

    override fun onDetachedFromWindow() {
        // Removing everything stops the self-reposting handler from running while the view is off
        // screen.
        mHandle.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Drawn in this order so the focus colours cover the idle box and the content sits on top
        // of both.
        drawNormalRect(canvas)
        drawFocusRect(canvas, mPosition)
        if (isShow) drawCursor(canvas, mPosition)
        drawContent(canvas)
    }


    /**
     * 画默认矩形框
     *
     * @param canvas
     */
    private fun drawNormalRect(canvas: Canvas) {
        // Box i spans mStartX + i * (mHeight + mSpecWidth) to that plus mHeight; with the numbers
        // above, box 2 covers x = 214 to 294.
        for (i in 0 until count) { // 画边框
            if (mSolidColor != 0) { // 填充内容
                // The colour is reset on each pass because drawFocusRect changes the shared
                // paints' colours.
                mSolidPaint.color = mSolidColor
                val rect = RectF(
                    (mStartX + i * this.mHeight + mSpecWidth * i).toFloat(),
                    1f, (mStartX + i * this.mHeight + mSpecWidth * i + this.mHeight).toFloat(),
                    this.mHeight.toFloat()
                )
                canvas.drawRoundRect(
                    rect,
                    mCorners.toFloat(),
                    mCorners.toFloat(),
                    mSolidPaint
                )
            }
            if (mStrokeColor != 0) {
                mStrokePaint.color = mStrokeColor
                val rect2 = RectF(
                    (mStartX + i * this.mHeight + mSpecWidth * i).toFloat(),
                    1f, (mStartX + i * this.mHeight + mSpecWidth * i + this.mHeight).toFloat(),
                    this.mHeight.toFloat()
                )
                canvas.drawRoundRect(
                    rect2,
                    mCorners.toFloat(),
                    mCorners.toFloat(),
                    mStrokePaint
                )
            }
        }
    }

    /**
     * 画获取焦点后输入框颜色
     *
     * @param canvas
     */
    private fun drawFocusRect(canvas: Canvas, position: Int) {
        // When every box is filled, position equals count and no box gets focus styling; a
        // disabled view shows none.
        if (position > count - 1 || isEnabled.not()) return

        val focusRect = RectF(
            (mStartX + position * this.mHeight + mSpecWidth * position).toFloat(),
            1f, (
                    mStartX + position * this.mHeight + mSpecWidth * position + this.mHeight
                    ).toFloat(),
            this.mHeight.toFloat()
        )

        if (mFocusSolidColor != 0) {
            mSolidPaint.color = mFocusSolidColor
            canvas.drawRoundRect(focusRect, mCorners.toFloat(), mCorners.toFloat(), mSolidPaint)
        }

        if (mFocusStrokeColor != 0) {
            mStrokePaint.color = mFocusStrokeColor
            canvas.drawRoundRect(
                focusRect,
                mCorners.toFloat(),
                mCorners.toFloat(),
                mStrokePaint
            )
        }

    }

    /**
     * 画输入的内容
     *
     * @param canvas
     */
    private fun drawContent(canvas: Canvas) {
        // Circles win over stars and stars over plain text when more than one option is set.
        if (mIsCircle) drawCircle(canvas) else if (mIsDrawStar) drawStar(canvas) else drawText(
            canvas
        )
    }

    /**
     * 画光标
     *
     * @param canvas
     * @param position
     */
    private fun drawCursor(canvas: Canvas, position: Int) {
        if (position > count - 1 || isEnabled.not()) return

        val focusRect = RectF(
            (mStartX + position * this.mHeight + mSpecWidth * position).toFloat(),
            1f, (
                    mStartX + position * this.mHeight + mSpecWidth * position + this.mHeight
                    ).toFloat(),
            this.mHeight.toFloat()
        )
        // The cursor is a vertical line at the box centre; with mHeight = 80 it runs from y = 21
        // to y = 60 because of integer division.
        val left = focusRect.left + (focusRect.right - focusRect.left) / 2
        val top = focusRect.top + this.mHeight / 4
        val bottom = focusRect.bottom - this.mHeight / 4

        canvas.drawLine(left, top, left, bottom, mCursorPaint)
    }

    /**
     * 画圈
     *
     * @param canvas
     */
    private fun drawCircle(canvas: Canvas) {
        // The local count shadows the field and holds the number of characters entered.
        val text = text.toString().toCharArray()
        val count = text.size
        mTxtPaint.color = mCircleColor
        for (i in 0 until count) {
            // Every filled box is also given the focus colours, not only the box at mPosition.
            drawFocusRect(canvas, i)
            canvas.drawCircle(
                (mStartX + i * this.mHeight + mSpecWidth * i).toFloat() + this.mHeight / 2,
                this.mHeight / 2f, mCircleRadius.toFloat(), mTxtPaint
            )
        }
    }

    /**
     * 画星星
     *
     * @param canvas
     */
    private fun drawStar(canvas: Canvas) {
        val text = text.toString().toCharArray()
        val count = text.size
        for (i in 0 until count) {
            drawFocusRect(canvas, i)
            val fontMetrics = mTxtPaint.fontMetrics
            // Centres the glyph vertically: fontMetrics.top is negative, so with mHeight = 80, top
            // = -30 and bottom = 8 the baseline is 40 + 15 - 4 = 51.
            val baseLineY = (this.mHeight / 2 - fontMetrics.top / 2
                    - fontMetrics.bottom / 2).toInt()
            canvas.drawText(
                "*", (mStartX + i * this.mHeight + mSpecWidth * i).toFloat() + this.mHeight / 2,
                baseLineY.toFloat(), mTxtPaint
            )
        }
    }

    /**
     * 画文本信息
     *
     * @param canvas
     */
    private fun drawText(canvas: Canvas) {
        val text = text.toString().toCharArray()
        val count = text.size
        for (i in 0 until count) {
            drawFocusRect(canvas, i)
            val fontMetrics = mTxtPaint.fontMetrics
            val baseLineY = (this.mHeight / 2 - fontMetrics.top / 2
                    - fontMetrics.bottom / 2).toInt()
            val numText = text[i].toString()
            // textAlign is CENTER, so the x passed here is the box's horizontal centre.
            canvas.drawText(
                numText, (mStartX + i * this.mHeight + mSpecWidth * i).toFloat() + this.mHeight / 2,
                baseLineY.toFloat(), mTxtPaint
            )
        }
    }

    override fun onTextChanged(
        text: CharSequence,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Typing a third character gives start 2 and lengthAfter 1, so position 3; deleting it
        // again gives 2.
        mPosition = start + lengthAfter
        invalidate()
        // Fires on every change that leaves the text at full length, not just once.
        if (text.isNotEmpty() && text.length == count) {
            onInputListener?.invoke(this, text.toString())
        }
    }
}
