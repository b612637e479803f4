/*
 * Provides the Context stored in a TaggedHandler's target as both a Provider and a
 * ServiceProvider. get casts the target to Context and rejects null through
 * Preconditions.checkNotNull; provide delegates to get.
 */
package app.core.di;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContextHolderProvider implements Provider, app.provider.ServiceProvider {
    public final TaggedHandler holder;

    public ContextHolderProvider(TaggedHandler handler) {
        this.holder = handler;
    }

    @Override
    public final Object get() {
        Object obj = holder.target;
        Context ctx = (Context) obj;
        Preconditions.checkNotNull(ctx);
        return ctx;
    }

    @Override
    public final Object provide() {
        return get();
    }
}
