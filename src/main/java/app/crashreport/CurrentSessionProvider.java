/*
 * A singleton no-argument function that returns the current session. It looks up the SessionHolder
 * from Providers.alternateProvider on every call, so it never caches a session.
 */
package app.crashreport;

import app.callbacks.ValueSource;
import app.provider.Providers;

import kotlin.jvm.internal.Lambda;

import session.SessionHolder;

public final class CurrentSessionProvider extends Lambda implements ValueSource {

    public static final CurrentSessionProvider INSTANCE = new CurrentSessionProvider();

    public CurrentSessionProvider() {
        // Declares an arity of 0, matching a call that takes no arguments.
        super(0);
    }

    @Override
    public final Object get() {
        SessionHolder sessionHolder = (SessionHolder) Providers.alternateProvider.getValue();
        return sessionHolder.getSession();
    }
}
