package locator;

import app.anr.TerminationsManager;
import app.crashcache.TerminationStore;
import app.flags2.FeatureFlags;

/**
 * Service locator of the terminations feature: its flags, its store and the manager that detects
 * terminations. Each service is made on first use and then shared.
 */
public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();

    /** The same locator; the analytics code reads it under this name. */
    public static final SingletonHolder instance = INSTANCE;

    /** Applies fetched features to the terminations flags (a TerminationsConfigHandler), made on first use. */
    public static final tq.l_2 resultListener = new tq.l_2((kotlin.jvm.functions.Function0<Object>) terminations.TerminationsConfigHandler::new);

    private static FeatureFlags flags;

    private TerminationStore terminationStore;

    private TerminationsManager terminations;

    private SingletonHolder() {
    }

    /** The config-backed flags of the feature (availability, threshold, state ratio). */
    public static synchronized FeatureFlags getFlags() {
        if (flags == null) {
            flags = new FeatureFlags();
        }
        return flags;
    }

    /** Drops the cached flags, so that the next read takes the current configuration. */
    public synchronized void refresh() {
        synchronized (SingletonHolder.class) {
            flags = null;
        }
    }

    /** The feature's configuration: the same flags as {@link #getFlags()}. */
    public static FeatureFlags getConfigurationsProvider() {
        return getFlags();
    }

    /** The terminations table. */
    public synchronized TerminationStore getTerminationStore() {
        if (terminationStore == null) {
            terminationStore = new TerminationStore();
        }
        return terminationStore;
    }

    private terminationcache.TerminationsCache terminationsCache;

    /** The reader of the stored terminations. */
    public synchronized terminationcache.TerminationsCache getTerminationsCache() {
        if (terminationsCache == null) {
            terminationsCache = new terminationcache.TerminationsCache();
        }
        return terminationsCache;
    }

    /** The manager that detects terminations (TerminationsManager in terminations mode, 1). */
    public synchronized TerminationsManager getTerminations() {
        if (terminations == null) {
            terminations = new TerminationsManager(1);
        }
        return terminations;
    }
}
