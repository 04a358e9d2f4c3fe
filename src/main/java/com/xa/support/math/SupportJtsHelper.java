package com.xa.support.math;

import com.ralranix.support.jts.JtsHelper;
import com.vividsolutions.jts.geom.GeometryFactory;

/**
 * JtsHelper's shared factory under the name, and in both forms, that its callers use.
 */
public class SupportJtsHelper {

    public static final GeometryFactory geometryFactory = JtsHelper.INSTANCE.getGeometryFactory();

    public static GeometryFactory getGeometryFactory() {
        return geometryFactory;
    }
}
