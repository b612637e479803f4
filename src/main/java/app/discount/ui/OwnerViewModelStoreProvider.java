/*
 * Returns the ViewModelStore of the owner the Lazy resolves to, read at each call rather than kept
 * here, and passes it through AppUtils.requireNonNullNamed before returning it. invoke wraps this
 * as a Function0.
 */
package app.discount.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelStore of the store owner that the owner Lazy yields. All three
 * modes return the same store. j() is the entry point and delegates to viewModelStore.
 */
public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    /**
     * Branch selector; any value other than 0 or 1 takes the default branch.
     */
    public final int mode;
    public final Lazy owner;

    public OwnerViewModelStoreProvider(Lazy viewModelOwner, int i) {
        // Arity 0 for Lambda, matching Function0.
        super(0);
        this.mode = i;
        this.owner = viewModelOwner;
    }

    public final ViewModelStore viewModelStore() {
        switch (this.mode) {
            case 0:
                // The Lazy's value must be a ViewModelStoreOwner, or this cast throws.
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                // The label names the checked value if it turns out null.
                AppUtils.requireNonNullNamed(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            case 1:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) this.owner.getValue();
                ViewModelStore viewModelStore2 = storeOwner2.getViewModelStore();
                AppUtils.requireNonNullNamed(viewModelStore2, "owner.viewModelStore");
                return viewModelStore2;
            default:
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) this.owner.getValue();
                ViewModelStore viewModelStore3 = storeOwner3.getViewModelStore();
                AppUtils.requireNonNullNamed(viewModelStore3, "owner.viewModelStore");
                return viewModelStore3;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return viewModelStore();
            case 1:
                return viewModelStore();
            default:
                return viewModelStore();
        }
    }
}
