package nonfatals;

/** The non-fatal errors settings in use (a NonFatalsSettings, or null before any arrived). */
public final class NonFatalsConfig {
    private static NonFatalsConfig instance;

    public volatile Object settings;

    private NonFatalsConfig() {
    }

    public static synchronized NonFatalsConfig getInstance() {
        if (instance == null) {
            instance = new NonFatalsConfig();
        }
        return instance;
    }
}
