package app.registry;

import app.settings.SettingsStore;

/**
 * Where the settings store is registered once the SDK made it; null before.
 */
public final class SettingsRegistry {
    private static volatile SettingsStore store;

    private SettingsRegistry() {
    }

    public static SettingsStore getStore() {
        return store;
    }

    public static void register(SettingsStore settingsStore) {
        store = settingsStore;
    }
}
