package app.dispatch2;

import java.util.concurrent.Callable;

import app.migration.Migration;

/**
 * Runs a migration's work when its task is subscribed to. kind tells the callable's users apart
 * (25 is a migration's task).
 */
public final class DispatchCallable implements Callable<Object> {
    public final Object target;
    public final int kind;

    public DispatchCallable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        ((Migration) target).execute();
        return null;
    }
}
