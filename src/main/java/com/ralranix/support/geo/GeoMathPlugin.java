package com.ralranix.support.geo;

import com.ralranix.support.jts.JtsHelper;
import com.vividsolutions.jts.geom.Coordinate;

import java.util.List;

/**
 * The functions GeoMath measures projected points with. Both start unset: the program sets them,
 * e.g. to PLANE_DISTANCE and PLANE_AREA_SIZE.
 */
public class GeoMathPlugin {

    public interface DistanceFunction {
        Number compute(IPoint a, IPoint b);
    }

    public interface AreaSizeFunction {
        Number compute(List<IPoint> points);
    }

    /**
     * Straight-line distance on the projected plane.
     */
    public static final DistanceFunction PLANE_DISTANCE =
            (a, b) -> Math.hypot(b.getX() - a.getX(), b.getY() - a.getY());

    /**
     * Area of the ring on the projected plane, closed here when its last point isn't its first.
     */
    public static final AreaSizeFunction PLANE_AREA_SIZE = points -> {
        int n = points.size();
        IPoint first = points.get(0);
        IPoint last = points.get(n - 1);
        boolean closed = first.getX() == last.getX() && first.getY() == last.getY();
        Coordinate[] ring = new Coordinate[closed ? n : n + 1];
        for (int i = 0; i < n; i++) {
            ring[i] = new Coordinate(points.get(i).getX(), points.get(i).getY());
        }
        ring[ring.length - 1] = ring[0];
        return JtsHelper.INSTANCE.getGeometryFactory().createPolygon(ring).getArea();
    };

    public static DistanceFunction distanceFunction;

    public static AreaSizeFunction areaSizeFunction;
}
