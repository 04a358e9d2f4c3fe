/*
 * Reads Build for the API level, brand and an Android 10-or-later check.
 */
package vector.util

import android.os.Build

object DeviceUtil {
    val sdkVersion: Int
        get() = Build.VERSION.SDK_INT

    val brand: String
        get() = Build.BRAND

    fun isOverAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
