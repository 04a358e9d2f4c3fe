/*
 * Holds a geo object whose id and version come from JSON, while its bounds for LatLngBound,
 * center, extent, style and name must be filled in by code after parsing.
 */
package com.pellatra.db.model.bean

import com.google.gson.annotations.SerializedName
import com.xa.xdk.data.LatLngBound

import java.io.Serializable

class PatrolLogGeoObjectBean : Serializable, LatLngBound {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("version")
    var version: String = ""

    /**
     * Gson and Java serialization skip transient fields, so a parsed or deserialized copy keeps an
     * empty extent, zero bounds and center, and null style and name.
     */
    @Transient
    var extent: String = ""

    @Transient
    override var minLat: Double = 0.0

    @Transient
    override var minLng: Double = 0.0

    @Transient
    override var maxLat: Double = 0.0

    @Transient
    override var maxLng: Double = 0.0

    @Transient
    var centerLat: Double = 0.0

    @Transient
    var centerLng: Double = 0.0

    @Transient
    var style: String? = null

    @Transient
    var name: String? = null
}
