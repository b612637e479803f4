/*
 * Builds a new context-based object on each get, chosen by type. Type 0 reads the Context directly
 * from a ContextHolderProvider's holder and wraps it in an InstallStateHolder. Any other type
 * calls the provider's get and wraps the result in a ContextService.
 */
package app.core.di;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.services.ContextService;

public final class ContextServiceFactory implements Provider {
    public final int type;
    public final Provider provider;

    public ContextServiceFactory(Provider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int type = this.type;
        Provider provider = this.provider;

        switch (type) {
            case 0: {
                // Type 0 requires the provider to be a ContextHolderProvider; any other provider
                // fails this cast.
                Object obj = ((ContextHolderProvider) provider).holder.target;
                Context ctx = (Context) obj;
                Preconditions.checkNotNull(ctx);
                return new InstallStateHolder(ctx);
            }
            default: {
                Object obj = provider.get();
                // Unlike type 0, this branch has no null check, so a null from the provider
                // reaches the ContextService constructor.
                Context ctx = (Context) obj;
                return new ContextService(ctx);
            }
        }
    }
}
