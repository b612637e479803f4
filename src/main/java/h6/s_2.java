package h6;

/**
 * The error that a decoder stores while it works; it is rethrown to the caller of the step that
 * ran it.
 */
public class s_2 extends Exception {

    public s_2(String message) {
        super(message);
    }

    public s_2(String message, Throwable cause) {
        super(message, cause);
    }
}
