package vector.network.image.interceptor

import android.graphics.Bitmap

/**
 * A step that turns a loaded bitmap into another before it is shown.
 */
interface Interceptor {
    fun process(bitmap: Bitmap): Bitmap
}
