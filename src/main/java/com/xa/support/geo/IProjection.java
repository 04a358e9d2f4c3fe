/*
 * Converts between geographic coordinates and flat x, y points in both directions.
 */
package com.xa.support.geo;

public interface IProjection {
    /**
     * 根据坐标返回平面点
     */
    IPoint GeoPoint2Point(ILatLng latLng);

    /**
     * 根据平面点返回具体坐标
     */
    ILatLng Point2GeoPoint(IPoint point);

    /**
     * 根据平面点返回具体坐标
     */
    ILatLng Point2GeoPoint(double x, double y);
}
