/*
 * Makes a Glide bitmap transformation that rounds each corner with its own radius. Glide compares
 * equals and hashCode for memory-cache keys and uses updateDiskCacheKey for disk-cache keys, so
 * all three must cover the four radii.
 */
package vector.network.image.glide.transformation

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Rounds each corner by its own radius in pixels, clockwise from the top left.
 */
open class CornerTransform(
    private val leftTop: Int,
    private val rightTop: Int,
    private val rightBottom: Int,
    private val leftBottom: Int
) : BitmapTransformation() {

    /**
     * Passes the radii in the order top-left, top-right, bottom-right, bottom-left, as float
     * pixels.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(
            pool, toTransform,
            leftTop.toFloat(), rightTop.toFloat(), rightBottom.toFloat(), leftBottom.toFloat()
        )

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The ID string keeps this key from matching another transformation's key.
        messageDigest.update(ID.toByteArray(CHARSET))
        // Four ints at 4 bytes each fill the 16 bytes; for example, radii 8,8,0,0 give distinct
        // bytes from 0,0,8,8.
        messageDigest.update(
            ByteBuffer.allocate(16).putInt(leftTop).putInt(rightTop).putInt(rightBottom).putInt(leftBottom).array()
        )
    }

    /**
     * Comparing javaClass keeps a subclass from being equal to this class when the radii match.
     */
    override fun equals(other: Any?): Boolean =
        other is CornerTransform && other.javaClass == javaClass && other.leftTop == leftTop &&
                other.rightTop == rightTop && other.rightBottom == rightBottom && other.leftBottom == leftBottom

    override fun hashCode(): Int =
        ((ID.hashCode() * 31 + leftTop) * 31 + rightTop) * 31 + rightBottom * 17 + leftBottom

    /**
     * ID is fixed for the class, so keys do not depend on the instance.
     */
    private companion object {
        const val ID = "vector.network.image.glide.transformation.CornerTransform"
    }
}
