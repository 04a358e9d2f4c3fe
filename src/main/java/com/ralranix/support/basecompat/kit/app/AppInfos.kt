/*
 * Caches the app's version name, build stage, name, version code and build time in process-wide
 * fields that only update can set; until update runs they hold empty strings and zero.
 */
package com.ralranix.support.basecompat.kit.app

import android.content.Context

import com.ralranix.support.basecompat.utils.TimeFormatter

object AppInfos {
    //版本
    var version: String = ""
        private set
        get() = field
    //版本阶段
    var buildStage: String = ""
        private set
        get() = field
    //App名称
    var name: String = ""
        private set
        get() = field

    //App版本Code
    var versionCode: Long = 0L
        private set
        get() = field

    //编译时间（秒）
    var buildTime: Long = 0L
        private set
        get() = field

    //编译日期
    var buildDate: String = ""
        private set
        get() = field

    fun update(context: Context){
        val ver = AppInfoUtils.getVersion(context)
        // A version like "2.1.0_beta" gives version "2.1.0" and buildStage "beta". With no
        // underscore, buildStage keeps its earlier value, and any parts after the second are
        // dropped.
        val splits = ver.split("_")
        if(splits.isNotEmpty()){
            version = splits[0]
        }
        if(splits.size >= 2){
            buildStage = splits[1]
        }
        name = AppInfoUtils.getAppName(context)
        versionCode = AppInfoUtils.getVersionCode(context)
        buildTime = AppInfoUtils.getBuildTime(context) / 1000
        buildDate = TimeFormatter.formatTime(buildTime)
    }
}
