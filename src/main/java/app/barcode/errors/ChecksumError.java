package app.barcode.errors;

/**
 * Thrown when the codewords fail their error-correction check. It carries no state, so one shared instance is thrown (without a stack
 * trace, which would only cost time during scanning).
 */
public final class ChecksumError extends Exception {
    private static final ChecksumError INSTANCE = new ChecksumError();

    private ChecksumError() {
        super(null, null, false, false);
    }

    public static ChecksumError getInstance() {
        return INSTANCE;
    }
}
