/*
 * Holds process-wide app flags and a user token in one lazily created instance; getInstance and
 * init are synchronized so concurrent callers share one object.
 */
package app.state;

public final class AppState {

    public static AppState instance;

    public boolean isReady = false;
    public boolean isSynced = false;
    public String userToken;

    public static synchronized AppState getInstance() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new AppState();
        }
    }
}
