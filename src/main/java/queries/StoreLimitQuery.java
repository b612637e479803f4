package queries;

import app.common.CoreServices;
import database.DatabaseManager;

/**
 * Deletes the oldest APM sessions beyond the store limit and gives how many were deleted.
 */
public final class StoreLimitQuery implements tasks.Task {
    public final int limit;

    public StoreLimitQuery(int limit) {
        this.limit = limit;
    }

    @Override
    public Object execute() throws Exception {
        DatabaseManager databaseManager = CoreServices.getDatabaseManager();
        if (databaseManager == null) {
            return 0;
        }
        // Keeps the newest `limit` rows by session_id.
        return databaseManager.openDatabase().delete("apm_session_table",
                "session_id NOT IN (SELECT session_id FROM apm_session_table ORDER BY session_id DESC LIMIT ?)",
                new String[]{String.valueOf(limit)});
    }
}
