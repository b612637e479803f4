package app.config;

/**
 * The fatal-hangs feature's settings.
 */
public interface FatalHangsSettings {

    /** Whether fatal hangs are to be detected on this device now. */
    boolean isFatalHangsEnabled();
}
