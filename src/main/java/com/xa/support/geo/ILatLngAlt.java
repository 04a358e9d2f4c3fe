/*
 * Adds a readable and writable altitude to a latitude and longitude pair.
 */
package com.xa.support.geo;

public interface ILatLngAlt extends ILatLng {
    double getAltitude();

    void setAltitude(double altitude);
}
