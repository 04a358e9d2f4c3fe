package com.ralranix.support.geo;

/**
 * This package's name for the coordinate of com.xa.support.geo, which holds the members.
 */
public interface ILatLng extends com.xa.support.geo.ILatLng {
}
