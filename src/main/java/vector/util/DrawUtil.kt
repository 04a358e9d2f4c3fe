package vector.util

import android.graphics.Canvas
import android.graphics.Paint

object DrawUtil {
    /**
     * Draws text aligned on x by align, with y as the text's vertical centre.
     */
    fun drawTextByAlignX(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint, align: Paint.Align) {
        paint.textAlign = align
        val fm = paint.fontMetrics
        canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint)
    }
}
