/*
 * Pairs each special route constant with its route string and builds a public string-to-constant
 * map, in declaration order, during class initialization; a string with no matching constant gets
 * null from it.
 */
package app.dialogs;

import java.util.LinkedHashMap;
import java.util.Map;
import common.ScreenshotUtilsKt;

/**
 * Special routes, keyed by their route string.
 */
public enum SpecialRoute {
    LOCATION_SETTINGS("location_settings"),
    DIRECTION("direction");

    private final String route;
    public static final SpecialRouteLookup Companion = new SpecialRouteLookup();
    public static final Map<String, SpecialRoute> map;

    private SpecialRoute(String route) {
        this.route = route;
    }

    public final String getRoute() {
        return this.route;
    }

    static {
        SpecialRoute[] values = values();
        // Capacity comes from growCapacity and is raised to 16 when smaller.
        int capacity = ScreenshotUtilsKt.growCapacity(values.length);
        Map<String, SpecialRoute> lookup = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (SpecialRoute element : values) {
            lookup.put(element.route, element);
        }
        map = lookup;
    }
}
