package app.settings;

import storage.Storage;

/**
 * Provides the SDK's stored settings.
 */
public interface SettingsProvider extends Storage {
}
