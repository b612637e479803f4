package app.registry;

import app.diagnostics.ExitInfoTimeBaseline;
import app.diagnostics2.CrashDiagnosticsResponseHandler;
import app.diagnostics3.SdkEventLogger;
import app.listeners.ResultListener;
import app.sessions.ExitReasonEvent;
import app.sessions.ExitReasonSource;

/**
 * Shared parts of the OS exit-reason collection: the baseline of reported exit records, what a
 * native crash exit counts as, the logger of the exit events and the handler of fetched
 * features.
 */
public final class FeatureRegistry {
    /** Logs exit-reason events as SDK diagnostic events. */
    public static final class EventLogger {
        public void logEvent(ExitReasonEvent event) {
            SdkEventLogger.logEvent(event);
        }
    }

    /** Says what kind of exit a native crash is. */
    public static final class NativeCrashReasonProvider {
        public Object provide() {
            return ExitReasonSource.Ndk;
        }
    }

    public static final ExitInfoTimeBaseline exitInfoTimeBaseline = new ExitInfoTimeBaseline();
    public static final NativeCrashReasonProvider nativeCrashReasonProvider = new NativeCrashReasonProvider();
    public static final EventLogger eventLogger = new EventLogger();
    public static final ResultListener listener = new CrashDiagnosticsResponseHandler();

    private FeatureRegistry() {
    }
}
