package keys;

import kotlin.coroutines.CoroutineContext;

/**
 * Keys of coroutine-context elements: JOB is the key under which a context holds its Job.
 */
public final class ContextKeys {
    public static final CoroutineContext.Key JOB = kotlinx.coroutines.Job.Key;

    private ContextKeys() {
    }
}
