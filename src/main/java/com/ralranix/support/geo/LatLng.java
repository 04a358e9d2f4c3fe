package com.ralranix.support.geo;

/**
 * The com.xa.support.geo value type under this package's name.
 */
public class LatLng extends com.xa.support.geo.LatLng implements ILatLng {

    public LatLng(double lat, double lng) {
        super(lat, lng);
    }
}
