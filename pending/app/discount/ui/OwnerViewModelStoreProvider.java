package app.discount.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core.rb_2;

/**
 * Supplies the ViewModelStore of the store owner obtained from owner through om.a_2.b. All three
 * modes return the same store. j() is the entry point and delegates to viewModelStore.
 */
public final class OwnerViewModelStoreProvider extends er.i_2 implements dr.a_2 {
    public final int mode;
    public final tq.d_2 owner;

    public OwnerViewModelStoreProvider(tq.d_2 viewModelOwner, int i) {
        super(0);
        this.mode = i;
        this.owner = viewModelOwner;
    }

    public final ViewModelStore viewModelStore() {
        switch (this.mode) {
            case 0:
                ViewModelStoreOwner storeOwner = om.a_2.b(this.owner);
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                rb_2.g(viewModelStore, "owner.viewModelStore");
                return viewModelStore;
            case 1:
                ViewModelStoreOwner storeOwner2 = om.a_2.b(this.owner);
                ViewModelStore viewModelStore2 = storeOwner2.getViewModelStore();
                rb_2.g(viewModelStore2, "owner.viewModelStore");
                return viewModelStore2;
            default:
                ViewModelStoreOwner storeOwner3 = om.a_2.b(this.owner);
                ViewModelStore viewModelStore3 = storeOwner3.getViewModelStore();
                rb_2.g(viewModelStore3, "owner.viewModelStore");
                return viewModelStore3;
        }
    }

    @Override
    public final Object j() {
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
