package com.ralranix.support.basecompat.kit.core

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ArrayRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes

interface IUIHelper {
    /**
     * The formatArgs overload fills String.format placeholders such as %1$s in the resource text.
     */
    fun getString(@StringRes resId: Int): String

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String

    /**
     * 获取文字数组
     */
    fun getArrayString(@ArrayRes resId: Int): Array<String>

    /**
     * 获取Raw文件内的文字内容
     * @param resId Raw文件ID
     */
    fun getRawText(@RawRes resId: Int): String

    /**
     * Returns a packed ARGB value, not a resource id; the annotations let lint catch the two being
     * swapped.
     */
    @ColorInt
    fun getColor(@ColorRes colorResId: Int): Int

    /**
     * 获取带透明度的颜色
     * @param color 颜色
     * @param alpha 透明度（0 - 255）
     */
    @ColorInt
    fun getAlphaColor(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int

    /**
     * Callers must handle null.
     */
    fun getColorStateList(@ColorRes resId: Int): ColorStateList?

    /**
     * 获取资源ID的尺寸数据（px，浮点值）
     *
     * @param resId 资源ID
     * @return 资源数据
     */
    fun getDimens(@DimenRes resId: Int): Float

    /**
     * 获取资源ID的尺寸数据（px，偏移取整）
     *
     * @param resId 资源ID
     * @return 资源数据
     */
    fun getDimenOffset(@DimenRes resId: Int): Int

    /**
     * 获取资源ID的尺寸数据（px）
     *
     * @param resId 资源ID
     * @return 资源数据
     */
    fun getDimenPixel(@DimenRes resId: Int): Int

    /**
     * 获取到drawable
     */
    fun getDrawable(@DrawableRes resId: Int): Drawable?

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     *
     * @param dp dp距离
     * @return  px距离
     */
    fun dp2px(dp: Float): Int

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     *
     * @param px px距离
     * @return dp距离
     */
    fun px2pd(px: Float): Float

    /**
     * 将px值转换为sp值，保证文字大小不变
     *
     * @param pxValue px值（按DisplayMetrics的scaledDensity换算）
     * @return 转换结果
     */
    fun px2sp(pxValue: Float): Int

    /**
     * 将sp值转换为px值，保证文字大小不变
     *
     * @param spValue sp值（按DisplayMetrics的scaledDensity换算）
     * @return 转换结果
     */
    fun sp2px(spValue: Float): Int

    /**
     * 获取字符串宽度
     */
    fun getTextWidth(paint: Paint, str: String?): Int

    /**
     * Pixel size of the default display as the implementation reports it, which may exclude system
     * decorations.
     */
    fun getScreenWidth(): Int

    fun getScreenHeight(): Int

    /**
     * viewGroup defaults to null, which inflates a detached view.
     */
    fun inflate(@LayoutRes layoutId: Int, viewGroup: ViewGroup? = null): View
}
