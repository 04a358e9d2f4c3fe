/*
 * Adds four route entries to the caller's map, keying each RouteInfo by the same path string it is
 * built with, together with 0 and a target class name.
 */
package route.module;

import inject.annotation.route.info.RouteInfo;

import java.util.Map;

public final class Route_facilityimpl {
    /**
     * routeMap must be non-null and modifiable: a null map throws NullPointerException on the
     * first put, and an unmodifiable one throws UnsupportedOperationException.
     */
    @SuppressWarnings("ALL")
    public static void init(Map<String, RouteInfo> routeMap) {
        RouteInfo routeInfo = null;

        routeInfo = new RouteInfo("/facility/home",0, "com.xa.farm.facilityimpl.config.FacilityConfigActivity");
        routeMap.put("/facility/home", routeInfo);

        routeInfo = new RouteInfo("/facility/des",0, "com.xa.farm.facilityimpl.detail.FacilityDesActivity");
        routeMap.put("/facility/des", routeInfo);

        routeInfo = new RouteInfo("/facility/service",0, "com.xa.farm.facilityimpl.FacilityServiceImpl");
        routeMap.put("/facility/service", routeInfo);

        routeInfo = new RouteInfo("/facility/select",0, "com.xa.farm.facilityimpl.select.SelectFacilityActivity");
        routeMap.put("/facility/select", routeInfo);
    }
}
