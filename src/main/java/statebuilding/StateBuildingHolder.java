package statebuilding;

/**
 * The state building in progress for the open bug report (its subscription), or null while
 * none runs; set when building starts and cleared when it ends or fails.
 */
public final class StateBuildingHolder {
    public static volatile Object current;

    private StateBuildingHolder() {
    }

    /** Whether a state building is in progress. */
    public static boolean isBuilding() {
        return current != null;
    }
}
