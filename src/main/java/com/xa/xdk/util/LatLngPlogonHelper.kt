/*
 * Builds JTS polygons: createPolygon parses WKT, and getMeterPolygon re-projects a polygon of
 * longitude/latitude points into a planar metre frame anchored at its first shell vertex.
 * Coordinates are read with x as longitude and y as latitude.
 */
package com.xa.xdk.util

import com.vividsolutions.jts.geom.Coordinate
import com.vividsolutions.jts.geom.Polygon
import com.vividsolutions.jts.io.WKTReader
import com.xa.support.geo.LatLng
import com.xa.support.geo.SimpleProjection
import com.xa.support.math.SupportJtsHelper

object LatLngPlogonHelper {
    fun getMeterPolygon(polygon: Polygon): Polygon {
        val meterCoordinateArrays: MutableList<Coordinate> = mutableListOf()
        // The shell alone; holes are projected on their own below.
        val latlngCoordinateArrays = polygon.exteriorRing.coordinates
        //第一个点默认是坐标锚点
        val firstCoordinate = latlngCoordinateArrays[0]
        // SimpleProjection takes latitude first, hence y before x.
        val simpleProjection = SimpleProjection(firstCoordinate.y, firstCoordinate.x)
        // Shell and hole points all go through this one projection, so they share the anchor and
        // stay aligned; the projected x and y become the new Coordinate and any z is dropped.
        fun toMeter(coordinate: Coordinate): Coordinate {
            val vector = simpleProjection.GeoPoint2Point(LatLng(coordinate.y, coordinate.x))
            return Coordinate(vector.x, vector.y)
        }
        val factory = SupportJtsHelper.getGeometryFactory()
        latlngCoordinateArrays.forEach {
            meterCoordinateArrays.add(toMeter(it))
        }
        // A polygon without holes gives an empty array here.
        val holes = Array(polygon.numInteriorRing) { i ->
            factory.createLinearRing(polygon.getInteriorRingN(i).coordinates.map { toMeter(it) }.toTypedArray())
        }
        // The JTS shell repeats its first point at the end, and both copies project to the same
        // value, so the new ring stays closed.
        val meterPolygon = factory.createPolygon(factory.createLinearRing(meterCoordinateArrays.toTypedArray()), holes)
        return meterPolygon
    }

    fun createPolygon(wkt: String): Polygon? {
        var polygon: Polygon? = null
        try {
            val wktReader = WKTReader(SupportJtsHelper.getGeometryFactory())
            val geometry = wktReader.read(wkt);
            // Valid WKT of another type, such as a MULTIPOLYGON, fails this cast, and the catch
            // returns null as for a parse error.
            polygon = geometry as Polygon
        } catch (e: Exception) {
            e.printStackTrace()
            polygon = null
        }
        return polygon
    }
}
