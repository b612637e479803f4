package app.task;

/**
 * The outcome of a pending task, set once under lock: its result, or its failure (exception), or
 * its cancellation. complete is set with any of them.
 */
public final class TaskResult extends PendingTask {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            return true;
        }
    }

    public boolean setException(Exception error) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = error;
            return true;
        }
    }

    public boolean cancel() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            canceled = true;
            return true;
        }
    }
}
