package app.barcode.errors;

/**
 * Thrown when the data does not follow the barcode format. It carries no state, so one shared instance is thrown (without a stack
 * trace, which would only cost time during scanning).
 */
public final class FormatError extends Exception {
    private static final FormatError INSTANCE = new FormatError();

    private FormatError() {
        super(null, null, false, false);
    }

    public static FormatError getInstance() {
        return INSTANCE;
    }
}
