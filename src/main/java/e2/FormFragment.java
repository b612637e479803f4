package e2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;

/**
 * The navigation host's view model: it keeps one view-model store per back stack entry id (made on
 * first use) until the entry is cleared, and clears them all when it is cleared itself.
 */
public class FormFragment extends ViewModel implements ViewModelOwner {
    private final HashMap<String, ViewModelStore> stores = new HashMap<>();

    @Override
    public ViewModelStore getViewModelStore(String backStackEntryId) {
        ViewModelStore store = stores.get(backStackEntryId);
        if (store == null) {
            store = new ViewModelStore();
            stores.put(backStackEntryId, store);
        }
        return store;
    }

    /** The entry is gone for good: its view models are cleared. */
    public void clear(String backStackEntryId) {
        ViewModelStore store = stores.remove(backStackEntryId);
        if (store != null) {
            store.clear();
        }
    }

    @Override
    protected void onCleared() {
        for (ViewModelStore store : stores.values()) {
            store.clear();
        }
        stores.clear();
    }
}
