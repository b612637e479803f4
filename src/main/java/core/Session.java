package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

/**
 * The SDK's user session: started when the app comes to the foreground, paused while the SDK is
 * paused, and ended when it stops or the SDK is disabled. It also holds the SDK's stored settings
 * of this session (prefs and its editor), such as the last sort chosen on the feature-request
 * list. getCurrent() is null until the SDK has a context.
 */
public final class Session {
    private static final String PREFS_NAME = "instabug_feature_requests";
    private static final String KEY_LAST_SORT = "last_sort_by_action";

    private static Session instance;

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    /** Elapsed realtime at which the running session started; -1 while none runs. */
    public long startedAt = -1;
    /** Length, in ms, of the last session that ended. */
    public long lastDurationMs;
    public boolean paused;

    private Session(Context context) {
        this.prefs = context != null ? context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : null;
        this.editor = this.prefs != null ? this.prefs.edit() : null;
    }

    public static synchronized Session getInstance() {
        if (instance == null || instance.prefs == null) {
            instance = new Session(Instabug.getContext());
        }
        return instance;
    }

    /** The session with its stored settings, or null while the SDK has no context. */
    public static synchronized Session getCurrent() {
        Session session = getInstance();
        return session.prefs != null ? session : null;
    }

    /** Starts a session unless one is running; a paused one resumes. */
    public final synchronized void start() {
        paused = false;
        if (startedAt == -1) {
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    /** Ends the running session, keeping its length. Nothing happens when none runs. */
    public final synchronized void endSession() {
        if (startedAt != -1) {
            lastDurationMs = SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
        }
        paused = false;
    }

    /** The app went to the background: the session ends. */
    public final void stop() {
        endSession();
    }

    /** The app stopped while a foreground service keeps it alive: the session ends too. */
    public final void handleAppStopped() {
        endSession();
    }

    /** The SDK is paused: the session stays open but counts as paused. */
    public final synchronized void pauseSession() {
        if (startedAt != -1) {
            paused = true;
        }
    }

    /** Keeps the sort chosen on the feature-request list: 0 top rated, 1 recently updated. */
    public final void onSortChanged(int sortBy) {
        if (editor != null) {
            editor.putInt(KEY_LAST_SORT, sortBy).apply();
        }
    }
}
