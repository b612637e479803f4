/*
 * Returns the SessionDao singleton from get(). SessionManager builds its session-database holder
 * from INSTANCE, and getDatabase() callers cast the value to SessionDao to read and save sessions.
 */
package session2;

import app.callbacks.ValueSource;
import storage.SessionDao;
import store.KeyedValues;
import kotlin.jvm.internal.Lambda;

public final
class SessionDatabaseProvider extends Lambda implements ValueSource {

    public static final SessionDatabaseProvider INSTANCE = new SessionDatabaseProvider();


    public SessionDatabaseProvider() {
        super(0);
    }


    @Override
    public final Object get() {
        tq.l_2 lazy = KeyedValues.store;
        return SessionDao.INSTANCE;
    }
}
