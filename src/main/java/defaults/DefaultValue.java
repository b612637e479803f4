package defaults;

/**
 * The values the crash reporter's settings take until settings are fetched.
 */
public final class DefaultValue {
    /** Seconds that fetched settings stay valid. */
    public final int cacheDurationSeconds;
    /** Maximum custom keys per report. */
    public final int maxCustomKeys;
    /** Maximum log bytes kept per session. */
    public final int maxLogBytes;

    public DefaultValue(int cacheDurationSeconds, int maxCustomKeys, int maxLogBytes) {
        this.cacheDurationSeconds = cacheDurationSeconds;
        this.maxCustomKeys = maxCustomKeys;
        this.maxLogBytes = maxLogBytes;
    }
}
