package features;

import app.diagnostics2.CrashDiagnosticsSettings;
import app.diagnostics3.SdkEventLogger;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shared instances of the crash diagnostics feature: its settings, made on first use, and the
 * logger of its exit-reason events.
 */
public final class FeatureRegistry {

    /** The crash diagnostics settings, created on first access. */
    public static final Lazy crashSettings = LazyKt.lazy(CrashDiagnosticsSettings::new);

    private static SdkEventLogger eventLogger;

    private FeatureRegistry() {
    }

    public static synchronized SdkEventLogger getInstance() {
        if (eventLogger == null) {
            eventLogger = new SdkEventLogger();
        }
        return eventLogger;
    }
}
