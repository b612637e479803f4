/*
 * Returns the SessionCounter singleton from get(). endSession reads the tracker holder built from
 * INSTANCE before it writes the session end time into SessionCounter's store.
 */
package session2;

import app.callbacks.ValueSource;
import store.KeyedValues;
import kotlin.jvm.internal.Lambda;

public final
class SessionTrackerProvider extends Lambda implements ValueSource {

    public static final SessionTrackerProvider INSTANCE = new SessionTrackerProvider();


    public SessionTrackerProvider() {
        super(0);
    }


    @Override
    public final Object get() {
        tq.l_2 lazy = KeyedValues.store;
        return SessionCounter.INSTANCE;
    }
}
