/*
 * Adds three route entries to the caller's map, each keyed by path and holding a RouteInfo with
 * that path, 0 and a fully qualified class name; an existing entry under the same key is replaced.
 */
package route.module;

import inject.annotation.route.info.RouteInfo;

import java.util.Map;

public final class Route_statisticimpl {
    @SuppressWarnings("ALL")
    public static void init(Map<String, RouteInfo> routeMap) {
        RouteInfo routeInfo = null;

        routeInfo = new RouteInfo("/statistic/type/detail",0, "com.xa.farm.statisticimpl.home.farmworktype.detail.FarmWorkTypeStatisticDetailActivity");
        routeMap.put("/statistic/type/detail", routeInfo);

        routeInfo = new RouteInfo("/statistic/home",0, "com.xa.farm.statisticimpl.home.StatisticHomeVPActivity");
        routeMap.put("/statistic/home", routeInfo);

        routeInfo = new RouteInfo("/statistic/service",0, "com.xa.farm.statisticimpl.StatisticServiceImpl");
        routeMap.put("/statistic/service", routeInfo);
    }
}
