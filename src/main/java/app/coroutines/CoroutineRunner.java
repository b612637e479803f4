package app.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs a suspending block from plain Java code and waits for its result.
 */
public final class CoroutineRunner {

    private CoroutineRunner() {
    }

    /**
     * Runs the block in a new coroutine on this thread, blocking until it completes, and returns
     * its result. An interrupt while waiting is thrown on as it is, as it would be in Kotlin.
     */
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw CoroutineRunner.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
