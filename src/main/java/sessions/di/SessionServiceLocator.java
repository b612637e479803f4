package sessions.di;

import session2.SessionManager;

import tq.l_2;

/** Shared objects of the v3 sessions feature, each made on first use. */
public final class SessionServiceLocator {
    /** The session manager (session2.SessionManager.INSTANCE). */
    public static final l_2 sessionsLazy = new l_2((kotlin.jvm.functions.Function0<Object>) () -> SessionManager.INSTANCE);

    private SessionServiceLocator() {
    }
}
