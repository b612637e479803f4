package common;

import java.util.Locale;

/**
 * The SDK's settings held in memory: the locale the host app set for the SDK's screens (null:
 * the device's).
 */
public final class SettingsStore {
    private static SettingsStore instance;

    public volatile Locale locale;

    private SettingsStore() {
    }

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }
}
