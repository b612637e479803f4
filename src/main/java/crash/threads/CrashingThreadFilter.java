/*
 * Predicate over threads, used as a one-argument Transformer. With kind 0 it accepts the main
 * thread or the crashing thread; with any other kind it accepts only the crashing thread.
 * transform casts its argument to Thread and returns a Boolean, and a null thread fails the
 * parameter check.
 */
package crash.threads;

import app.core.AppUtils;
import app.callbacks.Transformer;
import kotlin.jvm.internal.Lambda;
import threading.UserIdentity;

public final class CrashingThreadFilter extends Lambda implements Transformer {

    public final int kind;

    public final Thread crashingThread;

    public CrashingThreadFilter(int i, Thread thread) {
        super(1);
        this.kind = i;
        this.crashingThread = thread;
    }

    public final Boolean matches(Thread thread) {
        switch (this.kind) {
            case 0:
                AppUtils.requireNonNullParameter(thread, "it");
                // The comparison is by identity: a different Thread object with the same name does
                // not match.
                return UserIdentity.isMainThread(thread) || thread == this.crashingThread;
            default:
                AppUtils.requireNonNullParameter(thread, "it");
                return thread == this.crashingThread;
        }
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                return matches((Thread) obj);
            default:
                return matches((Thread) obj);
        }
    }
}
