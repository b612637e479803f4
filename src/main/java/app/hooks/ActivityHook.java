package app.hooks;

/**
 * Told about a throwable that a background job did not catch.
 */
public interface ActivityHook {
    void logUncaught(Throwable throwable);
}
