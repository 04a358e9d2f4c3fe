package testing

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * The device's part that Robolectric's ConnectivityManager leaves out: its network is up, with
 * internet, and a callback registered for networks hears of it at once (posted to the main
 * thread), as on a device. Registered for every test and the start host in robolectric.properties.
 */
@Implements(ConnectivityManager::class)
class ShadowDeviceNetwork : ShadowConnectivityManager() {

    @Implementation
    override fun registerNetworkCallback(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback) {
        super.registerNetworkCallback(request, callback)
        val network = activeNetwork ?: return
        Handler(Looper.getMainLooper()).post { if (callback in networkCallbacks) callback.onAvailable(network) }
    }

    @Implementation
    override fun getNetworkCapabilities(network: Network): NetworkCapabilities? =
        super.getNetworkCapabilities(network)?.also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
}
