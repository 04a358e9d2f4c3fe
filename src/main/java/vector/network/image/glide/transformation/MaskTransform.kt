/*
 * Cuts a bitmap to the shape of a drawable mask. The mask is drawn onto a cleared pooled bitmap of
 * the source's size, then the source is drawn over it with SRC_IN, which keeps source pixels only
 * where the mask has alpha. The disk-cache key, equals and hashCode all depend on maskId.
 */
package vector.network.image.glide.transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Keeps the image only where the mask drawable (IrregularShaper's resId) is opaque.
 */
class MaskTransform(private val context: Context, private val maskId: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The output takes the source's own size, not outWidth and outHeight; Glide's pool.get
        // returns it cleared to transparent.
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        // If the drawable cannot be loaded, nothing is drawn, and SRC_IN then leaves the whole
        // result transparent.
        ContextCompat.getDrawable(context, maskId)?.apply {
            setBounds(0, 0, width, height)
            draw(canvas)
        }
        // SRC_IN takes the mask drawn first as the destination whose alpha decides what stays.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The mask id appended to ID gives each mask its own disk-cache key.
        messageDigest.update("$ID$maskId".toByteArray(CHARSET))
    }

    /**
     * Two instances are equal exactly when they use the same mask.
     */
    override fun equals(other: Any?): Boolean = other is MaskTransform && other.maskId == maskId

    override fun hashCode(): Int = ID.hashCode() * 31 + maskId

    private companion object {
        const val ID = "vector.network.image.glide.transformation.MaskTransform"
    }
}
