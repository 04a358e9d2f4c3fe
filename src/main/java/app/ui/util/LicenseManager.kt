package app.ui.util

import android.content.Context
import android.os.Build
import app.ui.license.QualityLicense

/**
 * Takes the licences of the SDK parts registered with it ([managers]) from the licence server at
 * [url]. LicenseVerifyJob posts their request contexts joined by '$' and pairs the answers, split
 * at '$', with them in order.
 *
 * @param online true: the licences come from the server, the only way this manager knows.
 */
class LicenseManager(var context: Context?, val online: Boolean) {

    val managers = mutableListOf<QualityLicense>()

    val url: String get() = serverUrl

    /** Registers the manager whose licence is wanted; null leaves none. */
    fun setAuthCallback(callback: QualityLicense?) {
        managers.clear()
        callback?.let { managers += it }
    }

    fun userAgent(): String = "${context?.packageName} (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"

    companion object {
        /** The licence server's address, a setting: a run or a test can point it elsewhere. */
        @JvmStatic
        var serverUrl = "https://license.example/auth"
    }
}
