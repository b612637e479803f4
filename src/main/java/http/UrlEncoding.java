package http;

/**
 * Constants of URL percent-encoding.
 */
public final class UrlEncoding {
    /** Upper-case hex digits, indexed by a nibble's value (0 to 15). */
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    private UrlEncoding() {
    }
}
