/*
 * Base list adapter that keeps two index-aligned lists, the row payloads and their integer row
 * types, and asks a PageLoader for data when refreshed. Subclasses supply getView.
 */
package app.listing;

import android.widget.BaseAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.paging.LoadRequest;

import java.util.ArrayList;

public abstract class LoadingAdapter extends BaseAdapter {
    /**
     * Kept aligned with items through addItem. getCount and getItemId read this list.
     */
    public ArrayList itemTypes = new ArrayList<>();
    public ArrayList items = new ArrayList<>();
    public boolean isLoading = false;
    public boolean hasMore = true;

    public static final int DEFAULT_TYPE = 0;
    public final PageLoader loader;

    public DataListener dataListener;

    public final void addItem(int itemType, Object itm) {
        items.add(itm);
        itemTypes.add(itemType);
    }

    /**
     * Discards both lists and resets the flags, then, under the adapter's lock, marks loading and
     * hands the loader a LoadRequest holding this adapter, the flag and the listener.
     */
    public final void refresh(boolean showLoading, SwipeRefreshLayout.OnRefreshListener listener) {
        items = new ArrayList();
        itemTypes = new ArrayList();
        isLoading = false;
        hasMore = true;
        notifyDataSetChanged();
        synchronized (this) {
            if (!isLoading && hasMore) {
                isLoading = true;
                if (showLoading){
                    // -1 is the item type of the loading row
                    addItem(-1, null);
                    notifyDataSetChanged();
                }
                loader.load(new LoadRequest(this, showLoading, listener));
            }
        }
    }

    public LoadingAdapter(PageLoader loader) {
        this.loader = loader;
    }

    @Override
    public final int getCount() {
        return itemTypes == null ? 0 : itemTypes.size();
    }

    @Override
    public final Object getItem(int position) {
        if (position < 0 || position >= getCount()) return null;
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        if (position < 0 || position >= getCount()) return -2L;
        // Returns the row type, not a unique id. For example, after addItem(-1, null),
        // getItemId(0) is -1 and getItemId(1) is -2.
        return (int) itemTypes.get(position);
    }
}
