package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Adapter: installs and restores a coroutine's thread-context elements (ThreadContextElement)
 * around a resume, over kotlinx.coroutines' thread-context support.
 */
public final class ThreadContextSupport {
    /** Returned by updateThreadContext when the context has no thread elements to install. */
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private ThreadContextSupport() {
    }

    /**
     * Installs the thread elements of context on this thread. countOrElement is what
     * threadContextElements gave for the context (or null to count them now). Returns the old
     * values to hand to restoreThreadContext.
     */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** Puts back the values that updateThreadContext replaced. */
    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** The number of thread elements in context (or the only one), computed once per coroutine. */
    public static Object threadContextElements(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
