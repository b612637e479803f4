package sdk;

import android.content.Context;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

import executor.ExecutorProvider;

/**
 * The SDK core as the event store sees it: the executor on which SDK events are written and the
 * application context the events database is opened with. Callers synchronize on instance to
 * read both from one state. KEY is the coroutine-context key of the interceptor element, which
 * FoldFunction keeps outermost when it joins contexts.
 */
public final class InstabugCore implements CoroutineContext.Key {

    public static final InstabugCore instance = new InstabugCore();
    public static final InstabugCore KEY = instance;

    private InstabugCore() {
    }

    /** The single thread that writes SDK events, in the order they were logged. */
    public Executor getExecutor() {
        return ExecutorProvider.getSingleThreadExecutor("sdk-events");
    }

    /** The SDK's application context, or null before the SDK has one. */
    public Context getCallback() {
        Context context = core.Instabug.getContext();
        return context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
