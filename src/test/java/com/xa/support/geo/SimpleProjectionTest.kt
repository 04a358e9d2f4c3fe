package com.xa.support.geo

import org.junit.Assert.assertEquals
import org.junit.Test

class SimpleProjectionTest {

    @Test
    fun projectsToMetresAndBack() {
        val projection = SimpleProjection(60.0, 30.0)

        val point = projection.GeoPoint2Point(LatLng(60.001, 30.001))
        // One degree of latitude is about 111319.5 m; of longitude at 60°, about half that.
        assertEquals(111.32, point.y, 0.01)
        assertEquals(55.66, point.x, 0.01)

        val back = projection.Point2GeoPoint(point)
        assertEquals(60.001, back.latitude, 1e-9)
        assertEquals(30.001, back.longitude, 1e-9)
    }
}
