/*
 * Toolbar placement with integer codes; fromValue scans the constants and maps an unmatched code,
 * such as 5, to TOP_CENTER.
 */
package app.navigation;

public enum ToolbarPosition {
    TOP_CENTER(0),
    BOTTOM_CENTER(1);

    private final int mValue;

    ToolbarPosition(int value) {
        mValue = value;
    }

    public static ToolbarPosition fromValue(int value) {
        for (ToolbarPosition i : ToolbarPosition.values()) {
            if (i.mValue == value) {
                return i;
            }
        }
        return TOP_CENTER;
    }
}
