package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/**
 * Runs coroutine blocks from Java code that is not itself suspending.
 */
public final class Launcher {

    private Launcher() {
    }

    /**
     * Runs block on the calling thread and waits for its result. An interrupt while waiting
     * reaches the caller as the InterruptedException itself, as it would from Kotlin.
     */
    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw Launcher.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
