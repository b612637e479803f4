package app.store;

import androidx.lifecycle.ViewModelStore;

/**
 * Owns the store that its view models are kept in.
 */
public interface StoreOwner {
    ViewModelStore getViewModelStore();
}
