package app.core7;

/**
 * Gives access to the editor of the SDK's "instabug" preferences (the one that {@link AppSession}
 * writes through), once the SDK has a context.
 */
public final class SettingsEditorHolder {

    private static SettingsEditorHolder instance;

    /** A SharedPreferences.Editor of the SDK preferences. */
    public final Object editor;

    private SettingsEditorHolder(Object editor) {
        this.editor = editor;
    }

    /** Null until the SDK's preferences are open (TaskDispatcher.getInstance() is non-null). */
    public static synchronized SettingsEditorHolder getInstance() {
        if (instance == null) {
            TaskDispatcher store = TaskDispatcher.getInstance();
            if (store != null && store.secondary != null) {
                instance = new SettingsEditorHolder(store.secondary);
            }
        }
        return instance;
    }
}
