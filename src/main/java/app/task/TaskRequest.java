package app.task;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The task of one request to a Play services API; the request's answer completes it.
 */
public final class TaskRequest extends TaskCompletionSource<Object> {
}
