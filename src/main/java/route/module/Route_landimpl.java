/*
 * Adds four route entries to the caller's map, keyed by path with a RouteInfo of path, 0 and class
 * name. Only /land/service starts with /land; the others start with /edit, /move and /select, so
 * lookups must use these exact strings.
 */
package route.module;

import inject.annotation.route.info.RouteInfo;

import java.util.Map;

public final class Route_landimpl {
    @SuppressWarnings("ALL")
    public static void init(Map<String, RouteInfo> routeMap) {
        RouteInfo routeInfo = null;

        routeInfo = new RouteInfo("/edit/land/list",0, "com.xa.farm.landimpl.edit.EditLandListActivity");
        routeMap.put("/edit/land/list", routeInfo);

        routeInfo = new RouteInfo("/land/service",0, "com.xa.farm.landimpl.LandServiceImpl");
        routeMap.put("/land/service", routeInfo);

        routeInfo = new RouteInfo("/move/group",0, "com.xa.farm.landimpl.moveGroup.MoveGroupActivity");
        routeMap.put("/move/group", routeInfo);

        routeInfo = new RouteInfo("/select/land/list",0, "com.xa.farm.landimpl.select.SelectLandActivity");
        routeMap.put("/select/land/list", routeInfo);
    }
}
