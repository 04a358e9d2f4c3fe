/*
 * Fills a caller-supplied map with five route entries. Each entry is keyed by a path string and
 * holds a RouteInfo built from that same path, the value 0 and a fully qualified class name given
 * as text, so no compile-time reference to the target classes is needed.
 */
package route.module;

import inject.annotation.route.info.RouteInfo;

import java.util.Map;

public final class Route_deviceimpl {
    @SuppressWarnings("ALL")
    public static void init(Map<String, RouteInfo> routeMap) {
        // One variable is reused for every entry, and the initial null is never put into the map.
        RouteInfo routeInfo = null;

        routeInfo = new RouteInfo("/device/service",0, "com.xa.farm.deviceimpl.DeviceServiceImpl");
        routeMap.put("/device/service", routeInfo);

        routeInfo = new RouteInfo("/device/add/device",0, "com.xa.farm.deviceimpl.ui.activity.AddDeviceActivity");
        routeMap.put("/device/add/device", routeInfo);

        routeInfo = new RouteInfo("/device/video/play",0, "com.xa.farm.deviceimpl.ui.activity.VideoPlayerActivity");
        routeMap.put("/device/video/play", routeInfo);

        routeInfo = new RouteInfo("/device/ifc/image",0, "com.xa.farm.deviceimpl.ui.activity.ViewIFCImageActivity");
        routeMap.put("/device/ifc/image", routeInfo);

        routeInfo = new RouteInfo("/device/home",0, "com.xa.farm.deviceimpl.ui.main.DeviceMainActivity");
        routeMap.put("/device/home", routeInfo);
    }
}
