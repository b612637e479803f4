package qrerrors;

/**
 * Thrown when a QR code's codewords fail their error-correction check. It carries no state, so one
 * shared instance is thrown (without a stack trace, which would only cost time during scanning).
 */
public final class ChecksumMismatchException extends Exception {
    private static final ChecksumMismatchException INSTANCE = new ChecksumMismatchException();

    private ChecksumMismatchException() {
        super(null, null, false, false);
    }

    public static ChecksumMismatchException create() {
        return INSTANCE;
    }
}
