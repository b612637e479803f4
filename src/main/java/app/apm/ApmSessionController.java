package app.apm;

import diagnostics.DiagnosticsReporter;
import experiments.ExperimentsApi;

/**
 * Sends the APM sessions batch and follows its outcome: the tracker of the session being sent,
 * the preferences that keep the request times and the rate limit, and the log.
 */
public final class ApmSessionController {
    public final SessionTracker sessionTracker;
    public final ExperimentsApi ratePreferences;
    public final DiagnosticsReporter logger;

    public ApmSessionController(SessionTracker sessionTracker, ExperimentsApi ratePreferences) {
        this.sessionTracker = sessionTracker;
        this.ratePreferences = ratePreferences;
        this.logger = new DiagnosticsReporter(ratePreferences);
    }

    /** The batch was sent: any earlier rate limit no longer holds. */
    public final void handleSuccess() {
        if (ratePreferences.editor != null) {
            ratePreferences.editor.remove("apm_sessions_rate_limited_until").apply();
        }
        logger.log("APM sessions sent");
    }

    /** The server rate-limited the request: tracking of the session being sent ends. */
    public final void handleRateLimited() {
        logger.log("Sending APM sessions is rate limited, skipping until the limit ends");
        sessionTracker.endSessionTracking();
    }

    /**
     * Tracks the APM session that is being sent.
     */
    public interface SessionTracker {
        void endSessionTracking();
    }
}
