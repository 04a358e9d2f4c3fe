/*
 * Maps coordinates to flat x, y offsets from a fixed base point and back: degrees become R times
 * radians north-south, and deltaR times radians east-west.
 */
package com.xa.support.geo;

public class SimpleProjection implements IProjection {

    /**
     * 地球半径
     */
    private static final double R = 6378137;
    private final ILatLng base;
    private double deltaR = 0;

    public SimpleProjection(ILatLng base) {
        this.base = base;
        // Fixed at construction, so later changes to the base's latitude leave it unchanged; a
        // base latitude of 60 gives R/2.
        deltaR = R * Math.cos(base.getLatitude() * Math.PI / 180);
    }

    public SimpleProjection(double latitude, double longitude) {
        this(new LatLng(latitude, longitude));
    }

    @Override
    public IPoint GeoPoint2Point(ILatLng latLng) {
        double x = deltaR * (latLng.getLongitude() - base.getLongitude()) * Math.PI / 180;
        // One degree north of the base gives y = R*π/180, about 111319.5.
        double y = R * (latLng.getLatitude() - base.getLatitude()) * Math.PI / 180;
        return new Point(x, y);
    }

    @Override
    public ILatLng Point2GeoPoint(IPoint point) {
        return Point2GeoPoint(point.getX(), point.getY());
    }

    @Override
    public ILatLng Point2GeoPoint(double x, double y) {
        double longtitude = x * 180 / (deltaR * Math.PI) + base.getLongitude();
        double latitude = (y * 180) / (R * Math.PI) + base.getLatitude();
        return new LatLng(latitude, longtitude);
    }

    public ILatLng getBase() {
        return base;
    }
}
