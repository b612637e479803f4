package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;

import com.torlarel.app.activity.DirectionsResponseCallback;

/**
 * A job run after an animation. kind 9: the comment that a delete request removed (the host view
 * of the DirectionsResponseCallback target) has faded out, and now leaves its list: in the comment
 * list (an AdapterView, which cannot lose a child by hand) its data leaves the adapter and the row,
 * which the list reuses, is shown again; elsewhere it is taken out of its parent, or hidden when it
 * has none.
 */
public final class d_2 implements Runnable {
    public final Object target;
    public final int kind;

    public d_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        DirectionsResponseCallback callback = (DirectionsResponseCallback) target;
        View row = (View) callback.host;
        ViewGroup parent = row.getParent() instanceof ViewGroup ? (ViewGroup) row.getParent() : null;
        if (parent instanceof android.widget.AdapterView) {
            android.widget.Adapter adapter = ((android.widget.AdapterView<?>) parent).getAdapter();
            if (adapter instanceof android.widget.HeaderViewListAdapter) {
                adapter = ((android.widget.HeaderViewListAdapter) adapter).getWrappedAdapter();
            }
            if (adapter instanceof app.listing.CommentAdapter && row instanceof com.torlarel.app.listItem.CommentItem) {
                ((app.listing.CommentAdapter) adapter).items.remove(((com.torlarel.app.listItem.CommentItem) row).commentData);
                ((app.listing.CommentAdapter) adapter).notifyDataSetChanged();
            }
            row.setAlpha(1f);
        } else if (parent != null && !(parent instanceof androidx.recyclerview.widget.RecyclerView)) {
            parent.removeView(row);
        } else {
            row.setVisibility(View.GONE);
        }
    }
}
