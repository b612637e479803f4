package session2;

import app.callbacks.ValueSource;
import app.core.rb_2;
import executor.ExecutorProvider;
import store.KeyedValues;

import java.util.concurrent.Executor;

/**
 * Supplies the executor registered under "v3-session-experiments". SessionExperimentsSaveTask runs
 * on it, apart from the "v3-session" executor that handles lifecycle events.
 */
public final
class ExperimentsExecutorProvider extends er.i_2 implements ValueSource {

    public static final ExperimentsExecutorProvider INSTANCE = new ExperimentsExecutorProvider();


    public ExperimentsExecutorProvider() {
        super(0);
    }


    @Override
    public final Object get() {
        tq.l_2 lazy = KeyedValues.store;
        Executor executor = ExecutorProvider.getSingleThreadExecutor("v3-session-experiments");
        rb_2.g(executor, "getSingleThreadExecutor(\"v3-session-experiments\")");
        return executor;
    }
}
