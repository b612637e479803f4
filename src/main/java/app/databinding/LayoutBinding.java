package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout layout.
 */
public final class LayoutBinding implements ViewBinding {
    public final View root;
    public final View mapView;
    /** The store map's location banner: its LocationOffBinding (kind 3), else the view. */
    public final Object locationOff;
    public final View storeTabsContainer;
    public final View storeTabs;
    public final Object toolbar;
    public final Object storeDetail;
    public final View iconContainer;
    public final View containerLayout;
    public final View progressBar;
    /**
     * The store map screen's content (kind 3): an app.binding.StoreDetailBinding over the root,
     * holding the floating action button whose margin follows the bottom bar. Null otherwise.
     */
    public final Object content;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public LayoutBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, int kind) {
        this.root = p0;
        this.containerLayout = p1 instanceof View ? (View) p1 : null;
        this.locationOff = p2;
        this.mapView = p3 instanceof View ? (View) p3 : null;
        this.progressBar = p4 instanceof View ? (View) p4 : null;
        this.storeDetail = p5;
        this.storeTabs = p6 instanceof View ? (View) p6 : null;
        this.storeTabsContainer = p7 instanceof View ? (View) p7 : null;
        this.toolbar = p8;
        this.iconContainer = null;
        this.kind = kind;
        this.content = kind == 3 ? new app.binding.StoreDetailBinding(p0, p0, p0.findViewById(R.id.fab)) : null;
    }

    public LayoutBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9) {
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
        this.content = null;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.container_layout;
            View containerLayout = ViewBindings.findChildViewById(rootView, id);
            id = R.id.locationOff;
            View locationOff = ViewBindings.findChildViewById(rootView, id);
            id = R.id.mapView;
            View mapView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            id = R.id.storeDetail;
            View storeDetail = ViewBindings.findChildViewById(rootView, id);
            id = R.id.store_tabs;
            View storeTabs = ViewBindings.findChildViewById(rootView, id);
            id = R.id.store_tabs_container;
            View storeTabsContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            id = R.id.icon_container;
            View iconContainer = ViewBindings.findChildViewById(rootView, id);
            return new LayoutBinding((View) rootView, (View) containerLayout, (View) locationOff, (View) mapView, (View) progressBar, (View) storeDetail, (View) storeTabs, (View) storeTabsContainer, (View) toolbar, (View) iconContainer);
        }
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout, null, false);
        return bind(root);
    }

}
