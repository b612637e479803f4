package app.rx.errors;

/**
 * An error that reached a stream without an error handler; it is passed to the global Rx error
 * hook wrapped in this exception.
 */
public final class UnhandledErrorException extends RuntimeException {

    public UnhandledErrorException(Throwable cause) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
