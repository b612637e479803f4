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
 * View binding for layout tabs.
 */
public class TabsBinding implements ViewBinding {
    public final Object root;
    public final View rootView;
    public final View fourthView;
    public final View thirdView;
    public final View emptyView;
    public final View swipeRefresh;
    public final View listView;
    public final View refreshView;
    public final View footer;
    public final View header;
    public final Object content;
    public final View firstView;
    public final View secondView;
    public final View copy;
    public final View icon;
    public final Object view1;
    public final View view2;
    public final View view3;
    public final View tvEmpty;
    public final View listContainer;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public TabsBinding(ConstraintLayout p0, TextView p1, TextView p2, ImageView p3, int kind) {
        this.root = p0;
        this.rootView = null;
        this.fourthView = null;
        this.thirdView = null;
        this.emptyView = p3;
        this.swipeRefresh = null;
        this.listView = null;
        this.refreshView = null;
        this.footer = null;
        this.header = null;
        this.content = null;
        this.firstView = null;
        this.secondView = null;
        this.copy = null;
        this.icon = null;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = null;
        this.listContainer = null;
        this.kind = kind;
    }

    public TabsBinding(ConstraintLayout p0, TextView p1, Button p2, TextView p3, int kind) {
        this.root = p0;
        this.rootView = null;
        this.fourthView = null;
        this.thirdView = null;
        this.emptyView = p3;
        this.swipeRefresh = null;
        this.listView = null;
        this.refreshView = null;
        this.footer = null;
        this.header = null;
        this.content = null;
        this.firstView = null;
        this.secondView = null;
        this.copy = null;
        this.icon = null;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = null;
        this.listContainer = null;
        this.kind = kind;
    }

    public TabsBinding(ViewGroup p0, Object p1, View p2, View p3, int kind) {
        this.root = p0;
        this.rootView = null;
        this.fourthView = null;
        this.thirdView = null;
        this.emptyView = p3;
        this.swipeRefresh = null;
        this.listView = null;
        this.refreshView = null;
        this.footer = null;
        this.header = null;
        this.content = null;
        this.firstView = null;
        this.secondView = null;
        this.copy = null;
        this.icon = null;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = null;
        this.listContainer = null;
        this.kind = kind;
    }

    public TabsBinding(SwipeRefreshLayout p0, RecyclerView p1, SwipeRefreshLayout p2, TextView p3, int kind) {
        this.root = p0;
        this.rootView = null;
        this.fourthView = null;
        this.thirdView = null;
        this.emptyView = p3;
        this.swipeRefresh = null;
        this.listView = null;
        this.refreshView = null;
        this.footer = null;
        this.header = null;
        this.content = null;
        this.firstView = null;
        this.secondView = null;
        this.copy = null;
        this.icon = null;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = null;
        this.listContainer = null;
        this.kind = kind;
    }

    public TabsBinding(FrameLayout p0, TextView p1, TextView p2, ImageView p3, int kind) {
        this.root = p0;
        this.rootView = null;
        this.fourthView = null;
        this.thirdView = null;
        this.emptyView = p3;
        this.swipeRefresh = null;
        this.listView = null;
        this.refreshView = null;
        this.footer = null;
        this.header = null;
        this.content = null;
        this.firstView = null;
        this.secondView = null;
        this.copy = null;
        this.icon = null;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = null;
        this.listContainer = null;
        this.kind = kind;
    }

    public TabsBinding(RelativeLayout p0, RecyclerView p1, TextView p2, TextView p3, int kind) {
        this.root = p0;
        this.rootView = null;
        this.fourthView = null;
        this.thirdView = null;
        this.emptyView = p3;
        this.swipeRefresh = null;
        this.listView = null;
        this.refreshView = null;
        this.footer = null;
        this.header = null;
        this.content = null;
        this.firstView = null;
        this.secondView = null;
        this.copy = null;
        this.icon = null;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = null;
        this.listContainer = null;
        this.kind = kind;
    }

    public TabsBinding(ConstraintLayout p0, Button p1, ImageView p2, TextView p3, int kind) {
        this.root = p0;
        this.rootView = null;
        this.fourthView = null;
        this.thirdView = null;
        this.emptyView = p3;
        this.swipeRefresh = null;
        this.listView = null;
        this.refreshView = null;
        this.footer = null;
        this.header = null;
        this.content = null;
        this.firstView = null;
        this.secondView = null;
        this.copy = null;
        this.icon = null;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = null;
        this.listContainer = null;
        this.kind = kind;
    }

    public TabsBinding(LinearLayout p0, BarcodeBarBinding p1, TabLayout p2, ViewPager2 p3, int kind) {
        this.root = p0;
        this.rootView = null;
        this.fourthView = null;
        this.thirdView = null;
        this.emptyView = p3;
        this.swipeRefresh = null;
        this.listView = null;
        this.refreshView = null;
        this.footer = null;
        this.header = null;
        this.content = null;
        this.firstView = null;
        this.secondView = null;
        this.copy = null;
        this.icon = null;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = null;
        this.listContainer = null;
        this.kind = kind;
    }

    public TabsBinding(LinearLayout p0, AppCompatImageView p1, AppCompatImageView p2, TextView p3, int kind) {
        this.root = p0;
        this.rootView = null;
        this.fourthView = null;
        this.thirdView = null;
        this.emptyView = p3;
        this.swipeRefresh = null;
        this.listView = null;
        this.refreshView = null;
        this.footer = null;
        this.header = null;
        this.content = null;
        this.firstView = null;
        this.secondView = null;
        this.copy = null;
        this.icon = null;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = null;
        this.listContainer = null;
        this.kind = kind;
    }

    public TabsBinding(LinearLayout p0, TabLayout p1, FrameLayout p2, ViewPager2 p3) {
        this.root = p0;
        this.rootView = null;
        this.fourthView = null;
        this.thirdView = null;
        this.emptyView = p3;
        this.swipeRefresh = null;
        this.listView = null;
        this.refreshView = null;
        this.footer = null;
        this.header = null;
        this.content = null;
        this.firstView = null;
        this.secondView = null;
        this.copy = null;
        this.icon = null;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = null;
        this.tvEmpty = null;
        this.listContainer = null;
        this.kind = 0;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }

}
