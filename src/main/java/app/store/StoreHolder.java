package app.store;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gives the view models of an owner, making each on first use.
 */
public final class StoreHolder {
    public final StoreOwner owner;
    private final ViewModelProvider provider;

    public StoreHolder(StoreOwner owner) {
        this.owner = owner;
        this.provider = new ViewModelProvider(owner.getViewModelStore(), new ViewModelProvider.NewInstanceFactory());
    }

    public <T extends ViewModel> T get(Class<T> type) {
        return provider.get(type);
    }
}
