/*
 * Adds six route entries to the caller's map, each keyed by its path string and holding a
 * RouteInfo with that path, the value 0 and a fully qualified class name.
 */
package route.module;

import inject.annotation.route.info.RouteInfo;

import java.util.Map;

public final class Route_farmworkimpl {
    @SuppressWarnings("ALL")
    public static void init(Map<String, RouteInfo> routeMap) {
        RouteInfo routeInfo = null;

        routeInfo = new RouteInfo("/farmwork/detail",0, "com.xa.farm.farmworkimpl.farmrecord.detail.FarmRecordDetailActivity");
        routeMap.put("/farmwork/detail", routeInfo);

        routeInfo = new RouteInfo("/farmwork/service",0, "com.xa.farm.farmworkimpl.FarmWorkServiceImpl");
        routeMap.put("/farmwork/service", routeInfo);

        // The land variants of the record and schedule screens get their own paths and target
        // classes, so callers choose between them by the path string alone, for example
        // /farmwork/create/land/schedule versus /farmwork/create/schedule.
        routeInfo = new RouteInfo("/farmwork/land_record_farming",0, "com.xa.farm.farmworkimpl.recordfarming.CreateLandFarmWorkRecordActivity");
        routeMap.put("/farmwork/land_record_farming", routeInfo);

        routeInfo = new RouteInfo("/farmwork/record_farming",0, "com.xa.farm.farmworkimpl.recordfarming.RecordFarmingActivity");
        routeMap.put("/farmwork/record_farming", routeInfo);

        routeInfo = new RouteInfo("/farmwork/create/land/schedule",0, "com.xa.farm.farmworkimpl.schedule.create.CreateLandScheduleActivity");
        routeMap.put("/farmwork/create/land/schedule", routeInfo);

        routeInfo = new RouteInfo("/farmwork/create/schedule",0, "com.xa.farm.farmworkimpl.schedule.create.CreateScheduleActivity");
        routeMap.put("/farmwork/create/schedule", routeInfo);
    }
}
