/*
 * Reads capture time and coordinates from a media file and returns them as Triple(time, latitude,
 * longitude). Videos are read with MediaMetadataRetriever and images with ExifInterface. A video's
 * location comes as one string of signed numbers, which a private helper splits into the two
 * values. Any value that cannot be read stays 0, and errors are printed instead of thrown.
 */
package com.xa.xdk.util

import android.media.ExifInterface
import android.media.MediaMetadataRetriever

object MediaExiUtils {

    /**
     * 获取多媒体的Exi,包括时间和经纬度
     * 视频使用  MediaMetadataRetriever  METADATA_KEY_DATE 获取时间
     *          METADATA_KEY_LOCATION 获取经纬度，形如 -10.5/+66.5/
     * 图片使用 ExifInterface  TAG_DATETIME_ORIGINAL 获取时间，缺失时取当前时间
     *         使用 getLatLong 获取经纬度
     */

    fun getMediaExi(filePath: String, isVideo: Boolean): Triple<Long, Double, Double> {
        var time = 0L
        var lat = 0.0
        var lng = 0.0
        try {
            if (isVideo) {
                MediaMetadataRetriever().apply {
                    // The retriever is released however the read ends.
                    try {
                        setDataSource(filePath)
                        // A missing date makes the !! throw, and the outer catch handles it;
                        // because this runs before the location read, such a file returns 0 for
                        // time, latitude and longitude.
                        time = TimeUtil.dateStrToLong(
                            extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE)!!,
                            "yyyyMMdd'T'HHmmss.SSSX"
                        )
                        val location = extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION)
                        if (!location.isNullOrEmpty()) {
                            val latLng = getVideoLatLng(location)
                            lat = latLng.first
                            lng = latLng.second
                        }
                    } finally {
                        release()
                    }
                }
            } else {
                val latLonArray = FloatArray(2)
                ExifInterface(filePath).apply {
                    val timeStr = getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
                    if (timeStr.isNullOrEmpty()) {
                        // An image with no original capture time gets the current time here,
                        // whereas a video with no date gets 0.
                        time = System.currentTimeMillis()
                    } else {
                        time = TimeUtil.dateStrToLong(
                            timeStr, "yyyy:MM:dd HH:mm:ss"
                        )
                    }
                    // getLatLong fills the array with latitude then longitude and returns false
                    // when the file has no GPS data, leaving both values at 0.
                    if (getLatLong(latLonArray)) {
                        lat = latLonArray[0].toDouble()
                        lng = latLonArray[1].toDouble()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Triple(time, lat, lng)
    }

    /**
     * 视频中的经纬度转为实数
     */
    private fun getVideoLatLng(location: String): Pair<Double, Double> {
        var lat = ""
        var lng = ""
        try {
            val locationData = location.replace("/", "")
            // The split happens at the first sign after index 0, so the latitude keeps its own
            // leading sign: "-10.5/+66.5/" becomes "-10.5+66.5" and splits at index 5 into -10.5
            // and +66.5.
            for (i in locationData.indices) {
                if ((locationData[i] == '+' || locationData[i] == '-')
                    && i > 0
                ) {
                    lat = locationData.substring(0, i)
                    lng = locationData.substring(i)
                    break
                }
            }
            return lat.toDouble() to lng.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0.0 to 0.0
    }


}
