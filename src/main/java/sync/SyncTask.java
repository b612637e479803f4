package sync;

import java.util.ArrayList;
import java.util.List;

import com.instabug.library.networkv2.NetworkManager;

import app.analytics2.ActionRunnable;
import app.crashcache.TerminationStore;
import app.termination.TerminationReport;
import executor.ExecutorProvider;
import kotlin.Lazy;
import kotlin.LazyKt;
import ratelimit.RateLimitSettings;
import ratelimit.RateLimiter;

/**
 * Sends the stored user terminations to the backend (ActionRunnable 5 does the work): first
 * attempts are reported, later ones are queued, and reports held back by the rate limit are kept
 * for the next run.
 */
public final class SyncTask {
    public final Lazy rateLimiter = LazyKt.lazy(() -> new RateLimiter(new RateLimitSettings("terminations"), this::queueForLater));
    public final Lazy networkManager = LazyKt.lazy(NetworkManager::new);

    private final List<TerminationReport> queued = new ArrayList<>();

    /** Starts a sync on the SDK's executor. */
    public void start() {
        ExecutorProvider.execute(new ActionRunnable(this, 5));
    }

    /** Keeps report (stored as it is now) for a later run. */
    public synchronized void queueForLater(Object report) {
        TerminationReport termination = (TerminationReport) report;
        if (!queued.contains(termination)) {
            queued.add(termination);
        }
        TerminationStore.persist(termination);
    }

    /** The reports kept for a later run. */
    public synchronized List<TerminationReport> getQueued() {
        return new ArrayList<>(queued);
    }
}
