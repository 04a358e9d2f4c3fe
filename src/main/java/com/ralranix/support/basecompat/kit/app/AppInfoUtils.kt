package com.ralranix.support.basecompat.kit.app

import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

/**
 * Reads the app's own package: version name (such as "2.3.1_beta"), version code, label and the
 * time of this build.
 */
object AppInfoUtils {

    private fun packageInfo(ctx: Context): PackageInfo =
        ctx.packageManager.getPackageInfo(ctx.packageName, 0)

    fun getVersion(ctx: Context): String = packageInfo(ctx).versionName ?: ""

    fun getAppName(ctx: Context): String =
        ctx.applicationInfo.loadLabel(ctx.packageManager).toString()

    fun getVersionCode(ctx: Context): Long = PackageInfoCompat.getLongVersionCode(packageInfo(ctx))

    /**
     * Milliseconds: the package records no build time, so this is when this build was installed.
     */
    fun getBuildTime(ctx: Context): Long = packageInfo(ctx).lastUpdateTime
}
