package app.assets;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides the application context to the asset delivery components.
 */
public final class ContextModule implements Provider {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public final Context provideContext() {
        return context;
    }

    @Override
    public final Object get() {
        return context;
    }
}
