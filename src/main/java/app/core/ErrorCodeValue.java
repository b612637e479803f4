package app.core;

/**
 * The error code of an inference log entry, with the number it is logged under.
 */
public final class ErrorCodeValue {
    public final int code;

    public ErrorCodeValue(int code) {
        this.code = code;
    }

    public final int getNumber() {
        return this.code;
    }

    @Override
    public final String toString() {
        return "ErrorCodeValue{code=" + this.code + "}";
    }
}
