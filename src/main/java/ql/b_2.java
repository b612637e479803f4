package ql;

import sessionsync.SessionsSyncManager;
import tq.l_2;

/** What the session sync works with: a, the sessions sync manager, made on first use. */
public final class b_2 {
    public static final l_2 a = new l_2((kotlin.jvm.functions.Function0<SessionsSyncManager>) () -> SessionsSyncManager.INSTANCE);

    private b_2() {
    }
}
