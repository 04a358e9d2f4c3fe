/*
 * Centres a left or right compound drawable together with its text, by giving the view equal start
 * and end padding of half the unused width before each normal draw.
 */
package com.xa.xdk.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class DrawableTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        if (compoundDrawables[0] != null || compoundDrawables[2] != null) {
            // When both drawables are set, the left one is used.
            val drawable = compoundDrawables[0] ?: compoundDrawables[2]
            val buttonContentWidth: Float = width.toFloat()
            var textWidth = 0f
            for (i in 0 until layout.lineCount) {
                textWidth = textWidth.coerceAtLeast(layout.getLineRight(i))
            }
            val pad = if (textWidth > 0) compoundDrawablePadding else 0
            val contentWidth: Float = drawable!!.intrinsicWidth + textWidth + pad
            // Half of the leftover width is applied as both start and end padding. Padding is left
            // untouched when it already matches.
            val paddedHorizontally = ((buttonContentWidth - contentWidth) / 2).toInt().coerceAtLeast(0)
            if (paddedHorizontally != paddingStart || paddedHorizontally != paddingEnd) {
                setPadding(paddedHorizontally,0, paddedHorizontally, 0)
            }
        }

        super.onDraw(canvas)
    }
}
