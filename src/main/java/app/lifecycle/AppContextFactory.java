/*
 * Supplies, through ValueSource.get, an ApplicationContext wrapping the Instabug context, or null
 * when that context is null; one shared factory is exposed as instance.
 */
package app.lifecycle;

import android.app.Application;
import android.content.Context;
import app.callbacks.ValueSource;
import core.Instabug;
import kotlin.jvm.internal.Lambda;

public final class AppContextFactory extends Lambda implements ValueSource {
    public static final AppContextFactory instance = new AppContextFactory();

    public AppContextFactory() {
        super(0);
    }

    @Override
    public final Object get() {
        Context context = Instabug.getContext();
        if (context == null) {
            return null;
        } else {
            // The cast expects the Instabug context to be an Application; any other Context type
            // throws ClassCastException here.
            Application application = (Application) context;
            return new ApplicationContext(application);
        }
    }
}
