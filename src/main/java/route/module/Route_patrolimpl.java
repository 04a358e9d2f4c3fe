/*
 * Adds eight route entries to the caller's map, keyed by path string, each holding a RouteInfo
 * with that path, the value 0 and a fully qualified class name.
 */
package route.module;

import inject.annotation.route.info.RouteInfo;

import java.util.Map;

public final class Route_patrolimpl {
    @SuppressWarnings("ALL")
    public static void init(Map<String, RouteInfo> routeMap) {
        RouteInfo routeInfo = null;

        routeInfo = new RouteInfo("/patrol/iot/archives",0, "com.xa.farm.patrolimpl.archives.IotArchivesActivity");
        routeMap.put("/patrol/iot/archives", routeInfo);

        // This target class name ends in Fragment, while the other patrol entries name activities
        // or a service; the RouteInfo is still built with the same 0 as every other entry.
        routeInfo = new RouteInfo("/patrol/farming/archives",0, "com.xa.farm.patrolimpl.archives.LandArchivesFragment");
        routeMap.put("/patrol/farming/archives", routeInfo);

        routeInfo = new RouteInfo("/patrol/create/record",0, "com.xa.farm.patrolimpl.create.CreatePatrolLogActivity");
        routeMap.put("/patrol/create/record", routeInfo);

        routeInfo = new RouteInfo("/patrol/select/picture",0, "com.xa.farm.patrolimpl.create.picture.TakePictureActivity");
        routeMap.put("/patrol/select/picture", routeInfo);

        routeInfo = new RouteInfo("/patrol/detail",0, "com.xa.farm.patrolimpl.detail.log.PatrolDetailActivity");
        routeMap.put("/patrol/detail", routeInfo);

        routeInfo = new RouteInfo("/patrol/recode/list",0, "com.xa.farm.patrolimpl.list.land.LandPatrolLogListActivity");
        // The two list paths lead to different classes: this one to LandPatrolLogListActivity, the
        // next to PatrolLogListActivity.
        routeMap.put("/patrol/recode/list", routeInfo);

        routeInfo = new RouteInfo("/patrol/log/list",0, "com.xa.farm.patrolimpl.list.PatrolLogListActivity");
        routeMap.put("/patrol/log/list", routeInfo);

        routeInfo = new RouteInfo("/patrol/service",0, "com.xa.farm.patrolimpl.PatrolServiceImpl");
        routeMap.put("/patrol/service", routeInfo);
    }
}
