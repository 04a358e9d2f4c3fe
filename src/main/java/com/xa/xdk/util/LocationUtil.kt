/*
 * Returns the last known location from enabled providers, trying GPS before network, as a Pair of
 * longitude then latitude, or null when neither is enabled or neither has a cached fix.
 */
package com.xa.xdk.util

import android.content.Context
import android.location.LocationManager
import java.util.ArrayList

object LocationUtil {
    fun getUserLocation(context: Context): Pair<Double, Double>? { //获取LocationManager
        val mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //查找地位置提供者
        var currentLocation: Pair<Double, Double>? = null
        val availableProviderList = ArrayList<String>()
        // The true argument limits the list to enabled providers.
        val providerList = mLocationManager.getProviders(true)
        if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            availableProviderList.add(LocationManager.GPS_PROVIDER)
        }
        if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            availableProviderList.add(LocationManager.NETWORK_PROVIDER)
        }
        for (provider in availableProviderList) {
            // Without location permission this throws SecurityException; a provider with no cached
            // fix is skipped, and the first fix found wins, so GPS is preferred.
            val lastLocation = mLocationManager.getLastKnownLocation(provider) ?: continue
            currentLocation = lastLocation.longitude to lastLocation.latitude
            break
        }
        return currentLocation
    }
}
