/*
 * Asks the connectivity service, through the shared application context, about the active network;
 * no active network counts as no access.
 */
package com.xa.xdk.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import vector.appContext

object WifiUtil {
    /**
     * Whether the device has a network with internet access.
     */
    fun isNetEnabled(): Boolean {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: return false
        // Null capabilities compare unequal to true, so they also read as no internet.
        return manager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
