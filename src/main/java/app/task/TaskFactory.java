package app.task;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Makes tasks that are already complete.
 */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static Task of(Object result) {
        return Tasks.forResult(result);
    }
}
