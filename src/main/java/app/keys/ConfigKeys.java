package app.keys;

import kotlin.Pair;

/** Names and defaults of the SDK config values kept by app.prefs.PrefDelegates. */
public final class ConfigKeys {
    /** Whether fatal hangs are reported. */
    public static final Pair FATAL_HANGS_AVAILABLE = new Pair("fatal_hangs_available", Boolean.TRUE);
    /** How long, in milliseconds, the main thread may stay blocked before it counts as a fatal hang. */
    public static final Pair FATAL_HANGS_SENSITIVITY = new Pair("fatal_hangs_sensitivity", Long.valueOf(2000L));
    /** Whether app terminations are reported. */
    public static final Pair TERMINATIONS_AVAILABLE = new Pair("terminations_available", Boolean.TRUE);
    /** How long, in milliseconds, after a launch a termination still counts. */
    public static final Pair TERMINATIONS_THRESHOLD = new Pair("terminations_threshold", Long.valueOf(5000L));
    /** Share of the app state snapshots kept for terminations. */
    public static final Pair TERMINATIONS_STATE_RATIO = new Pair("terminations_state_ratio", Float.valueOf(1.0f));
    /** Whether ANRs are detected and reported. */
    public static final Pair ANR_AVAILABLE = new Pair("anr_available", Boolean.TRUE);
    /** Whether crashes are reported. */
    public static final Pair CRASH_REPORTING_AVAILABLE = new Pair("crash_reporting_available", Boolean.TRUE);

    private ConfigKeys() {
    }
}
