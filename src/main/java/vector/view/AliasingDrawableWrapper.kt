/*
 * Draws a wrapped drawable with bitmap filtering cleared from every paint it uses, so scaled
 * bitmaps come out unsmoothed.
 */
package vector.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper

class AliasingDrawableWrapper(wrapped: Drawable): DrawableWrapper(wrapped) {
    private val drawFilter = PaintFlagsDrawFilter(Paint.FILTER_BITMAP_FLAG, 0)
    override fun draw(canvas: Canvas) {
        val oldDrawFilter = canvas.drawFilter
        canvas.drawFilter = drawFilter
        super.draw(canvas)
        // Restoring the saved filter keeps the cleared flag from leaking into later draws on the
        // same canvas.
        canvas.drawFilter = oldDrawFilter
    }
}
