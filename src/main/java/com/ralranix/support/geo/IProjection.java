package com.ralranix.support.geo;

/**
 * The com.xa.support.geo projection, with the lower-case name GeoMath calls.
 */
public interface IProjection extends com.xa.support.geo.IProjection {

    IPoint geoPoint2Point(ILatLng latLng);
}
