/*
 * Supplies the executor that ExecutorProvider.getSingleThreadExecutor returns for the name
 * "v3-session-experiments". SessionManager builds its experiments-executor holder from INSTANCE
 * and posts every SessionExperimentsSaveTask to that executor, so experiment writes run apart from
 * the session executor.
 */
package session2;

import app.callbacks.ValueSource;
import app.core.AppUtils;
import executor.ExecutorProvider;
import store.KeyedValues;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Lambda;

public final
class ExperimentsExecutorProvider extends Lambda implements ValueSource {

    public static final ExperimentsExecutorProvider INSTANCE = new ExperimentsExecutorProvider();


    public ExperimentsExecutorProvider() {
        super(0);
    }


    @Override
    public final Object get() {
        tq.l_2 lazy = KeyedValues.store;
        Executor executor = ExecutorProvider.getSingleThreadExecutor("v3-session-experiments");
        // Checks the executor against null, labelled with the call text, before it is handed out.
        AppUtils.requireNonNullNamed(executor, "getSingleThreadExecutor(\"v3-session-experiments\")");
        return executor;
    }
}
