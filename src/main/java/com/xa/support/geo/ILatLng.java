/*
 * Read and write access to a latitude and longitude pair.
 */
package com.xa.support.geo;

public interface ILatLng {
    double getLatitude();

    void setLatitude(double latitude);

    double getLongitude();

    void setLongitude(double longitude);
}
