/*
 * Wraps a point of focus from JSON and turns its WKT text into a LatLng on demand, caching it in a
 * transient field that Gson and Java serialization skip.
 */
package com.pellatra.db.model.bean

import com.google.gson.annotations.SerializedName
import com.vividsolutions.jts.geom.Point
import com.vividsolutions.jts.io.WKTReader
import com.xa.support.math.SupportJtsHelper
import com.ralranix.support.geo.LatLng
import com.ixrinix.logger.Logger

import java.io.Serializable

import vector.ext.isNotNull

class PatrolLogPointOfFocusInfo : Serializable {
    @SerializedName("pointOfFocusGeoData")
    var pointOfFocusGeoData: String? = null;

    @SerializedName("regionId")
    var regionId: String? = null;

    @SerializedName("regionName")
    var regionName: String? = null

    @Transient
    private var geoCenter: LatLng? = null

    // Parses the WKT point once and caches the result
    fun getCenter(): LatLng? {
        if (geoCenter.isNotNull()) return geoCenter
        try {
            if (!pointOfFocusGeoData.isNullOrEmpty()) {
                val wktReader = WKTReader(SupportJtsHelper.getGeometryFactory())
                // Non-point WKT such as a LINESTRING fails this cast, and that error, like a parse
                // error, is caught below.
                val geo = wktReader.read(pointOfFocusGeoData) as Point
                // y is passed first and x second, so POINT(120 30) gives LatLng(30.0, 120.0).
                geoCenter = LatLng(geo.y, geo.x)
                return geoCenter
            }
        } catch (e: Throwable) {
            Logger.i("PointOfFocusInfo getCenter exception = ${e}")
        }
        // Empty data or a failed parse returns null without caching, so the next call parses
        // again.
        return null
    }
}
