package text;

/**
 * Scans names such as event or parameter keys.
 */
public final class TextScanner {

    private TextScanner() {
    }

    /** Length of the leading name part of value: letters, digits and underscores. */
    public static int prefixLength(String value) {
        int length = 0;
        while (length < value.length()) {
            char c = value.charAt(length);
            if (!Character.isLetterOrDigit(c) && c != '_') {
                break;
            }
            length++;
        }
        return length;
    }
}
