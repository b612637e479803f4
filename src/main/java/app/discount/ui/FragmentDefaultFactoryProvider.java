/*
 * Yields the ViewModelProvider.Factory used to create view models for a fragment. The Lazy is
 * resolved on each call. If its value also implements HasDefaultViewModelProviderFactory and
 * returns a factory, that factory is used; otherwise the fragment's own default factory is the
 * fallback. invoke is the Function0 entry point and returns whatever defaultFactory produces.
 */
package app.discount.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a ViewModelProvider.Factory for the store owner that the owner Lazy yields. j()
 * delegates to defaultFactory, and every mode behaves the same.
 */
public final class FragmentDefaultFactoryProvider extends Lambda implements Function0 {
    /**
     * Branch selector read by invoke and defaultFactory; any value other than 0 or 1 takes the
     * default branch.
     */
    public final int mode;
    public final Fragment fragment;
    /**
     * Its value is cast to ViewModelStoreOwner, so it must produce one or the cast throws.
     */
    public final Lazy owner;

    public FragmentDefaultFactoryProvider(Fragment fragment, Lazy viewModelOwner, int i) {
        // Arity 0 tells Lambda this is a no-argument function, matching Function0.
        super(0);
        this.mode = i;
        this.fragment = fragment;
        this.owner = viewModelOwner;
    }

    public final ViewModelProvider.Factory defaultFactory() {
        switch (this.mode) {
            case 0:
                ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
                // An owner without this interface, or one whose default factory is null, leads to
                // the fragment fallback below.
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
                ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (factory == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                // A factory still null after the fallback is rejected here under the given label.
                AppUtils.requireNonNullNamed(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory;
            case 1:
                ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
                ViewModelProvider.Factory factory2 = hasDefaultViewModelProviderFactory2 != null ? hasDefaultViewModelProviderFactory2.getDefaultViewModelProviderFactory() : null;
                if (factory2 == null) {
                    factory2 = this.fragment.getDefaultViewModelProviderFactory();
                }
                AppUtils.requireNonNullNamed(factory2, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory2;
            default:
                ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) this.owner.getValue();
                HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
                ViewModelProvider.Factory factory3 = hasDefaultViewModelProviderFactory3 != null ? hasDefaultViewModelProviderFactory3.getDefaultViewModelProviderFactory() : null;
                if (factory3 == null) {
                    factory3 = this.fragment.getDefaultViewModelProviderFactory();
                }
                AppUtils.requireNonNullNamed(factory3, "(owner as? HasDefaultVie…tViewModelProviderFactory");
                return factory3;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return defaultFactory();
            case 1:
                return defaultFactory();
            default:
                return defaultFactory();
        }
    }
}
