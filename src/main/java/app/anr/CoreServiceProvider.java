/*
 * Singleton no-argument lambda whose get returns the shared ResultListener from Providers.
 * TerminationsManager wraps it in l_2 when its type is not 1.
 */
package app.anr;

import app.callbacks.ValueSource;
import kotlin.jvm.internal.Lambda;
import app.listeners.ResultListener;
import app.provider.Providers;

public final class CoreServiceProvider extends Lambda implements ValueSource {
    public static final CoreServiceProvider INSTANCE = new CoreServiceProvider();

    public CoreServiceProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return (ResultListener) Providers.resultListener.getValue();
    }
}
