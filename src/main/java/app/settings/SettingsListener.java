package app.settings;

/**
 * Holds settings derived from the fetched configuration; reset drops them.
 */
public interface SettingsListener {
    void reset();
}
