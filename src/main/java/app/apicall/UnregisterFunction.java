package app.apicall;

/**
 * Marks the function that removes a registered listener.
 */
public interface UnregisterFunction {
}
