package runnables;

import core.ActionTask;
import core.InstabugCore;
import executor.ExecutorProvider;

/**
 * A posted job of the SDK core; the kind names it. Kind 23 stops the SDK (target the
 * InstabugCore), as Instabug.disable does once the SDK is built.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 23:
            default: {
                InstabugCore core = (InstabugCore) target;
                synchronized (core) {
                    ExecutorProvider.enqueue(new ActionTask(core, 1));
                }
            }
        }
    }
}
