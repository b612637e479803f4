/*
 * Returns the SessionEventDispatcher singleton from get(). SessionManager's event-dispatcher
 * holder is built from INSTANCE and casts its value back to SessionEventDispatcher before each
 * dispatch.
 */
package session2;

import app.callbacks.ValueSource;
import store.KeyedValues;
import kotlin.jvm.internal.Lambda;

public final
class SessionEventsProvider extends Lambda implements ValueSource {

    public static final SessionEventsProvider INSTANCE = new SessionEventsProvider();


    public SessionEventsProvider() {
        super(0);
    }


    @Override
    public final Object get() {
        tq.l_2 lazy = KeyedValues.store;
        return SessionEventDispatcher.INSTANCE;
    }
}
