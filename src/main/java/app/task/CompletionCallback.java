package app.task;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Called once an operation has finished, whether it succeeded or failed. It is also a Play
 * services completion listener: a finished Task is handed on as an Operation.
 */
public interface CompletionCallback extends OnCompleteListener<Object> {

    void onComplete(Operation operation);

    @Override
    default void onComplete(final Task<Object> task) {
        onComplete(new Operation() {
            @Override
            public boolean isSuccessful() {
                return task.isSuccessful();
            }

            @Override
            public Object getResult() {
                // Task.getResult throws for a failed task; a failed operation has no result.
                return task.isSuccessful() ? task.getResult() : null;
            }

            @Override
            public Exception getException() {
                return task.getException();
            }
        });
    }
}
