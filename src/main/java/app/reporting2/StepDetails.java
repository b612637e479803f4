package app.reporting2;

/**
 * What the user touched in one step: a readable label ("the button \"OK\"", "a button") and,
 * for a view known by its icon, the icon's file name.
 */
public final class StepDetails {
    public String label;
    public String iconName;
    public final long timestamp = System.currentTimeMillis();
}
