/*
 * Holds a mutable x, y pair behind the IPoint accessors; each setter changes the coordinate in
 * place, so every holder of the same instance sees the change.
 */
package com.xa.support.geo;

/**
 * Planar point in metres, as SimpleProjection gives it.
 */
public class Point implements IPoint {
    private double x;
    private double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public void setX(double x) {
        this.x = x;
    }

    @Override
    public double getY() {
        return y;
    }

    @Override
    public void setY(double y) {
        this.y = y;
    }
}
