package app.dialogs;

/**
 * Looks up a RouteType by its route type string.
 */
public final class RouteTypeLookup {
    /**
     * Returns null when type matches no route type string exactly.
     */
    public static RouteType get(String type) {
        return (RouteType)RouteType.map.get(type);
    }
}
