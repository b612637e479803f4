package storage;

/**
 * The one config store that every SettingsManager shares; SettingsManager creates it on first
 * use.
 */
public final class ConfigCache {
    public static ConfigCache instance;

    /** Feature flags by name (Boolean values). */
    public final java.util.HashMap flags = new java.util.HashMap();
}
