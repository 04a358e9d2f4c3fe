/*
 * Reads facts about the running app from the PackageManager: its label, version name and code,
 * package name, icon and declared activities. It also holds two mutable flags for channel and
 * server choice. getAppName, getVersionCode and getPackageName catch failures and fall back to
 * null or 0, while getVersionName and getIcon let exceptions reach the caller. The activity names
 * are read once into a shared list that later calls reuse.
 */
package com.xa.xdk.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import vector.appContext

/**
 * 一些app参数
 */
object AppUtil {

    // 当前渠道标示
    var channel = "official"
    // 正式还是测试服
    var isTestServer = false


    fun getAppName(context: Context): String? {
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // labelRes is a resource id; when it is 0 or unknown, getString throws and the method
            // returns null.
            val labelRes = packageInfo.applicationInfo.labelRes
            return context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getVersionName(context: Context): String {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName
    }


    fun getVersionCode(context: Context): Int {
        try {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    fun getPackageName(context: Context): String? {
        try {
            return context.packageManager.getPackageInfo(context.packageName, 0).packageName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getIcon(context: Context): Drawable {
        val pm = context.applicationContext.packageManager
        val applicationInfo = pm.getApplicationInfo(context.packageName, 0)
        return pm.getApplicationIcon(applicationInfo)
    }

    private val appActivityList = arrayListOf<String>()

    fun getActivityList(): List<String> {
        // The list is cached after the first non-empty query; if the query yields nothing, every
        // call queries again.
        if (appActivityList.isNotEmpty()) return appActivityList
        val pm = appContext.packageManager
        val pi = pm.getPackageInfo(appContext.packageName, PackageManager.GET_ACTIVITIES)
        val activities = pi.activities
        activities.forEach {
            appActivityList.add(it.name)
        }
        return appActivityList
    }

}
