/*
 * Base for bitmap transforms that need a bitmap able to hold transparency before drawing on it.
 * getAlphaSafeBitmap returns the input when its config already fits, otherwise a same-sized pooled
 * copy the caller must put back into the pool.
 */
package vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

abstract class BaseBitmapTransformation : BitmapTransformation() {

    protected fun getAlphaSafeBitmap(pool: BitmapPool, maybeAlphaSafe: Bitmap): Bitmap {
        val safeConfig = getAlphaSafeConfig(maybeAlphaSafe)
        if (safeConfig === maybeAlphaSafe.config) {
            return maybeAlphaSafe
        }

        val argbBitmap = pool.get(maybeAlphaSafe.width, maybeAlphaSafe.height, safeConfig)
        Canvas(argbBitmap).drawBitmap(maybeAlphaSafe, 0.0f, 0.0f, null)

        return argbBitmap
    }

    private fun getAlphaSafeConfig(inBitmap: Bitmap): Bitmap.Config {
        // RGBA_F16 exists from API 26 and is kept; every other config, e.g. RGB_565, maps to
        // ARGB_8888.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Bitmap.Config.RGBA_F16 == inBitmap.config) {
            Bitmap.Config.RGBA_F16
        } else Bitmap.Config.ARGB_8888
    }
}
