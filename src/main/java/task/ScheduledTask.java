package task;

/**
 * Receives the result of work that ran elsewhere (a background job, or an event from an SDK
 * event channel).
 */
public interface ScheduledTask {

    void onResult(Object value);
}
