package handlers;

/**
 * The handler that is asked when the PrimaryHandler of its pair does not handle the call.
 */
public interface SecondaryHandler {
}
