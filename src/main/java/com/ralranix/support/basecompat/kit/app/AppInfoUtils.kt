package com.ralranix.support.basecompat.kit.app

import android.content.Context
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat
import java.io.IOException
import java.util.zip.ZipFile

/**
 * Reads the app's own package: version name (such as "2.3.1_beta"), version code, label and build
 * time.
 */
object AppInfoUtils {

    private fun packageInfo(ctx: Context): PackageInfo =
        ctx.packageManager.getPackageInfo(ctx.packageName, 0)

    fun getVersion(ctx: Context): String = packageInfo(ctx).versionName ?: ""

    fun getAppName(ctx: Context): String =
        ctx.applicationInfo.loadLabel(ctx.packageManager).toString()

    fun getVersionCode(ctx: Context): Long = PackageInfoCompat.getLongVersionCode(packageInfo(ctx))

    /**
     * Milliseconds: the time the build wrote the package's classes.dex, or 0 when it can't be read.
     */
    fun getBuildTime(ctx: Context): Long = try {
        ZipFile(ctx.packageCodePath).use { it.getEntry("classes.dex")?.time ?: 0L }
    } catch (e: IOException) {
        0L
    }
}
