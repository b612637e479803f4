/*
 * Produces the CreationExtras handed to a view model factory for the owner that the Lazy resolves
 * to. When that owner implements HasDefaultViewModelProviderFactory, its default extras are
 * returned. Otherwise, or when those extras are null, CreationExtras.Empty is returned, so the
 * result is never null. invoke exposes this as a Function0.
 */
package app.discount.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies creation extras for the store owner that the owner Lazy yields. j() delegates to
 * creationExtras, and every mode behaves the same.
 */
public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Branch selector; any value other than 0 or 1 takes the default branch.
     */
    public final int mode;
    /**
     * Its value is cast to ViewModelStoreOwner, so it must produce one or the cast throws.
     */
    public final Lazy owner;

    public OwnerCreationExtrasProvider(Lazy viewModelOwner, int i) {
        // Arity 0 for Lambda, matching Function0.
        super(0);
        this.mode = i;
        this.owner = viewModelOwner;
    }

    public final androidx.lifecycle.viewmodel.CreationExtras creationExtras() {
        switch (this.mode) {
            case 0:
                // getValue runs on every call; a Kotlin Lazy computes its value on first access
                // and returns the same value afterwards.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
                // The shared empty instance stands in for a missing capability or a null result.
                return creationExtras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : creationExtras;
            case 1:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                androidx.lifecycle.viewmodel.CreationExtras creationExtras2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelCreationExtras() : null;
                return creationExtras2 == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : creationExtras2;
            default:
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                androidx.lifecycle.viewmodel.CreationExtras creationExtras3 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelCreationExtras() : null;
                return creationExtras3 == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : creationExtras3;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return creationExtras();
            case 1:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
