/*
 * Gives access to app resources through the shared appContext and converts between dp, sp and
 * pixels. Because the context getter reads appContext on every call, appContext must be set before
 * any method here is used. The bitmap helpers wrap BitmapFactory. The getBitmapInfo variants
 * decode only image bounds, so they report size and type without allocating pixels.
 */
package vector.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import java.io.InputStream
import vector.appContext

object Res {
    /**
     * A getter rather than a stored value, so each access picks up the current appContext.
     */
    private val context: Context
        get() = appContext

    fun getIdentifier(name: String, type: ResType): Int {
        // Returns 0 (ID_NULL) when no resource with this name and type exists in the app package.
        return context.resources.getIdentifier(name, type.text, context.packageName)
    }

    fun getString(id: Int): String {
        return context.getString(id)
    }

    fun getString(id: Int, vararg formatArgs: Any): String {
        return context.getString(id, *formatArgs)
    }

    fun getStringArray(id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    fun getIntArray(id: Int): IntArray {
        return context.resources.getIntArray(id)
    }

    /**
     * The default ARGB_8888 config stores four bytes per pixel.
     */
    fun getBitmap(id: Int, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = config
        return BitmapFactory.decodeResource(context.resources, id, options)
    }

    fun getBitmap(path: String, config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = config
        // decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path, options)
    }

    fun getBitmap(id: Int, options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeResource(context.resources, id, options)
    }

    fun getBitmap(id: Int): Bitmap? {
        return BitmapFactory.decodeResource(context.resources, id)
    }


    fun getBitmap(path: String, options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFile(path, options)
    }

    fun getDrawable(id: Int): Drawable? {
        return ContextCompat.getDrawable(context, id)
    }

    fun getDrawableId(name: String): Int {
        // Same lookup as getIdentifier with the type fixed to drawable. A missing name gives 0.
        return context.resources.getIdentifier(
            name, "drawable", context.packageName
        )
    }


    fun getVectorDrawable(id: Int): VectorDrawableCompat? {
        // No theme is passed, so theme attributes inside the vector are not resolved.
        return VectorDrawableCompat.create(context.resources, id, null)
    }

    fun getBitmapInfo(id: Int): BitmapFactory.Options {
        val opt = BitmapFactory.Options()
        // With inJustDecodeBounds set, decoding returns null but fills outWidth, outHeight and
        // outMimeType in opt, which is then returned.
        opt.inJustDecodeBounds = true
        BitmapFactory.decodeResource(context.resources, id, opt)
        return opt
    }

    fun getBitmapInfo(filePath: String): BitmapFactory.Options {
        val opt = BitmapFactory.Options()
        opt.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, opt)
        return opt
    }

    fun getColor(id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    fun getColorStateList(id: Int): ColorStateList? {
        return ContextCompat.getColorStateList(context, id)
    }

    fun getDimen(id: Int): Float {
        // getDimension returns the exact, unrounded pixel value as a Float.
        return context.resources.getDimension(id)
    }

    fun getDimenOffset(resId: Int): Int {
        // getDimensionPixelOffset truncates the pixel value toward zero.
        return context.resources.getDimensionPixelOffset(resId)
    }

    fun getDimenPixel(resId: Int): Int {
        // getDimensionPixelSize rounds, and a non-zero dimension never becomes 0 pixels.
        return context.resources.getDimensionPixelSize(resId)
    }

    fun getNinePatch(id: Int): NinePatch? {
        val bmp = getBitmap(id)
        // The nine-patch chunk comes from the compiled .9 image data of the decoded bitmap.
        return if (bmp != null) NinePatch(bmp, bmp.getNinePatchChunk(), null) else null
    }

    fun getRaw(id: Int): InputStream {
        // The caller owns the returned stream and must close it.
        return context.resources.openRawResource(id)
    }

    fun dp2px(dp: Float): Int {
        val density: Float = context.resources.displayMetrics.density
        // Adding 0.5f before toInt rounds positive results to nearest. For example, 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (dp * density + 0.5f).toInt()
    }

    fun dp2px(dp: Int): Int {
        val density: Float = context.resources.displayMetrics.density
        // The Int dp is promoted to Float, so rounding is the same as in the Float overload.
        return (dp * density + 0.5f).toInt()
    }

    fun sp2px(sp: Float): Int {
        // scaledDensity includes the user's font-size setting, so sp values follow that
        // preference.
        val scale: Float = context.resources.displayMetrics.scaledDensity
        return (sp * scale + 0.5f).toInt()
    }

    fun px2dp(px: Float): Int {
        val density: Float = context.resources.displayMetrics.density
        // For example, 100px at density 3 gives 33.33 + 0.5, which truncates to 33.
        return (px / density + 0.5f).toInt()
    }

    /**
     * 0 is never a valid resource id, and getIdentifier returns it for names that are not found.
     */
    const val ID_NULL = 0
}
