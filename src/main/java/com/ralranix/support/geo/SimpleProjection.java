package com.ralranix.support.geo;

/**
 * The com.xa.support.geo projection, giving this package's point type.
 */
public class SimpleProjection extends com.xa.support.geo.SimpleProjection implements IProjection {

    public SimpleProjection(double latitude, double longitude) {
        super(latitude, longitude);
    }

    @Override
    public IPoint geoPoint2Point(ILatLng latLng) {
        com.xa.support.geo.IPoint point = GeoPoint2Point(latLng);
        return new Point(point.getX(), point.getY());
    }
}
