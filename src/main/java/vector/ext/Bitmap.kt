package vector.ext

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * Draws on this bitmap through a canvas and returns the bitmap.
 */
inline fun Bitmap.applyCanvas(block: Canvas.() -> Unit): Bitmap {
    Canvas(this).block()
    return this
}
