/*
 * Adds six route entries to the caller's map, each keyed by its path string with a RouteInfo
 * carrying that path, the value 0 and a fully qualified class name.
 */
package route.module;

import inject.annotation.route.info.RouteInfo;

import java.util.Map;

public final class Route_equipmentimpl {
    @SuppressWarnings("ALL")
    public static void init(Map<String, RouteInfo> routeMap) {
        RouteInfo routeInfo = null;

        routeInfo = new RouteInfo("/equipment/detail",0, "com.xa.farm.equipmentimpl.detail.EquipmentDetailActivity");
        routeMap.put("/equipment/detail", routeInfo);

        routeInfo = new RouteInfo("/equipment/service",0, "com.xa.farm.equipmentimpl.EquipmentServiceImpl");
        routeMap.put("/equipment/service", routeInfo);

        routeInfo = new RouteInfo("/equipment/geo/device",0, "com.xa.farm.equipmentimpl.geo.GeoDeviceListActivity");
        routeMap.put("/equipment/geo/device", routeInfo);

        // These two history paths start with /device rather than /equipment. If the same map also
        // receives the device routes, a repeated key keeps whichever put ran last, since Map.put
        // replaces the old value.
        routeInfo = new RouteInfo("/device/soil/detector/history",0, "com.xa.farm.equipmentimpl.history.soildetector.SoilDetectorHistoryActivity");
        routeMap.put("/device/soil/detector/history", routeInfo);

        routeInfo = new RouteInfo("/device/weather/station/history",0, "com.xa.farm.equipmentimpl.history.weatherstation.WeatherStationHistoryActivity");
        routeMap.put("/device/weather/station/history", routeInfo);

        routeInfo = new RouteInfo("/equipment/home",0, "com.xa.farm.equipmentimpl.home.EquipmentHomeActivity");
        routeMap.put("/equipment/home", routeInfo);
    }
}
