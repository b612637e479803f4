package app.analytics;

import java.util.List;

/**
 * The registered measurement flags, as the flag suppliers read them before a value: the same list
 * as FlagRegistry.FLAGS, so reading it makes sure the registry is loaded.
 */
public final class SessionTimeTrackerProvider {

    public static final List INSTANCE = FlagRegistry.FLAGS;

    private SessionTimeTrackerProvider() {
    }
}
