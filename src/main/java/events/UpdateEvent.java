package events;

import com.google.android.gms.tasks.Task;

/**
 * An update request that is done: the task that carried it.
 */
public final class UpdateEvent {
    public final Task task;

    public UpdateEvent(Task task) {
        this.task = task;
    }
}
