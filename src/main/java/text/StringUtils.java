package text;

/**
 * String helpers for log messages.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The message after the text: combine("boom", "Failed: ") gives "Failed: boom".
     */
    public static String combine(String message, String text) {
        return text + message;
    }
}
