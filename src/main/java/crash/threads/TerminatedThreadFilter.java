/*
 * Singleton predicate that returns Boolean TRUE only for a thread whose state is TERMINATED. NEW,
 * RUNNABLE, BLOCKED, WAITING and TIMED_WAITING threads all yield FALSE, and a null thread fails
 * the parameter check.
 */
package crash.threads;

import app.core.AppUtils;
import app.callbacks.Transformer;
import kotlin.jvm.internal.Lambda;

public final class TerminatedThreadFilter extends Lambda implements Transformer {

    public static final TerminatedThreadFilter INSTANCE = new TerminatedThreadFilter();

    public TerminatedThreadFilter() {
        super(1);
    }

    @Override // app.callbacks.Transformer
    public final Object transform(Object obj) {
        Thread thread = (Thread) obj;
        AppUtils.requireNonNullParameter(thread, "it");
        return Boolean.valueOf(thread.getState() == Thread.State.TERMINATED);
    }
}
