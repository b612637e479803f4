package app.parsing;

import java.io.IOException;

/**
 * Thrown when a value cannot be read from JSON.
 */
public class ParseException extends IOException {
    public ParseException(String message) {
        super(message);
    }

    public ParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
