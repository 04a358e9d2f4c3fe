/*
 * Adds six route entries to the caller's map, each keyed by its path string with a RouteInfo
 * holding that path, the value 0 and a fully qualified class name.
 */
package route.module;

import inject.annotation.route.info.RouteInfo;

import java.util.Map;

public final class Route_localserverimpl {
    @SuppressWarnings("ALL")
    public static void init(Map<String, RouteInfo> routeMap) {
        RouteInfo routeInfo = null;

        routeInfo = new RouteInfo("/localserver/auto",0, "com.xa.farm.localserverimpl.auto.AutoListActivity");
        routeMap.put("/localserver/auto", routeInfo);

        // This key is stored exactly as written, without a leading slash, so a lookup must use the
        // same string to find it.
        routeInfo = new RouteInfo("bind/localserver",0, "com.xa.farm.localserverimpl.bind.BindLocalServerActivity");
        routeMap.put("bind/localserver", routeInfo);

        routeInfo = new RouteInfo("/localserver/service",0, "com.xa.farm.localserverimpl.LocalServerServiceImpl");
        routeMap.put("/localserver/service", routeInfo);

        // The perator path and the member path below both lead to classes in the same member
        // package, but under separate keys.
        routeInfo = new RouteInfo("/localserver/perator",0, "com.xa.farm.localserverimpl.member.LSSynRecordOperatorActivity");
        routeMap.put("/localserver/perator", routeInfo);

        routeInfo = new RouteInfo("/localserver/member",0, "com.xa.farm.localserverimpl.member.MemberListActivityV02");
        routeMap.put("/localserver/member", routeInfo);

        routeInfo = new RouteInfo("/localserver/management",0, "com.xa.farm.localserverimpl.storage.LocalServerManagementActivity");
        routeMap.put("/localserver/management", routeInfo);
    }
}
