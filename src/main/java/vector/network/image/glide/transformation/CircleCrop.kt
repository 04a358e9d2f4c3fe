/*
 * Crops a bitmap to a circle through Glide's circleCrop and can stroke a colored ring along its
 * edge. Ring width and color take part in equals and the disk cache key, so differently bordered
 * results are cached apart.
 */
package vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Paint

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.nio.ByteBuffer
import java.security.MessageDigest

import kotlin.math.min

import vector.ext.applyCanvas

class CircleCrop(
    private val borderWidth: Float,
    private val borderColor: Int
) : BaseBitmapTransformation() {

    companion object {
        /**
         * Part of ID, so changing it changes every hash and cache key this class produces.
         */
        private const val VERSION = 1

        private const val ID = "glide.transformations.CircleTransformation.$VERSION"

        private val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val toTransform2 = getAlphaSafeBitmap(pool, toTransform)
        val result = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

        // A zero or negative width skips the ring entirely.
        if (borderWidth > 0f) {
            // Holds the same lock Glide's TransformationUtils takes around its own canvas drawing.
            TransformationUtils.getBitmapDrawableLock().lock()
            try {
                result.applyCanvas {
                    val paint = Paint().apply {
                        color = borderColor
                        style = Paint.Style.STROKE
                        strokeWidth = borderWidth
                    }
                    val radius = min(outWidth, outHeight) / 2f
                    // A stroke is centered on its path, so pulling the radius in by half the width
                    // keeps the ring inside the crop; e.g. 100x100 with width 4 gives radius 50,
                    // circle 48, ink from 46 to 50.
                    val border = radius - borderWidth / 2
                    drawCircle(radius, radius, border, paint)
                }
            } finally {
                TransformationUtils.getBitmapDrawableLock().unlock()
            }
        }

        if (toTransform2 != toTransform) {
            // If we did alpha safe copy of bitmap, we need to return this copy to the pool.
            pool.put(toTransform2)
        }
        return result
    }

    /**
     * Every instance hashes alike; equals tells them apart by border, which keeps the two
     * consistent.
     */
    override fun hashCode(): Int {
        return ID.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Eight bytes: a 4-byte float for the width, then a 4-byte int for the color.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array())
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // Requires an exact class match, so a subclass instance never equals a CircleCrop.
            other?.javaClass != javaClass -> false
            other is CircleCrop -> other.borderWidth == borderWidth && other.borderColor == borderColor
            else -> false
        }
    }
}
