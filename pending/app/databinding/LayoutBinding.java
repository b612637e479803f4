package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding for layout layout.
 */
public final class LayoutBinding implements ViewBinding {
    public final View root;
    public final View mapView;
    public final View locationOff;
    public final View storeTabsContainer;
    public final View storeTabs;
    public final View toolbar;
    public final View storeDetail;
    public final View iconContainer;
    public final View containerLayout;
    public final View progressBar;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public LayoutBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, int kind) {
        this.root = p0;
        this.mapView = p3;
        this.locationOff = p2;
        this.storeTabsContainer = p7;
        this.storeTabs = p6;
        this.toolbar = p8;
        this.storeDetail = p5;
        this.iconContainer = null;
        this.containerLayout = p1;
        this.progressBar = p4;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors)
            id = R.id.container_layout;
            View containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }
            id = R.id.locationOff;
            View locationOff = ViewBindings.findChildViewById(rootView, id);
            if (locationOff == null) {
                break missingId;
            }
            id = R.id.mapView;
            View mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.storeDetail;
            View storeDetail = ViewBindings.findChildViewById(rootView, id);
            if (storeDetail == null) {
                break missingId;
            }
            id = R.id.store_tabs;
            View storeTabs = ViewBindings.findChildViewById(rootView, id);
            if (storeTabs == null) {
                break missingId;
            }
            id = R.id.store_tabs_container;
            View storeTabsContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeTabsContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.icon_container;
            View iconContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconContainer == null) {
                break missingId;
            }
            return new LayoutBinding(rootView, containerLayout, locationOff, mapView, progressBar, storeDetail, storeTabs, storeTabsContainer, toolbar, iconContainer);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout, null, false);
        return bind(root);
    }

}
