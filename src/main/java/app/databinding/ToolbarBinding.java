/*
 * Binds the toolbar layout. bind looks up six required child views by id and stops at the first
 * one that is absent, and inflate builds the layout without a parent before binding it. The root
 * is kept as given and returned by both getRoot and getRootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
    public final View root;
    public final View icon;
    public final View confirmButton;
    public final View title;
    public final TextView body;
    public final View secondaryButton;
    public final View setFilterCount;

    public ToolbarBinding(View p0, View p1, View p2, View p3, TextView p4, View p5, View p6) {
        this.root = p0;
        this.icon = p1;
        this.confirmButton = p2;
        this.title = p3;
        this.body = p4;
        this.secondaryButton = p5;
        this.setFilterCount = p6;
    }

    /** The toolbar view itself (the layout's root), under the name the store map reads. */
    public View getRootView() {
        return root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Each step stores the id before its lookup, so when a null result breaks out of the labeled
     * block, id still names the view that was missing.
     */
    public static ToolbarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            View confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.body;
            // findChildViewById is generic, so a view with this id that is not a TextView throws
            // ClassCastException here instead of the missing-view error.
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            View secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = R.id.set_filter_count;
            View setFilterCount = ViewBindings.findChildViewById(rootView, id);
            if (setFilterCount == null) {
                break missingId;
            }
            return new ToolbarBinding(rootView, icon, confirmButton, title, body, secondaryButton, setFilterCount);
        }
        // Example: if icon and confirm_button are found but title is not, id holds R.id.title and
        // the message ends with that id's full resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static ToolbarBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a view hierarchy itself.
        View root = inflater.inflate(R.layout.toolbar, null, false);
        return bind(root);
    }

}
