package app.task;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes one task, with a result or with an error; whoever holds getTask() sees the outcome.
 */
public final class ResultSink {

    private final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    public Task<Object> getTask() {
        return source.getTask();
    }

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception error) {
        source.setException(error);
    }

    /** The same as setException. */
    public void setError(Exception error) {
        setException(error);
    }
}
