package settings;

import presentation.Presenter;

/**
 * The host of the crash-reporting work that runs in the background (such as the termination
 * detector), made on first use.
 */
public final class SettingsHolder extends Presenter {

    private static SettingsHolder instance;

    public static synchronized SettingsHolder getInstance() {
        if (instance == null) {
            instance = new SettingsHolder();
        }
        return instance;
    }
}
