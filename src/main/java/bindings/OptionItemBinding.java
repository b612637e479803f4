/*
 * One binding type serves several layouts. The first constructor fits a login screen with a pager,
 * tabs, a tabs container, a logo and a scroll view. It also points pager and tabs at the same
 * views as loginPager and loginTabs, leaves the option-row views null and records a caller-chosen
 * kind. The second constructor takes every view and sets kind to 0. bind uses it after looking up
 * all thirteen ids without requiring any, so views the layout lacks stay null. Both inflate
 * methods inflate option_item and go through bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.GoodtoGo.finder.R;
import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.customView.ScrollableLockableViewPager;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout option_item.
 */
public final class OptionItemBinding implements ViewBinding {
    public final View pager;
    public final ScrollView scrollView;
    public final ImageView loyaltyLogo;
    /**
     * Kept as Object because bind stores whatever view has the id tabs without a cast, while the
     * first constructor stores the TabLayout here.
     */
    public final Object tabs;
    public final View primaryView;
    public final TextView label;
    public final TextView subject;
    public final View secondaryView;
    public final View icon;
    public final View radio;
    /**
     * A ScrollView in every case: bind casts the inflated root to ScrollView.
     */
    public final ScrollView root;
    public final ScrollableLockableViewPager loginPager;
    public final TabLayout loginTabs;
    public final FrameLayout loginTabsContainer;
    /** The same view as loyaltyLogo, under the name some callers use. */
    public final ImageView logoImage;
    /** The same view as loginTabsContainer, under the name some callers use. */
    public final FrameLayout tabsContainer;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    /**
     * Example: passing a pager V gives loginPager == pager == V, and likewise tabs == loginTabs.
     * label, subject, icon, radio, primaryView and secondaryView are all null.
     */
    public OptionItemBinding(ScrollView p0, ScrollableLockableViewPager p1, TabLayout p2, FrameLayout p3, ImageView p4, ScrollView p5, int kind) {
        this.root = p0;
        this.loginPager = p1;
        this.loginTabs = p2;
        this.loginTabsContainer = p3;
        this.loyaltyLogo = p4;
        this.scrollView = p5;
        this.pager = p1;
        this.tabs = p2;
        this.primaryView = null;
        this.label = null;
        this.subject = null;
        this.secondaryView = null;
        this.icon = null;
        this.radio = null;
        this.kind = kind;
        // These two aliases are set last so they copy the fields assigned above. Both constructors
        // do this, so logoImage == loyaltyLogo and tabsContainer == loginTabsContainer always
        // hold.
        this.logoImage = this.loyaltyLogo;
        this.tabsContainer = this.loginTabsContainer;
    }

    /**
     * Each argument goes to its own field, so pager and tabs may differ from loginPager and
     * loginTabs. kind is fixed at 0, which is what every binding made by bind carries.
     */
    public OptionItemBinding(ScrollView p0, ScrollableLockableViewPager p1, TabLayout p2, FrameLayout p3, ImageView p4, ScrollView p5, View p6, Object p7, View p8, TextView p9, TextView p10, View p11, View p12, View p13) {
        this.root = p0;
        this.loginPager = p1;
        this.loginTabs = p2;
        this.loginTabsContainer = p3;
        this.loyaltyLogo = p4;
        this.scrollView = p5;
        this.pager = p6;
        this.tabs = p7;
        this.primaryView = p8;
        this.label = p9;
        this.subject = p10;
        this.secondaryView = p11;
        this.icon = p12;
        this.radio = p13;
        this.kind = 0;
        this.logoImage = this.loyaltyLogo;
        this.tabsContainer = this.loginTabsContainer;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    /**
     * The root must be a ScrollView, or the cast in the constructor call throws a
     * ClassCastException. A root that is not a ViewGroup yields null for every lookup.
     */
    public static OptionItemBinding bind(View rootView) {
        int id;
        missingId: {
            // (merged binding: see the constructors; a view that the bound layout lacks stays null)
            id = R.id.login_pager;
            // No result is checked. A missing id leaves its variable null, and null passes the
            // later casts.
            ScrollableLockableViewPager loginPager = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_tabs;
            TabLayout loginTabs = ViewBindings.findChildViewById(rootView, id);
            id = R.id.login_tabs_container;
            FrameLayout loginTabsContainer = ViewBindings.findChildViewById(rootView, id);
            id = R.id.loyalty_logo;
            ImageView loyaltyLogo = ViewBindings.findChildViewById(rootView, id);
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.pager;
            View pager = ViewBindings.findChildViewById(rootView, id);
            id = R.id.tabs;
            // Not cast, so any view class with this id is accepted.
            Object tabs = ViewBindings.findChildViewById(rootView, id);
            id = R.id.primary_view;
            View primaryView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            id = R.id.subject;
            TextView subject = ViewBindings.findChildViewById(rootView, id);
            id = R.id.secondary_view;
            View secondaryView = ViewBindings.findChildViewById(rootView, id);
            id = R.id.icon;
            View icon = ViewBindings.findChildViewById(rootView, id);
            id = R.id.radio;
            View radio = ViewBindings.findChildViewById(rootView, id);
            // The casts here repeat the types already fixed by the declarations. A found view of
            // the wrong class has already failed at its own assignment above with a
            // ClassCastException.
            return new OptionItemBinding((ScrollView) rootView, (ScrollableLockableViewPager) loginPager, (TabLayout) loginTabs, (FrameLayout) loginTabsContainer, (ImageView) loyaltyLogo, (ScrollView) scrollView, (View) pager, tabs, (View) primaryView, (TextView) label, (TextView) subject, (View) secondaryView, (View) icon, (View) radio);
        }
    }

    /**
     * attachToRoot is false, so parent only supplies layout parameters.
     */
    public static OptionItemBinding inflateButton(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.option_item, parent, false);
        return bind(root);
    }

    /**
     * Same steps as inflateButton. The result differs only in which views the caller then reads,
     * for example radio rather than the button views.
     */
    public static OptionItemBinding inflateRadio(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.option_item, parent, false);
        return bind(root);
    }

}
