/*
 * Binds the timer item layout: inflate() builds the layout, and bind() finds its text view and
 * circular progress view and keeps them with the root. Both child views are required, and bind()
 * throws before any binding exists if either one is missing, so a caller never gets a half-filled
 * object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding for layout item_modal_timer.
 */
public final class ItemModalTimerBinding implements ViewBinding {
    public final View root;
    public final TextView timerText;
    public final CircularProgressBar progressBar;

    public ItemModalTimerBinding(View p0, TextView p1, CircularProgressBar p2) {
        this.root = p0;
        this.timerText = p1;
        this.progressBar = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemModalTimerBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that, after a break out of this block, it still holds
        // the id of the view that was not found.
        missingId: {
            id = R.id.timer_text;
            TextView timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }
            id = R.id.progressBar;
            CircularProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new ItemModalTimerBinding(rootView, timerText, progressBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * The layout is inflated unattached and added afterwards, so bind() gets the layout's own root
     * and not the parent; parent must be non-null when attachToParent is true.
     */
    public static ItemModalTimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_modal_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
