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

    /** The manager that detects terminations (TerminationsManager in terminations mode, 1). */
    public synchronized TerminationsManager getTerminations() {
        if (terminations == null) {
            terminations = new TerminationsManager(1);
        }
        return terminations;
    }
}
