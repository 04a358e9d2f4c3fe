/*
 * Reads device facts from Build, mapping a null field to an empty string, and treats a device as a
 * pad when its screen-size class, masked out of screenLayout, is large or bigger.
 */
package com.ralranix.support.basecompat.kit.app

import android.content.Context
import android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE
import android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK
import android.os.Build

object PhoneInfoUtils {
    /**
     * 获取系统版本
     */
    fun getOSVersion(): String = Build.VERSION.RELEASE ?: ""

    /**
     * 获取手机型号
     */
    fun getModel(): String = Build.MODEL ?: ""

    /**
     * 获取手机厂家品牌
     */
    fun getBrand(): String = Build.BRAND ?: ""

    /**
     * 是否是pad
     */
    fun isPad(context: Context): Boolean =
        (context.resources.configuration.screenLayout and SCREENLAYOUT_SIZE_MASK) >= SCREENLAYOUT_SIZE_LARGE
}
