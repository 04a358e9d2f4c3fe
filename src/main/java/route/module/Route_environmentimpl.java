/*
 * Adds two route entries to the caller's map, keyed by path and holding a RouteInfo with the same
 * path, 0 and a target class name; an existing entry under either key is replaced.
 */
package route.module;

import inject.annotation.route.info.RouteInfo;

import java.util.Map;

public final class Route_environmentimpl {
    @SuppressWarnings("ALL")
    public static void init(Map<String, RouteInfo> routeMap) {
        RouteInfo routeInfo = null;

        routeInfo = new RouteInfo("/environment/service",0, "com.xa.farm.environmentimpl.EnvironmentServiceImpl");
        routeMap.put("/environment/service", routeInfo);

        routeInfo = new RouteInfo("/environment/home/fragment",0, "com.xa.farm.environmentimpl.home.EnvironmentFragment");
        routeMap.put("/environment/home/fragment", routeInfo);
    }
}
