/*
 * Binds a container that needs two descendants: a view with id root_view and a RecyclerView. bind
 * finds them in that order under the given root and throws a NullPointerException naming the first
 * one missing. inflate inflates tab_container and passes its root to bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout tab_container.
 */
public final class TabContainerBinding implements ViewBinding {
    /**
     * The inflated root; rootView is a separate descendant with id root_view.
     */
    public final View root;
    public final View rootView;
    public final RecyclerView recyclerView;

    public TabContainerBinding(View p0, View p1, RecyclerView p2) {
        this.root = p0;
        this.rootView = p1;
        this.recyclerView = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Only descendants are searched, so a root that itself carries root_view fails here.
     */
    public static TabContainerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.root_view;
            View rootView1 = ViewBindings.findChildViewById(rootView, id);
            if (rootView1 == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            // The generic lookup casts the found view, so a non-RecyclerView with this id throws a
            // ClassCastException.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new TabContainerBinding(rootView, rootView1, recyclerView);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static TabContainerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.tab_container, parent, false);
        return bind(root);
    }

}
