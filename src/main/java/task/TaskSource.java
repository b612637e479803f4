package task;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The source of the task that a location call answers; it is completed with the call's outcome.
 */
public class TaskSource extends TaskCompletionSource {
}
