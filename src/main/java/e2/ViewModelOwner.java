package e2;

import androidx.lifecycle.ViewModelStore;

/**
 * Gives each back stack entry, by its id, the store of its view models.
 */
public interface ViewModelOwner {

    ViewModelStore getViewModelStore(String backStackEntryId);
}
