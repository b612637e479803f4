package crash.di;

import crash.config.Configurations;
import session.incident.SessionStorageImpl;

import tq.l_2;

/** Shared objects of the crash reporting feature, each made on first use. */
public final class Dependencies {
    /** The session-incident storage (a SessionStorageImpl). */
    public static final l_2 cacheManager = new l_2((kotlin.jvm.functions.Function0<Object>) SessionStorageImpl::new);

    /** The crash reporting configurations (crash.config.Configurations.INSTANCE). */
    public static final l_2 crashesComponent = new l_2((kotlin.jvm.functions.Function0<Object>) () -> Configurations.INSTANCE);

    private Dependencies() {
    }
}
