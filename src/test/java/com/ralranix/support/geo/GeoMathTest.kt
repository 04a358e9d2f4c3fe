package com.ralranix.support.geo

import org.junit.Assert.assertEquals
import org.junit.Test

class GeoMathTest {

    @Test
    fun measuresPolylineLengthAndPolygonAreaFromLatLng() {
        GeoMathPlugin.distanceFunction = GeoMathPlugin.PLANE_DISTANCE
        GeoMathPlugin.areaSizeFunction = GeoMathPlugin.PLANE_AREA_SIZE
        // At 60° north, 0.001° is about 111.32 m of latitude and 55.66 m of longitude.
        val a = LatLng(60.0, 30.0)
        val b = LatLng(60.001, 30.0)
        val c = LatLng(60.001, 30.001)
        val d = LatLng(60.0, 30.001)

        assertEquals(111.32 + 55.66, GeoMath.getDistances(listOf<ILatLng>(a, b, c)), 0.02)
        // The open ring is closed by the area function.
        assertEquals(111.32 * 55.66, GeoMath.getAreaSize(SimpleProjection(60.0, 30.0), listOf<ILatLng>(a, b, c, d)), 1.0)
    }
}
