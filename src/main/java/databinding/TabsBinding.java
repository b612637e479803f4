package databinding;

import android.view.View;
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
 * View binding under the name that some callers use; its views are those of TabsBinding (the constructors pass them on).
 */
public class TabsBinding extends app.databinding.TabsBinding implements ViewBinding {

    public TabsBinding(SwipeRefreshLayout p0, RecyclerView p1, SwipeRefreshLayout p2, TextView p3, int kind) {
        super(p0, p1, p2, p3, kind);
    }

    public TabsBinding(FrameLayout p0, TextView p1, TextView p2, ImageView p3, int kind) {
        super(p0, p1, p2, p3, kind);
    }

    public TabsBinding(RelativeLayout p0, RecyclerView p1, TextView p2, TextView p3, int kind) {
        super(p0, p1, p2, p3, kind);
    }

    public TabsBinding(ConstraintLayout p0, Button p1, ImageView p2, TextView p3, int kind) {
        super(p0, p1, p2, p3, kind);
    }

    public TabsBinding(LinearLayout p0, BarcodeBarBinding p1, TabLayout p2, ViewPager2 p3, int kind) {
        super(p0, p1, p2, p3, kind);
    }

    public TabsBinding(LinearLayout p0, AppCompatImageView p1, AppCompatImageView p2, TextView p3, int kind) {
        super(p0, p1, p2, p3, kind);
    }

    public TabsBinding(LinearLayout p0, TabLayout p1, FrameLayout p2, ViewPager2 p3) {
        super(p0, p1, p2, p3);
    }

    /** The barcode row's section tabs (header of the tabbed layout). */
    public TabLayout getTabLayout() {
        return (TabLayout) header;
    }

    /** The barcode row's section pages (footer of the tabbed layout). */
    public ViewPager2 getViewPager() {
        return (ViewPager2) footer;
    }

    /** The loading layout shown while the sections load. */
    public ProgressBinding getProgress() {
        return (ProgressBinding) content;
    }

}
