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
    public final Object mapView;
    public final Object locationOff;
    public final Object storeTabsContainer;
    public final Object storeTabs;
    public final Object toolbar;
    public final Object storeDetail;
    public final View iconContainer;
    public final Object containerLayout;
    public final Object progressBar;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public LayoutBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, int kind) {
        this.root = p0;
        this.containerLayout = p1;
        this.locationOff = p2;
        this.mapView = p3;
        this.progressBar = p4;
        this.storeDetail = p5;
        this.storeTabs = p6;
        this.storeTabsContainer = p7;
        this.toolbar = p8;
        this.iconContainer = null;
        this.kind = kind;
    }

    public LayoutBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, View p9) {
        this.root = p0;
        this.containerLayout = p1;
        this.locationOff = p2;
        this.mapView = p3;
        this.progressBar = p4;
        this.storeDetail = p5;
        this.storeTabs = p6;
        this.storeTabsContainer = p7;
        this.toolbar = p8;
        this.iconContainer = p9;
        this.kind = 0;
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
            Object containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }
            id = R.id.locationOff;
            Object locationOff = ViewBindings.findChildViewById(rootView, id);
            if (locationOff == null) {
                break missingId;
            }
            id = R.id.mapView;
            Object mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            Object progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.storeDetail;
            Object storeDetail = ViewBindings.findChildViewById(rootView, id);
            if (storeDetail == null) {
                break missingId;
            }
            id = R.id.store_tabs;
            Object storeTabs = ViewBindings.findChildViewById(rootView, id);
            if (storeTabs == null) {
                break missingId;
            }
            id = R.id.store_tabs_container;
            Object storeTabsContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeTabsContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Object toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.icon_container;
            View iconContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconContainer == null) {
                break missingId;
            }
            return new LayoutBinding((View) (Object) rootView, containerLayout, locationOff, mapView, progressBar, storeDetail, storeTabs, storeTabsContainer, toolbar, (View) (Object) iconContainer);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout, null, false);
        return bind(root);
    }

}
