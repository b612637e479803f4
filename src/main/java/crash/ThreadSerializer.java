package crash;

import crash.threads.ThreadStackCollector;
import kotlin.ResultKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Turns one thread into its JSON entry for a crash report (as ThreadStackCollector builds it, with
 * at most frameLimit frames). Only the crashing thread gets its full stack. A failure while
 * serializing gives a failed result in place of the JSON, which ResultMapper then drops.
 */
public final class ThreadSerializer extends Lambda<Object> implements Function1<Thread, Object> {

    public final ThreadStackCollector collector;

    public ThreadSerializer(int frameLimit, Thread crashingThread) {
        super(1);
        this.collector = new ThreadStackCollector(frameLimit, crashingThread);
    }

    @Override
    public Object invoke(Thread thread) {
        try {
            // Index 1: the stack is captured in full only when thread is the crashing thread.
            return collector.combine(Integer.valueOf(1), thread);
        } catch (Throwable th) {
            return ResultKt.createFailure(th);
        }
    }
}
