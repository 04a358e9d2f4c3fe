/*
 * Adds two route entries to the caller's map, keyed by path with a RouteInfo of path, 0 and class
 * name; /user/home resolves to SasLoginActivity.
 */
package route.module;

import inject.annotation.route.info.RouteInfo;

import java.util.Map;

public final class Route_userimpl {
    @SuppressWarnings("ALL")
    public static void init(Map<String, RouteInfo> routeMap) {
        RouteInfo routeInfo = null;

        routeInfo = new RouteInfo("/user/home",0, "com.xa.farm.userimpl.SasLoginActivity");
        routeMap.put("/user/home", routeInfo);

        routeInfo = new RouteInfo("/user/service",0, "com.xa.farm.userimpl.UserServiceImpl");
        routeMap.put("/user/service", routeInfo);
    }
}
