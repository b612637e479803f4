package app.text;

/**
 * String and failure helpers of code that was written in Kotlin.
 */
public final class JavaHelpers {

    private JavaHelpers() {
    }

    /** a followed by b. */
    public static String concat(String a, String b) {
        return a.concat(b);
    }

    /** Always throws: an IllegalStateException that carries message (a throwable as its cause). */
    public static void fail(Object message) {
        if (message instanceof Throwable) {
            throw new IllegalStateException(((Throwable) message).getMessage(), (Throwable) message);
        }
        throw new IllegalStateException(String.valueOf(message));
    }
}
