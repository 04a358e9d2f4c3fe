package com.ralranix.support.geo;

/**
 * The com.xa.support.geo point under this package's name.
 */
public class Point extends com.xa.support.geo.Point implements IPoint {

    public Point(double x, double y) {
        super(x, y);
    }
}
