package executor;

import com.bumptech.glide.f_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Watches the tasks of a monitored executor: how long each waits in the queue and how long it
 * runs. A task over either threshold is logged. A threshold of 0 or less turns that check off.
 */
public final class TaskMonitor {

    private static final String TAG = "IBG-Core";

    public final long dequeueThreshold;
    public final long completionThreshold;

    /** Tasks waiting or running, by id, with the time (ms) they were queued. */
    public final Map<String, Long> pendingTasks = new ConcurrentHashMap<>();

    /** Tasks queued and not yet finished. */
    public volatile int pendingCount;

    /** Running tasks, by id, with the time (ms) they were taken from the queue. */
    private final Map<String, Long> runningTasks = new ConcurrentHashMap<>();

    public TaskMonitor(long dequeueThreshold, long completionThreshold) {
        this.dequeueThreshold = dequeueThreshold;
        this.completionThreshold = completionThreshold;
    }

    /** Notes that the task uid reached event at time (ms). */
    public void recordEvent(String uid, long time, TaskEvent event) {
        switch (event) {
            case DEQUEUED: {
                runningTasks.put(uid, time);
                Long queuedAt = pendingTasks.get(uid);
                if (queuedAt != null && dequeueThreshold > 0 && time - queuedAt > dequeueThreshold) {
                    f_2.m(TAG, "Task " + uid + " waited " + (time - queuedAt) + " ms in the queue ("
                            + pendingCount + " pending)");
                }
                break;
            }
            case COMPLETED: {
                Long startedAt = runningTasks.remove(uid);
                if (startedAt != null && completionThreshold > 0 && time - startedAt > completionThreshold) {
                    f_2.m(TAG, "Task " + uid + " ran for " + (time - startedAt) + " ms");
                }
                break;
            }
            default:
                break;
        }
    }
}
