/*
 * Holds one GeometryFactory, built with default settings, for callers to share when they create
 * JTS geometries.
 */
package com.ralranix.support.jts

import com.vividsolutions.jts.geom.GeometryFactory

object JtsHelper {
    val geometryFactory : GeometryFactory = GeometryFactory()
}
