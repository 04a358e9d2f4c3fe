/*
 * Parses stored map strings: WKT text becomes a JTS Polygon through one shared reader built on the
 * support geometry factory, and JSON becomes a GeoBaseStyleBean through gson.
 */
package com.pellatra.db.util

import com.pellatra.db.model.bean.GeoBaseStyleBean
import com.vividsolutions.jts.geom.Polygon
import com.vividsolutions.jts.io.WKTReader
import com.xa.support.math.SupportJtsHelper
import com.xa.xdk.ext.gson
import com.ixrinix.logger.Logger

object LandUtil {

    private val factory = SupportJtsHelper.geometryFactory
    private val wktReader = WKTReader(factory)
    /**
     * A parse error or a non-polygon geometry, such as a MULTIPOLYGON, is thrown to the caller.
     */
    fun getPolygon(extent: String): Polygon = wktReader.read(extent) as Polygon

    fun getStyleBean(style: String): GeoBaseStyleBean? =
        try {
            gson.fromJson(style, GeoBaseStyleBean::class.java)
        } catch (e: Throwable) {
            Logger.d("SASGeoInformData getStyleBean exception = $e")
            null
        }
}
