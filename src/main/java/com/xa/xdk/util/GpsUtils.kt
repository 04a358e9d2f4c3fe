/*
 * Checks whether the GPS provider is enabled through the shared appContext, and opens the system
 * location settings screen from a caller's Activity so the user can turn it on.
 */
package com.xa.xdk.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.ixrinix.logger.Logger
import vector.appContext

object GpsUtils {

    private const val TAG = "GpsUtils"

    fun isOpen(): Boolean {
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // Only the GPS provider counts here; an enabled network provider alone still returns
        // false.
        return gps
    }

    /**
     * 打开GPS设置页面，让用户开启GPS
     */
    fun openGps(activity: Activity, requestCode: Int) {
        // Any Throwable from launching, such as no activity handling the settings intent, is
        // logged instead of thrown.
        try {
            settingGps(activity, requestCode)
        } catch (r: Throwable) {
            Logger.i("GpsUtils openGps throwable = $r")
        }
    }

    private fun settingGps(activity: Activity, requestCode: Int) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The result comes back to this activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode)
    }
}
