/*
 * Implements IUIHelper using the resources, display metrics and window service of the one Context
 * given at construction. Unit conversions read density or scaledDensity at each call, so they
 * follow that context's current configuration. getColor and getDrawable pass a null theme.
 */
package com.ralranix.support.basecompat.kit.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ralranix.support.basecompat.kit.core.IUIHelper

import kotlin.math.ceil

class UIHelper(private val context: Context): IUIHelper {
    override fun getString(@StringRes resId: Int): String {
        return context.resources.getString(resId)
    }

    override fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return context.resources.getString(resId, *formatArgs)
    }

    override fun getArrayString(@ArrayRes resId: Int): Array<String> {
        return context.resources.getStringArray(resId)
    }

    /**
     * Reads the whole raw resource as UTF-8 text. Any exception, such as a missing resource, gives
     * an empty string.
     */
    override fun getRawText(@RawRes resId: Int): String {
        try {
            context.resources.openRawResource(resId).bufferedReader().use { reader ->
                return reader.readText()
            }
        } catch (e: Exception) {
            // 读取或关闭失败时返回空字符串
        }
        return ""
    }

    override fun getColor(@ColorRes colorResId: Int): Int {
        return ResourcesCompat.getColor(context.resources, colorResId, null)
    }

    /**
     * Keeps the low 24 color bits and puts alpha in the top byte: color 0xFF336699 with alpha 128
     * gives 0x80336699. Bits of alpha above the lowest 8 are shifted out.
     */
    override fun getAlphaColor(color: Int, alpha: Int): Int {
        return alpha.shl(24) xor (0xFFFFFF and color)
    }

    override fun getColorStateList(@ColorRes resId: Int): ColorStateList? {
        return ContextCompat.getColorStateList(context, resId)
    }

    override fun getDimens(@DimenRes resId: Int): Float {
        return context.resources.getDimension(resId)
    }

    /**
     * getDimensionPixelOffset truncates the pixel value, while getDimenPixel's
     * getDimensionPixelSize rounds it and keeps a non-zero size at least one pixel.
     */
    override fun getDimenOffset(@DimenRes resId: Int): Int {
        return context.resources.getDimensionPixelOffset(resId)
    }

    override fun getDimenPixel(@DimenRes resId: Int): Int {
        return context.resources.getDimensionPixelSize(resId)
    }

    override fun getDrawable(resId: Int): Drawable? {
        return ResourcesCompat.getDrawable(context.resources, resId, null)
    }

    /**
     * Adds 0.5 before truncating in order to round: 10dp at density 2.75 is 27.5, plus 0.5 gives
     * 28.
     */
    override fun dp2px(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Not rounded, unlike the other conversions.
     */
    override fun px2pd(px: Float): Float {
        val scale = context.resources.displayMetrics.density
        return px / scale
    }

    override fun px2sp(pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    override fun sp2px(spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * Sums each character's width rounded up, so the total can exceed the paint's measured width:
     * widths 3.2 and 4.1 give 4 + 5 = 9. Null or empty text gives 0.
     */
    override fun getTextWidth(paint: Paint, str: String?): Int {
        var totalWidth = 0
        if (str != null && str.isNotEmpty()) {
            val len = str.length
            val widths = FloatArray(len)
            paint.getTextWidths(str, widths)
            for (j in 0 until len) {
                totalWidth += ceil(widths[j].toDouble()).toInt()
            }
        }

        return totalWidth
    }

    override fun getScreenWidth(): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getSize(point)
        return point.x
    }

    override fun getScreenHeight(): Int {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getSize(point)
        return point.y
    }

    /**
     * With a non-null viewGroup, the layout is attached to it and viewGroup itself is returned,
     * not the inflated view.
     */
    override fun inflate(layoutId: Int, viewGroup: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(layoutId, viewGroup)
    }
}
