package com.xa.xdk.data

/**
 * The bounding box of a shape, in degrees.
 */
interface LatLngBound {
    val minLng: Double
    val minLat: Double
    val maxLng: Double
    val maxLat: Double
}
