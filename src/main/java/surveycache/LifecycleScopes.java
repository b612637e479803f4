package surveycache;

import bn.a_2;
import database.Config;

/**
 * Writes surveys to the survey cache (surveys_table). Callers hold the lock on this class, so
 * insertions run one at a time.
 */
public final class LifecycleScopes {

    private LifecycleScopes() {
    }

    /** Stores survey as a new row in one transaction of database. */
    public static void insertSurvey(Config database, a_2 survey) {
        database.beginTransaction();
        try {
            vm.LifecycleScopes.insert(database, survey);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
