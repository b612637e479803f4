package worker;

import app.common.CoreServices;
import database.DatabaseManager;
import session.SessionStoreImpl;

/**
 * Trims the APM session store of a SessionStoreImpl: keeps the newest `count` sessions and the
 * current one, and deletes the rest.
 */
public final class PullUrlTask implements tasks.Task {
    public final SessionStoreImpl store;
    public final int count;

    public PullUrlTask(SessionStoreImpl store, int count) {
        this.store = store;
        this.count = count;
    }

    /** The number of sessions deleted. */
    @Override
    public Object execute() throws Exception {
        DatabaseManager databaseManager = CoreServices.getDatabaseManager();
        if (databaseManager == null) {
            return 0;
        }
        apmsession.ApmSession current = store.getActiveSession();
        String currentId = current == null ? "" : String.valueOf(current.id);
        return databaseManager.openDatabase().delete("apm_session_table",
                "session_id != ? AND session_id NOT IN (SELECT session_id FROM apm_session_table ORDER BY session_id DESC LIMIT ?)",
                new String[]{currentId, String.valueOf(count)});
    }
}
