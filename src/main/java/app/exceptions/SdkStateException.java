/*
 * Abstract base for SDK state errors, catchable as IllegalStateException.
 */
package app.exceptions;

public abstract class SdkStateException extends IllegalStateException {
    public SdkStateException(String message) {
        super(message);
    }
}
