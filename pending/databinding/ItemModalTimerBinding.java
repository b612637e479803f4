package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout item_modal_timer.
 */
public final class ItemModalTimerBinding implements ViewBinding {
    public final View root;
    public final View timerText;
    public final View progressBar;

    public ItemModalTimerBinding(View p0, View p1, View p2) {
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
        missingId: {
            id = R.id.timer_text;
            View timerText = ViewBindings.findChildViewById(rootView, id);
            if (timerText == null) {
                break missingId;
            }
            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new ItemModalTimerBinding(rootView, timerText, progressBar);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static ItemModalTimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_modal_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
