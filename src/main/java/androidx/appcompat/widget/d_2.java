package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;

import com.torlarel.app.activity.DirectionsResponseCallback;

/**
 * A job run after an animation. kind 9: the comment that a delete request removed (the host view
 * of the DirectionsResponseCallback target) has faded out, and now leaves its list: it is taken
 * out of its parent, or hidden when it has none.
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
        if (parent != null && !(parent instanceof androidx.recyclerview.widget.RecyclerView)) {
            parent.removeView(row);
        } else {
            row.setVisibility(View.GONE);
        }
    }
}
