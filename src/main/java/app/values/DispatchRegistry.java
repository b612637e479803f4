package app.values;

import app.dispatch2.TaskDispatcher;

/**
 * Where the dispatcher of the report encoders is registered once it is made.
 */
public final class DispatchRegistry {
    public static volatile TaskDispatcher dispatcher;

    private DispatchRegistry() {
    }
}
