/*
 * Holds each route constant's lowercase route string and builds, once during class initialization,
 * a string-to-constant map in declaration order that RouteTypeLookup reads; a string with no
 * matching constant gets null from that map.
 */
package app.dialogs;

import java.util.LinkedHashMap;
import java.util.Map;
import common.ScreenshotUtilsKt;

/**
 * Route types, keyed by their route type string.
 */
public enum RouteType {
    PAGE("page"),
    VIEW("view"),
    WEBSITE("website"),
    WEBSITE_EXTERNAL("external_website"),
    MODAL("modal"),
    DISCOUNT("discount"),
    SCANNER("scanner"),
    BACK("back"),
    PAYMENT("payment"),
    APP_RESET("app_reset"),
    SYSTEM("system"),
    LOYALTY_WEBVIEW("loyalty_webview"),
    PHONE("phone");

    private final String routeType;
    public static final RouteTypeLookup Companion = new RouteTypeLookup();
    static final Map<String, RouteType> map;

    static {
        RouteType[] values = values();
        // Capacity comes from growCapacity applied to the constant count and is raised to 16 when
        // smaller.
        int capacity = ScreenshotUtilsKt.growCapacity(values.length);
        Map<String, RouteType> lookup = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (RouteType element : values) {
            // Keys are the route strings, all distinct here; a repeated string would leave only
            // the later constant in the map.
            lookup.put(element.routeType, element);
        }
        map = lookup;
    }

    private RouteType(String routeType) {
        this.routeType = routeType;
    }

    public final String getRouteType() {
        return this.routeType;
    }
}
