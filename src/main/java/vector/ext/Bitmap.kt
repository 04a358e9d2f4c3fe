package vector.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.io.IOException
import vector.util.Res

/**
 * Draws on this bitmap through a canvas and returns the bitmap.
 */
inline fun Bitmap.applyCanvas(block: Canvas.() -> Unit): Bitmap {
    Canvas(this).block()
    return this
}

/**
 * The image file at this path, null when it can't be decoded.
 */
fun String.bitmap(): Bitmap? = Res.getBitmap(this)

/**
 * Writes this bitmap to file in format at quality (0..100); false when it could not be written.
 */
fun Bitmap.saveToFile(file: File, format: Bitmap.CompressFormat, quality: Int): Boolean = try {
    file.outputStream().use { compress(format, quality, it) }
} catch (e: IOException) {
    false
}

fun Bitmap.compress(file: File, quality: Int, format: Bitmap.CompressFormat): Boolean = saveToFile(file, format, quality)
