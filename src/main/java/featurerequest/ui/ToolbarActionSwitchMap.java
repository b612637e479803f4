package featurerequest.ui;

/**
 * Maps each ToolbarActionType ordinal to the case ToolbarFragment switches on: ICON 1, TEXT 2,
 * VOTE 3. A constant missing at runtime is skipped, leaving its slot at 0.
 */
public abstract class ToolbarActionSwitchMap {
    public static final int[] TYPES = new int[ToolbarActionType.values().length];

    static {
        try {
            TYPES[ToolbarActionType.ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPES[ToolbarActionType.TEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPES[ToolbarActionType.VOTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
