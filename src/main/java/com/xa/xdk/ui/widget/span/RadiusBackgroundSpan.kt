/*
 * Draws a text range over a filled rounded rectangle, with optional text color, size, bold face
 * and padding. getSize measures the text with the span's font and stores the total width and a
 * vertical shift in fields. draw reuses both values, so getSize must run on the same instance
 * before draw. Each method saves the paint's color, typeface and size first and restores them at
 * the end.
 */
package com.xa.xdk.ui.widget.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan

/**
 * <br></br> Description: 带圆角背景的span，因为在内部储存了一些变量，因此不能复用
 */
class RadiusBackgroundSpan(
    private val bgColorValue: Int,
    private val radius: Int,
    private val textColorValue: Int? = null,
    private val textSize: Int? = null,
    private val isBold: Boolean? = null,
    private val paddingStart: Int = 0,
    private val paddingTop: Int = 0,
    private val paddingEnd: Int = 0,
    private val paddingBottom: Int = 0
) : ReplacementSpan() {

    private var textWidth = 0        // 保存getSize时候的宽度，给draw进行复用，避免draw时候需要重新进行计算，减少重复计算消耗
    private var centerVerticalOffset = 0f // 保存文字的偏移量，便于在getSize中赋值然后在draw中使用
    /**
     * Paint state shared by savePaintState and restorePaintState. Each save overwrites the last
     * one, so save/restore pairs must not nest.
     */
    private var originPaintColor = 0
    private lateinit var originTypeFace: Typeface
    private var originTextSize = 0f

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val originTextRect = Rect()
        // 通过 paint 获取到原始文字的Rect
        paint.getTextBounds(text.toString(), start, end, originTextRect)
        // 保存原始字体的高度
        val originTextHeight = originTextRect.height()

        // 保存画笔的状态
        savePaintState(paint)

        isBold?.let {
            paint.typeface = if (it) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        textSize?.let {
            paint.textSize = it.toFloat()
        }

        // 测量文字的宽度，然后计算出text的长度 == 内部文字长度  + 左右边距
        textWidth = (paint.measureText(text, start, end) + radius * 2).toInt() + paddingStart + paddingEnd

        // 重新根据字体大小，获取文字的新Rect, 计算出字体大小
        val newTextRect = Rect()
        paint.getTextBounds(text.toString(), start, end, newTextRect)
        // Half the height difference, using integer division. For example, an original height of
        // 30 and a new height of 20 give 5, which moves the box and text up 5 px. A larger span
        // font gives a negative shift and moves them down.
        val newTextHeight = newTextRect.height()

        // 计算文字两次高度差值
        val diffHeight = (originTextHeight - newTextHeight) / 2

        // 保存文字的偏移量，便于在getSize中赋值然后在draw中使用
        centerVerticalOffset = diffHeight.toFloat()

        // 恢复画笔的状态
        restorePaintState(paint)

        // The width is the measured text plus one radius on each side plus both paddings. For
        // example, 40.5 measured, radius 4 and paddings 6 and 6 give (40.5 + 8).toInt() + 12 = 60.
        return textWidth
    }

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        // 保存画笔的状态
        savePaintState(paint)

        paint.color = bgColorValue
        paint.isAntiAlias = true

        isBold?.let {
            paint.typeface = if (it) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        textSize?.let {
            paint.textSize = it.toFloat()
        }

        // 绘制背景圆角图形
        val oval = RectF(
            x, y + paint.ascent() - paddingTop - centerVerticalOffset,
            x + textWidth, y + paint.descent() + paddingBottom - centerVerticalOffset
        )
        // The box runs from the ascent minus paddingTop to the descent plus paddingBottom, shifted
        // by the stored offset. It spans the full getSize width, and the text is inset by radius
        // plus paddingStart.
        canvas.drawRoundRect(oval, radius.toFloat(), radius.toFloat(), paint)

        // With no text color given, the text is drawn in the background color.
        textColorValue?.let {
            paint.color = it
        }

        // 绘制文字
        canvas.drawText(
            text, start, end, x + radius + paddingStart,
            y.toFloat() - centerVerticalOffset, paint
        )

        // 恢复画笔的状态
        restorePaintState(paint)
    }

    /**
     * 保存画笔的状态
     * @param paint
     */
    private fun savePaintState(paint: Paint) {
        originPaintColor = paint.color
        originTypeFace = paint.typeface
        originTextSize = paint.textSize
    }

    /**
     * 恢复画笔的状态
     * @param paint
     */
    private fun restorePaintState(paint: Paint) {
        paint.color = originPaintColor
        paint.typeface = originTypeFace
        paint.textSize = originTextSize
    }
}
