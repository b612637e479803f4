package callables;

import java.util.concurrent.Callable;

import app.exceptions.ResultTask;

/**
 * Lets an executor run a ResultTask and hand back what it returns. kind tells which caller made
 * it; the blocking executor uses 1.
 */
public final class ResultTaskCallable implements Callable<Object> {
    public final ResultTask task;
    public final int kind;

    public ResultTaskCallable(ResultTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return task.execute();
    }
}
