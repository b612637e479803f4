package prefs;

/**
 * The core's runtime switches: whether the SDK is enabled and whether a session is running.
 */
public final class SettingsStore {
    private static SettingsStore instance;

    public volatile boolean sdkEnabled = true;
    public volatile boolean sessionActive = false;
    /** Editor of the SDK's stored settings; null when the SDK had no context yet. */
    public final android.content.SharedPreferences.Editor editor = openEditor();

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    private static android.content.SharedPreferences.Editor openEditor() {
        android.content.Context context = core.Instabug.getContext();
        return context == null ? null
                : context.getSharedPreferences("instabug", android.content.Context.MODE_PRIVATE).edit();
    }
}
