/*
 * Bundles one root and three child views of any of several layouts into a single binding, keyed by
 * a kind code. Each constructor takes the root at p0 and three views or sub-bindings at p1 to p3,
 * then copies every position into a fixed set of alias fields, so one view can be read under
 * several names. Only firstView, secondView and thirdView depend on kind; every other field maps
 * to the same position in all constructors. All fields are final and set once, and getRoot hands
 * back p0.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import binding.BarcodeBarBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout tabs.
 */
public class TabsBinding implements ViewBinding {
    /**
     * The root p0 in every constructor; rootView and swipeRefresh hold the same object under
     * Object type.
     */
    public final View root;
    public final Object rootView;
    /**
     * Position p3 in every constructor; emptyView, footer, icon and tvEmpty also hold p3.
     */
    public final View fourthView;
    /**
     * p2 when kind is 6 or 15, else p3. With kind 6 in the ConstraintLayout, TextView, TextView,
     * ImageView constructor it is the second TextView; with kind 2 it is the ImageView.
     */
    public final Object thirdView;
    public final View emptyView;
    /**
     * Holds p0, whatever the root's type, not the SwipeRefreshLayout that the SwipeRefreshLayout
     * constructor receives at p2.
     */
    public final Object swipeRefresh;
    /**
     * Position p1. It is typed Object because one constructor passes a BarcodeBarBinding there
     * rather than a View. content, copy, view1 and listContainer hold the same p1.
     */
    public final Object listView;
    /**
     * Position p2 in every constructor, as are header, button and view2.
     */
    public final View refreshView;
    public final View footer;
    public final View header;
    public final Object content;
    /**
     * p3 when kind is 0, else p1; secondView is the mirror, p1 for kind 0 and p2 otherwise.
     * Example: the TabLayout constructor fixes kind 0, so firstView gets the ViewPager2 and
     * secondView the TabLayout.
     */
    public final Object firstView;
    public final Object secondView;
    public final Object copy;
    public final View icon;
    public final View button;
    public final Object view1;
    public final View view2;
    /**
     * Set to null by every constructor, so a reader must expect null.
     */
    public final View view3;
    public final View tvEmpty;
    public final Object listContainer;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    /**
     * Two TextViews and an ImageView under a ConstraintLayout root; the caller's kind decides
     * which of them firstView, secondView and thirdView name.
     */
    public TabsBinding(ConstraintLayout p0, TextView p1, TextView p2, ImageView p3, int kind) {
        this.root = p0;
        this.rootView = p0;
        this.fourthView = p3;
        this.thirdView = (kind == 6 ? (Object) p2 : kind == 15 ? (Object) p2 : p3);
        this.emptyView = p3;
        this.swipeRefresh = p0;
        this.listView = p1;
        this.refreshView = p2;
        this.footer = p3;
        this.header = p2;
        this.content = p1;
        this.firstView = (kind == 0 ? (Object) p3 : p1);
        this.secondView = (kind == 0 ? (Object) p1 : p2);
        this.copy = p1;
        this.icon = p3;
        this.button = p2;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = p3;
        this.listContainer = p1;
        this.kind = kind;
    }

    /**
     * Same field mapping with a Button at p2, so refreshView, header and button all name that
     * Button.
     */
    public TabsBinding(ConstraintLayout p0, TextView p1, Button p2, TextView p3, int kind) {
        this.root = p0;
        this.rootView = p0;
        this.fourthView = p3;
        this.thirdView = (kind == 6 ? (Object) p2 : kind == 15 ? (Object) p2 : p3);
        this.emptyView = p3;
        this.swipeRefresh = p0;
        this.listView = p1;
        this.refreshView = p2;
        this.footer = p3;
        this.header = p2;
        this.content = p1;
        this.firstView = (kind == 0 ? (Object) p3 : p1);
        this.secondView = (kind == 0 ? (Object) p1 : p2);
        this.copy = p1;
        this.icon = p3;
        this.button = p2;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = p3;
        this.listContainer = p1;
        this.kind = kind;
    }

    /**
     * Most general shape: any ViewGroup root and an untyped p1, which only lands in Object-typed
     * fields.
     */
    public TabsBinding(ViewGroup p0, Object p1, View p2, View p3, int kind) {
        this.root = p0;
        this.rootView = p0;
        this.fourthView = p3;
        this.thirdView = (kind == 6 ? (Object) p2 : kind == 15 ? (Object) p2 : p3);
        this.emptyView = p3;
        this.swipeRefresh = p0;
        this.listView = p1;
        this.refreshView = p2;
        this.footer = p3;
        this.header = p2;
        this.content = p1;
        this.firstView = (kind == 0 ? (Object) p3 : p1);
        this.secondView = (kind == 0 ? (Object) p1 : p2);
        this.copy = p1;
        this.icon = p3;
        this.button = p2;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = p3;
        this.listContainer = p1;
        this.kind = kind;
    }

    /**
     * The root and p2 are both SwipeRefreshLayouts and may be different objects: swipeRefresh
     * takes p0 while refreshView takes p2.
     */
    public TabsBinding(SwipeRefreshLayout p0, RecyclerView p1, SwipeRefreshLayout p2, TextView p3, int kind) {
        this.root = p0;
        this.rootView = p0;
        this.fourthView = p3;
        this.thirdView = (kind == 6 ? (Object) p2 : kind == 15 ? (Object) p2 : p3);
        this.emptyView = p3;
        this.swipeRefresh = p0;
        this.listView = p1;
        this.refreshView = p2;
        this.footer = p3;
        this.header = p2;
        this.content = p1;
        this.firstView = (kind == 0 ? (Object) p3 : p1);
        this.secondView = (kind == 0 ? (Object) p1 : p2);
        this.copy = p1;
        this.icon = p3;
        this.button = p2;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = p3;
        this.listContainer = p1;
        this.kind = kind;
    }

    /**
     * FrameLayout root with the same child shape as the first ConstraintLayout constructor.
     */
    public TabsBinding(FrameLayout p0, TextView p1, TextView p2, ImageView p3, int kind) {
        this.root = p0;
        this.rootView = p0;
        this.fourthView = p3;
        this.thirdView = (kind == 6 ? (Object) p2 : kind == 15 ? (Object) p2 : p3);
        this.emptyView = p3;
        this.swipeRefresh = p0;
        this.listView = p1;
        this.refreshView = p2;
        this.footer = p3;
        this.header = p2;
        this.content = p1;
        this.firstView = (kind == 0 ? (Object) p3 : p1);
        this.secondView = (kind == 0 ? (Object) p1 : p2);
        this.copy = p1;
        this.icon = p3;
        this.button = p2;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = p3;
        this.listContainer = p1;
        this.kind = kind;
    }

    /**
     * RecyclerView at p1 with two TextViews; for kind 0, firstView becomes the p3 TextView rather
     * than the list.
     */
    public TabsBinding(RelativeLayout p0, RecyclerView p1, TextView p2, TextView p3, int kind) {
        this.root = p0;
        this.rootView = p0;
        this.fourthView = p3;
        this.thirdView = (kind == 6 ? (Object) p2 : kind == 15 ? (Object) p2 : p3);
        this.emptyView = p3;
        this.swipeRefresh = p0;
        this.listView = p1;
        this.refreshView = p2;
        this.footer = p3;
        this.header = p2;
        this.content = p1;
        this.firstView = (kind == 0 ? (Object) p3 : p1);
        this.secondView = (kind == 0 ? (Object) p1 : p2);
        this.copy = p1;
        this.icon = p3;
        this.button = p2;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = p3;
        this.listContainer = p1;
        this.kind = kind;
    }

    /**
     * Button at p1 and ImageView at p2 under a ConstraintLayout; with kind 15, thirdView is the
     * ImageView.
     */
    public TabsBinding(ConstraintLayout p0, Button p1, ImageView p2, TextView p3, int kind) {
        this.root = p0;
        this.rootView = p0;
        this.fourthView = p3;
        this.thirdView = (kind == 6 ? (Object) p2 : kind == 15 ? (Object) p2 : p3);
        this.emptyView = p3;
        this.swipeRefresh = p0;
        this.listView = p1;
        this.refreshView = p2;
        this.footer = p3;
        this.header = p2;
        this.content = p1;
        this.firstView = (kind == 0 ? (Object) p3 : p1);
        this.secondView = (kind == 0 ? (Object) p1 : p2);
        this.copy = p1;
        this.icon = p3;
        this.button = p2;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = p3;
        this.listContainer = p1;
        this.kind = kind;
    }

    /**
     * p1 here is a nested BarcodeBarBinding, not a view, which is why every field fed from p1 is
     * typed Object; the ViewPager2 at p3 fills the View-typed p3 aliases.
     */
    public TabsBinding(LinearLayout p0, BarcodeBarBinding p1, TabLayout p2, ViewPager2 p3, int kind) {
        this.root = p0;
        this.rootView = p0;
        this.fourthView = p3;
        this.thirdView = (kind == 6 ? (Object) p2 : kind == 15 ? (Object) p2 : p3);
        this.emptyView = p3;
        this.swipeRefresh = p0;
        this.listView = p1;
        this.refreshView = p2;
        this.footer = p3;
        this.header = p2;
        this.content = p1;
        this.firstView = (kind == 0 ? (Object) p3 : p1);
        this.secondView = (kind == 0 ? (Object) p1 : p2);
        this.copy = p1;
        this.icon = p3;
        this.button = p2;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = p3;
        this.listContainer = p1;
        this.kind = kind;
    }

    /**
     * Two AppCompatImageViews and a TextView under a LinearLayout; for kind 0, secondView is the
     * first image and firstView the TextView.
     */
    public TabsBinding(LinearLayout p0, AppCompatImageView p1, AppCompatImageView p2, TextView p3, int kind) {
        this.root = p0;
        this.rootView = p0;
        this.fourthView = p3;
        this.thirdView = (kind == 6 ? (Object) p2 : kind == 15 ? (Object) p2 : p3);
        this.emptyView = p3;
        this.swipeRefresh = p0;
        this.listView = p1;
        this.refreshView = p2;
        this.footer = p3;
        this.header = p2;
        this.content = p1;
        this.firstView = (kind == 0 ? (Object) p3 : p1);
        this.secondView = (kind == 0 ? (Object) p1 : p2);
        this.copy = p1;
        this.icon = p3;
        this.button = p2;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = p3;
        this.listContainer = p1;
        this.kind = kind;
    }

    /**
     * Takes no kind and fixes it at 0, so the conditions resolve at once: thirdView and firstView
     * get the ViewPager2 at p3, and secondView gets the TabLayout at p1.
     */
    public TabsBinding(LinearLayout p0, TabLayout p1, FrameLayout p2, ViewPager2 p3) {
        this.root = p0;
        this.rootView = p0;
        this.fourthView = p3;
        this.thirdView = (0 == 6 ? (Object) p2 : 0 == 15 ? (Object) p2 : p3);
        this.emptyView = p3;
        this.swipeRefresh = p0;
        this.listView = p1;
        this.refreshView = p2;
        this.footer = p3;
        this.header = p2;
        this.content = p1;
        this.firstView = (0 == 0 ? (Object) p3 : p1);
        this.secondView = (0 == 0 ? (Object) p1 : p2);
        this.copy = p1;
        this.icon = p3;
        this.button = p2;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = p3;
        this.listContainer = p1;
        this.kind = 0;
    }

    /**
     * Returns p0 as given; no view is looked up here.
     */
    @Override
    public View getRoot() {
        return root;
    }

}
