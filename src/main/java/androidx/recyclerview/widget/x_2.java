package androidx.recyclerview.widget;

import com.torlarel.app.fragment.StoreListFragment;

/**
 * Scroll listener of a list screen. Kind 2: the favorite stores list asks for its next page
 * (loadFavoriteStores sends the current size as offset) once the list has settled at its end.
 * The nearby list is reloaded whole by its own searches, so it does not page here. Kind 3 (the
 * gas prices row of the store map) has no paging and does nothing here.
 */
public final class x_2 extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public x_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (kind != 2 || newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        StoreListFragment fragment = (StoreListFragment) target;
        // 1 asks whether the list can still scroll down, i.e. whether its end is not yet shown.
        if (!recyclerView.canScrollVertically(1) && !fragment.stores.isEmpty()
                && !fragment.category.equalsIgnoreCase("Nearby")) {
            fragment.loadFavoriteStores();
        }
    }
}
