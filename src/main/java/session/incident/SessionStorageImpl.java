/*
 * Fetches the session_incident rows whose session_id is in a given list with one parameterised IN
 * query, turning each row into a SessionIncident.
 */
package session.incident;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;

import incident.model.IncidentType;

import java.util.ArrayList;
import java.util.List;

/** Reads the session_incident table of the shared database. */
public final class SessionStorageImpl implements SessionStorage {

    /**
     * The links of the given sessions, oldest first. Rows with an unknown incident type are
     * skipped; an empty id list gives an empty list.
     */
    @Override
    public List getIncidentsBySessions(List sessionIds) {
        ArrayList incidents = new ArrayList();
        if (sessionIds == null || sessionIds.isEmpty()) {
            return incidents;
        }
        DatabaseHelper helper = SessionStorage.getDatabase();
        helper.openDatabase();
        SQLiteDatabase db = helper.db;
        // openDatabase may leave db null; an empty list is then returned instead of querying.
        if (db == null) {
            return incidents;
        }
        // One placeholder per id, e.g. three ids give (?,?,?), with each id bound as text through
        // String.valueOf.
        StringBuilder placeholders = new StringBuilder("(");
        String[] args = new String[sessionIds.size()];
        for (int i = 0; i < args.length; i++) {
            placeholders.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(sessionIds.get(i));
        }
        placeholders.append(')');
        Cursor cursor = db.query("session_incident", new String[]{"id", "session_id", "incident_id", "incident_type", "validation_status"},
                "session_id IN " + placeholders, args, null, null, "id ASC");
        try {
            while (cursor.moveToNext()) {
                IncidentType type;
                try {
                    // valueOf throws on a null column or a name that is no IncidentType constant;
                    // such rows are skipped.
                    type = IncidentType.valueOf(cursor.getString(3));
                } catch (IllegalArgumentException | NullPointerException e) {
                    continue;
                }
                // Column indexes follow the projection: 1 session_id, 2 incident_id, 4
                // validation_status, 0 row id.
                incidents.add(new SessionIncident(cursor.getString(1), cursor.getString(2), type, cursor.getInt(4), cursor.getLong(0)));
            }
        } finally {
            // Runs even when building a SessionIncident throws, so the cursor is always released.
            cursor.close();
        }
        return incidents;
    }
}
