package app.dialogs;

/**
 * Looks up a SpecialRoute by its route string.
 */
public final class SpecialRouteLookup {
    /**
     * Returns null when route matches no special route string exactly.
     */
    public final SpecialRoute get(String route) {
        return SpecialRoute.map.get(route);
    }
}
