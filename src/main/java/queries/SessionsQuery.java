package queries;

import android.database.Cursor;

import app.common.CoreServices;
import app.core7.TaskDispatcher;
import database.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the APM sessions that belong to the given core session ids. kind 1 reads them in
 * apm_session_table order of session_id.
 */
public final class SessionsQuery implements tasks.Task {
    public final TaskDispatcher mapper;
    public final List ids;
    public final int kind;

    public SessionsQuery(TaskDispatcher mapper, List ids, int kind) {
        this.mapper = mapper;
        this.ids = ids;
        this.kind = kind;
    }

    /** The sessions found (ApmSession), empty when there is no database or no id. */
    @Override
    public Object execute() throws Exception {
        ArrayList sessions = new ArrayList();
        DatabaseManager databaseManager = CoreServices.getDatabaseManager();
        if (databaseManager == null || ids.isEmpty()) {
            return sessions;
        }
        String[] args = new String[ids.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(ids.get(i));
        }
        Cursor cursor = databaseManager.openDatabase().query("apm_session_table", null,
                "core_session_id IN " + TaskDispatcher.makePlaceholders(args.length), args, "session_id ASC", null);
        if (cursor == null) {
            return sessions;
        }
        try {
            while (cursor.moveToNext()) {
                sessions.add(TaskDispatcher.sessionFromCursor(cursor));
            }
        } finally {
            cursor.close();
        }
        return sessions;
    }
}
