package session.incident;

import android.util.Log;

import app.database.DatabaseHelper;

import java.util.List;

import kotlin.Result;

/**
 * Storage of the links between sessions and the incidents (crashes, ANRs, hangs) that happened in
 * them, kept in the session_incident table.
 */
public interface SessionStorage {

    /**
     * The stored links (SessionIncident) of the given session ids.
     */
    List getIncidentsBySessions(List sessionIds);

    /**
     * The shared database that holds the session_incident table.
     */
    static DatabaseHelper getDatabase() {
        return DatabaseHelper.getInstance();
    }

    /**
     * Logs the error of a failed step under message; a result equal to success (unit) is ignored.
     */
    static void reportFailure(Object result, Object success, String message) {
        if (result != success && result instanceof Result.Failure) {
            Log.e("IBG-Core", message, ((Result.Failure) result).exception);
        }
    }
}
