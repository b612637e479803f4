/*
 * Returns the AppForegroundChecker singleton from get(). startSession reads it through
 * sessionStateLazy to decide whether a current session has just moved to the background.
 */
package session2;

import app.callbacks.ValueSource;
import app.session4.AppForegroundChecker;
import store.KeyedValues;
import kotlin.jvm.internal.Lambda;

public final
class SessionStateProviderDefault extends Lambda implements ValueSource {

    public static final SessionStateProviderDefault INSTANCE = new SessionStateProviderDefault();


    public SessionStateProviderDefault() {
        super(0);
    }


    @Override
    public final Object get() {
        tq.l_2 lazy = KeyedValues.store;
        return AppForegroundChecker.INSTANCE;
    }
}
