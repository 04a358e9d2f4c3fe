/*
 * Measures paths and areas on a plane: each method maps latitude/longitude values through an
 * IProjection into IPoints, then hands those points to the distance or area function stored
 * statically in GeoMathPlugin. That plugin function must be set before a call that reaches it, or
 * a RuntimeException is thrown. The list methods return 0 for too few points instead of computing.
 * Distances are summed segment by segment in list order, so the result is an open path length with
 * no closing segment back to the first point.
 */
package com.ralranix.support.geo;

import java.util.ArrayList;
import java.util.List;

/**
 * 数学几何运算
 */
public class GeoMath {

    /**
     * Both coordinates go through the same projection so their points are comparable; the result
     * is in whatever unit the plugin function returns.
     */
    public static double getDistance(IProjection projection, ILatLng a, ILatLng b) {
        if (GeoMathPlugin.distanceFunction == null) {
            throw new RuntimeException("Please set distance function");
        }
        if (projection == null) {
            throw new NullPointerException("projection is null");
        }
        if (a == null) {
            throw new NullPointerException("latLng a is null");
        }
        if (b == null) {
            throw new NullPointerException("latLng b is null");
        }
        IPoint s = projection.geoPoint2Point(a);
        IPoint e = projection.geoPoint2Point(b);
        return GeoMathPlugin.distanceFunction.compute(s, e).doubleValue();
    }


    public static double getDistances(List<ILatLng> points) { // 获取点阵中各点之间的总距离
        // A null list throws NullPointerException here; fewer than two points returns 0 before the
        // plugin check, so this works even when no function is set.
        if (points.size() < 2) {
            return 0;
        }
        // With no projection supplied, one is built from the first point's latitude and longitude.
        IProjection projection = new SimpleProjection(points.get(0).getLatitude(), points.get(0).getLongitude());
        if (GeoMathPlugin.distanceFunction == null) {
            throw new RuntimeException("Please set distance function");
        }
        List<IPoint> projectPoints=new ArrayList<>();
        for(ILatLng latLng:points){
            projectPoints.add( projection.geoPoint2Point(latLng));
        }

        double sum = 0;
        IPoint start = projectPoints.get(0);
        // Example: points A, B, C give d(A,B) + d(B,C); start slides forward so each segment is
        // counted once.
        for (int i = 1; i < projectPoints.size(); i++) {
            IPoint point = projectPoints.get(i);
            double dist = GeoMathPlugin.distanceFunction.compute(start, point).doubleValue();
            sum += dist;
            start = point;
        }
        return sum;
    }

    public static double getDistances(IProjection projection, List<ILatLng> points) {
        if (GeoMathPlugin.distanceFunction == null) {
            throw new RuntimeException("Please set distance function");
        }
        if (projection == null) {
            throw new NullPointerException("projection is null");
        }
        if (points == null) {
            throw new NullPointerException("points is null");
        }
        if (points.size() < 2) {
            return 0;
        }
        List<IPoint> projectPoints=new ArrayList<>();
        for(ILatLng latLng:points){
            projectPoints.add( projection.geoPoint2Point(latLng));
        }
        double sum = 0;
        IPoint start = projectPoints.get(0);
        for (int i = 1; i < projectPoints.size(); i++) {
            IPoint point = projectPoints.get(i);
            double dist = GeoMathPlugin.distanceFunction.compute(start, point).doubleValue();
            sum += dist;
            start = point;
        }
        return sum;
    }

    public static double getAreaSize(IProjection projection, List<ILatLng> points) {
        if (GeoMathPlugin.areaSizeFunction == null) {
            throw new RuntimeException("Please set area size function");
        }
        if (projection == null) {
            throw new NullPointerException("projection is null");
        }
        if (points == null) {
            throw new NullPointerException("points is null");
        }
        // Fewer than three points enclose no area, so 0 is returned without calling the area
        // function.
        if (points.size() < 3) {
            return 0;
        }
        List<IPoint> projectPoints=new ArrayList<>();
        for(ILatLng latLng:points){
            projectPoints.add( projection.geoPoint2Point(latLng));
        }
        double areaSize = GeoMathPlugin.areaSizeFunction.compute(projectPoints).doubleValue();
        return areaSize;
    }
}
