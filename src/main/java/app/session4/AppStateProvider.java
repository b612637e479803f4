package app.session4;

/**
 * Tells whether the app is in the foreground.
 */
public interface AppStateProvider {
    /** True while one of the app's processes is in the foreground. */
    boolean isAppInForeground();
}
