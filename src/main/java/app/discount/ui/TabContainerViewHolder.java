/*
 * Keeps one tab row's binding and a TabItemAdapter. The adapter is created once per holder from
 * the owning TabContainerAdapter's dispatcher, callback, tracker, service, flag and button. Later
 * binds reuse that adapter and only submit new items to it.
 */
package app.discount.ui;


import androidx.recyclerview.widget.RecyclerView;
import databinding.TabContainerBinding;

public final class TabContainerViewHolder extends RecyclerView.ViewHolder {
    public final TabContainerBinding binding;
    public final TabItemAdapter tabAdapter;

    public TabContainerViewHolder(TabContainerAdapter tabContainerAdapter, TabContainerBinding tabContainerBinding) {
        super(tabContainerBinding.root);
        this.binding = tabContainerBinding;
        this.tabAdapter = new TabItemAdapter(tabContainerAdapter.callbacks, tabContainerAdapter.offerCallback, tabContainerAdapter.locationManager, tabContainerAdapter.rtService, tabContainerAdapter.isEnabled, null, tabContainerAdapter.button, 32);
    }
}
