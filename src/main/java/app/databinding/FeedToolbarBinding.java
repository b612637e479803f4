package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout feed_toolbar: the feed's toolbar container, and the location banner that
 * the app bar shows while the feed is loaded with location access. The banner (layout
 * feed_location_banner) is inflated detached, so the app-bar updater can add it to the app bar and
 * remove it again.
 */
public final class FeedToolbarBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout container;
    public final LinearLayout locationBanner;

    public FeedToolbarBinding(LinearLayout root, FrameLayout container, LinearLayout locationBanner) {
        this.root = root;
        this.container = container;
        this.locationBanner = locationBanner;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FeedToolbarBinding bind(View rootView) {
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            LinearLayout locationBanner = (LinearLayout) LayoutInflater.from(rootView.getContext())
                    .inflate(R.layout.feed_location_banner, null, false);
            return new FeedToolbarBinding((LinearLayout) rootView, container, locationBanner);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
