package com.ralranix.support.geo;

/**
 * This package's name for the planar point of com.xa.support.geo, which holds the members.
 */
public interface IPoint extends com.xa.support.geo.IPoint {
}
