/*
 * Holds device facts from PhoneInfoUtils in process-wide fields that only update sets; they stay
 * empty and false until update is called with a Context, which only the pad check reads.
 */
package com.ralranix.support.basecompat.kit.app

import android.content.Context

object PhoneInfos {
    //系统版本
    var OSVersion: String = ""
        private set
        get() = field

    //手机型号
    var model: String = ""
        private set
        get() = field

    //手机厂家品牌
    var brand: String = ""
        private set
        get() = field

    //是否是pad
    var isPad: Boolean = false
        private set
        get() = field

    fun update(context: Context){
        OSVersion = PhoneInfoUtils.getOSVersion()
        model = PhoneInfoUtils.getModel()
        brand = PhoneInfoUtils.getBrand()
        isPad = PhoneInfoUtils.isPad(context)
    }
}
