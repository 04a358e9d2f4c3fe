/*
 * Runs a list of Interceptor objects over a bitmap inside Glide's transform step, each receiving
 * the previous one's output. The last result is returned; an empty list returns the input
 * unchanged.
 */
package vector.network.image.glide.transformation

import android.graphics.Bitmap

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

import vector.network.image.interceptor.Interceptor

class InterceptorTransformation(private val interceptors: List<Interceptor>) :
    BitmapTransformation() {

    companion object {
        private const val ID = "glide.transformations.InterceptorTransformation.1"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // The key includes the list's string form, so lists that render to the same text share
        // cached output.
        messageDigest.update(interceptors.toString().toByteArray(Key.CHARSET))
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        var bitmap = toTransform
        interceptors.forEach { interceptor ->
            bitmap = interceptor.process(bitmap)
        }
        return bitmap
    }
}
