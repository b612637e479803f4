package text;

/**
 * Fits labels into the small spaces of toolbars and menus.
 */
public final class LabelFormatter {

    private LabelFormatter() {
    }

    /**
     * label unchanged when it has at most maxLength characters; otherwise its first maxLength
     * characters followed by "…". Null stays null.
     */
    public static String shorten(int maxLength, String label) {
        if (label == null || label.length() <= maxLength) {
            return label;
        }
        return label.substring(0, maxLength) + "\u2026";
    }
}
