/*
 * Supplies the executor that ExecutorProvider.getSingleThreadExecutor returns for the name
 * "v3-session". SessionManager.execute posts every asynchronous DispatchTask to it, so start and
 * end events from the lifecycle callbacks queue on this one executor.
 */
package session2;

import app.callbacks.ValueSource;
import app.core.AppUtils;
import executor.ExecutorProvider;
import store.KeyedValues;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Lambda;

public final
class SessionExecutorProvider extends Lambda implements ValueSource {

    public static final SessionExecutorProvider INSTANCE = new SessionExecutorProvider();


    public SessionExecutorProvider() {
        super(0);
    }


    @Override
    public final Object get() {
        tq.l_2 lazy = KeyedValues.store;
        Executor executor = ExecutorProvider.getSingleThreadExecutor("v3-session");
        AppUtils.requireNonNullNamed(executor, "getSingleThreadExecutor(\"v3-session\")");
        return executor;
    }
}
