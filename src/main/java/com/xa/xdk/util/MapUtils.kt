/*
 * Converts map positions and boxes. One function shifts a coordinate by a pixel distance through a
 * SimpleProjection centred on it. The other two shrink a list of LatLngBound boxes or an array of
 * JTS Coordinates to one enclosing rectangle. That rectangle is returned as a closed five-point
 * ring: min corner, (minLat, maxLng), max corner, (maxLat, minLng), then the min corner again.
 */
package com.xa.xdk.util

import com.vividsolutions.jts.geom.Coordinate
import com.xa.support.geo.SimpleProjection
import com.xa.xdk.data.LatLngBound
import com.ralranix.support.geo.ILatLng
import com.ralranix.support.geo.LatLng
import vector.util.Res

object MapUtils {

    private const val TAG = "MapUtils"


    private const val CENTER_OFFSET = 80f

    /**
     * 获取指定像素点的经纬度坐标
     */
    fun getLatLngByPixelOffset(
        lat: Double,
        lng: Double,
        pixelOffset: Double = Res.dp2px(CENTER_OFFSET).toDouble()
    ): LatLng {
        // The projection is centred on the input point. That point is projected to a pixel point,
        // moved by pixelOffset along y only, and projected back.
        val projection = SimpleProjection(lat, lng)
        val targetLatLng = com.xa.support.geo.LatLng(lat, lng)
        var point = projection.GeoPoint2Point(targetLatLng)
        val geoPoint = projection.Point2GeoPoint(point.x, point.y + pixelOffset)
        return LatLng(geoPoint.latitude, geoPoint.longitude)
    }

    /**
     * 根据多边形获取最大边坐标
     */
    fun getGeoBound(latLngBoundList: List<LatLngBound>): List<ILatLng> {
        // Returning here means the !! below never meets null, because minByOrNull and maxByOrNull
        // return null only for an empty list.
        if (latLngBoundList.isEmpty()) {
            return emptyList()
        }
        val minLng = latLngBoundList.minByOrNull {
            it.minLng
        }!!.minLng
        val minLat = latLngBoundList.minByOrNull {
            it.minLat
        }!!.minLat
        val maxLng = latLngBoundList.maxByOrNull {
            it.maxLng
        }!!.maxLng
        val maxLat = latLngBoundList.maxByOrNull {
            it.maxLat
        }!!.maxLat

        // Boxes (lat 1..3, lng 2..4) and (lat 0..2, lng 5..6) give lat 0..3 and lng 2..6, so the
        // ring is (0,2), (0,6), (3,6), (3,2), (0,2).
        val list = mutableListOf<ILatLng>()
        list.add(LatLng(minLat, minLng))
        list.add(LatLng(minLat, maxLng))
        list.add(LatLng(maxLat, maxLng))
        list.add(LatLng(maxLat, minLng))
        list.add(LatLng(minLat, minLng))
        return list
    }


    /**
     * 根据多边形获取最大边坐标
     */
    fun getBound(coordinateList: Array<Coordinate>): List<ILatLng> {
        val pointList = mutableListOf<ILatLng>()
        // x is read as longitude and y as latitude; an empty array makes maxOf throw
        // NoSuchElementException instead of returning an empty list.
        val maxLng = coordinateList.maxOf { it.x }
        val minLng = coordinateList.minOf { it.x }

        val maxLat = coordinateList.maxOf { it.y }
        val minLat = coordinateList.minOf { it.y }

        pointList.add(LatLng(minLat, minLng))
        pointList.add(LatLng(minLat, maxLng))
        pointList.add(LatLng(maxLat, maxLng))
        pointList.add(LatLng(maxLat, minLng))
        pointList.add(LatLng(minLat, minLng))
        return pointList
    }
}
