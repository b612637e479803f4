package settings;

/**
 * Settings of the feature requests: whether they are sent at all. The instance exists once the
 * SDK context is known (made by init).
 */
public final class FeaturesSettings {
    private static volatile FeaturesSettings instance;

    public volatile boolean sendingEnabled = true;

    private FeaturesSettings() {
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new FeaturesSettings();
        }
    }

    public static FeaturesSettings getInstance() {
        if (instance == null && core.Instabug.getContext() != null) {
            init();
        }
        return instance;
    }
}
