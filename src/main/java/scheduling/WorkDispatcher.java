package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import transport.TransportTarget;

/**
 * Adapter: schedules the upload of a transport context's events over datatransport's WorkScheduler.
 */
public final class WorkDispatcher {
    public final WorkScheduler scheduler;

    public WorkDispatcher(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Schedules target's upload as attempt attemptNumber; force replaces a pending schedule. */
    public void schedule(TransportTarget target, int attemptNumber, boolean force) {
        scheduler.schedule(target.context, attemptNumber, force);
    }
}
