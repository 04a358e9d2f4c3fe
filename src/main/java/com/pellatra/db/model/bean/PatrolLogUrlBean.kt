/*
 * Describes one media item from JSON with its links, shoot time and optional geo info; center is
 * null when geoDataInfo is absent or its point cannot be parsed.
 */
package com.pellatra.db.model.bean

import com.google.gson.annotations.SerializedName
import com.ralranix.support.geo.LatLng

import java.io.Serializable

class PatrolLogUrlBean : Serializable {
    @SerializedName("type")
    var type: Int = 1

    @SerializedName("shootTime")
    var shootTime: Long = 0

    @SerializedName("base64Url")
    var base64Url: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("simpleUrl")
    var simpleUrl: String? = null

    @SerializedName("geoDataInfo")
    var geoDataInfo: UrlGeoDataInfoBean? = null

    val center: LatLng?
        get() = geoDataInfo?.getCenter()

    /**
     * Only type 2 counts; the default 1 and every other value give false.
     */
    fun isVideo(): Boolean {
        return type == 2
    }
}
