package qrerrors;

/**
 * Thrown when a QR code's data does not follow the format (bad version, format info or segment).
 * It carries no state, so one shared instance is thrown (without a stack trace, which would only
 * cost time during scanning).
 */
public final class MalformedCodeException extends Exception {
    private static final MalformedCodeException INSTANCE = new MalformedCodeException();

    private MalformedCodeException() {
        super(null, null, false, false);
    }

    public static MalformedCodeException create() {
        return INSTANCE;
    }
}
