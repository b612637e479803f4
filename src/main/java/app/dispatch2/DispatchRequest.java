package app.dispatch2;

/**
 * A request to send a bug report; the dispatcher that takes it pairs it with the default report
 * options.
 */
public interface DispatchRequest {
}
