package app.databinding;

import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import com.torlarel.app.customView.CollapsibleToolbar;

/**
 * View binding for the feed screen's content (the CoordinatorLayout with id content in
 * fragment_discount_list): its toolbar include and its collapsible header.
 */
public final class FeedContentBinding implements ViewBinding {
    public final CoordinatorLayout root;
    /** The toolbar include; the header updater moves its container into the collapsible toolbar. */
    public final FeedToolbarBinding toolbar;
    /** The same include, under the name the app-bar updater reads its location banner by. */
    public final FeedToolbarBinding toolbarBinding;
    public final CollapsibleToolbar collapsibleToolbar;

    public FeedContentBinding(CoordinatorLayout root, FeedToolbarBinding toolbar, CollapsibleToolbar collapsibleToolbar) {
        this.root = root;
        this.toolbar = toolbar;
        this.toolbarBinding = toolbar;
        this.collapsibleToolbar = collapsibleToolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FeedContentBinding bind(View rootView) {
        int id = R.id.toolbar;
        View toolbarView = ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            FeedToolbarBinding toolbar = FeedToolbarBinding.bind(toolbarView);
            id = R.id.collapsibleToolbar;
            CollapsibleToolbar collapsibleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsibleToolbar != null) {
                return new FeedContentBinding((CoordinatorLayout) rootView, toolbar, collapsibleToolbar);
            }
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
