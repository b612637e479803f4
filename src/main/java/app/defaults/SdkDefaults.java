package app.defaults;

/**
 * A fresh set of the SDK's default settings, stamped with when it was made.
 */
public final class SdkDefaults {
    public final long createdAt = System.currentTimeMillis();
    public boolean enabled = true;
    public int maxRetries = 3;
}
