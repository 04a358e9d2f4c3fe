/*
 * Checks that SupportJtsHelper hands out the same geometry factory as JtsHelper, so geometries
 * read through either name share one factory.
 */
package com.xa.support.math

import com.ralranix.support.jts.JtsHelper
import com.vividsolutions.jts.geom.Point
import com.vividsolutions.jts.io.WKTReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SupportJtsHelperTest {

    @Test
    fun bothNamesShareJtsHelpersFactory() {
        // Read as the entities read their WKT.
        val point = WKTReader(SupportJtsHelper.getGeometryFactory()).read("POINT (30 60)") as Point

        // WKT lists x before y, so "POINT (30 60)" gives y = 60.
        assertEquals(60.0, point.y, 0.0)
        assertSame(JtsHelper.geometryFactory, point.factory)
        assertSame(JtsHelper.geometryFactory, SupportJtsHelper.geometryFactory)
    }
}
