/*
 * Read and write access to an x, y coordinate pair.
 */
package com.xa.support.geo;

public interface IPoint {
    double getX();
    void setX(double x);
    double getY();
    void setY(double y);
}
