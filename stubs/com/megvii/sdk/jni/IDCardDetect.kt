// Stand-in for the native ID-card quality SDK (Megvii's "MegIDCardQuality", com.megvii.sdk.jni;
// closed, native, not served). It holds no licence: its expiry time is 0 (1970), so the SDK is
// not licensed, and the licence request context it makes is plain text naming the SDK version and
// the device id that it was given.
package com.megvii.sdk.jni

object IDCardDetect {
    /** Seconds since 1970 when the SDK's licence ends: 0, none. */
    @JvmStatic
    fun nativeGetExpireTime(version: String): Long = 0L

    @JvmStatic
    fun nativeGetContext(uuid: String?, version: String): String = "$version;${uuid.orEmpty().trim()}"
}
