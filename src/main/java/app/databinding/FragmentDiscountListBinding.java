package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import databinding.AnimationBinding;

/**
 * View binding under the name that some callers use; its views are those of AnimationBinding (the constructors pass them on).
 */
public final class FragmentDiscountListBinding extends AnimationBinding implements ViewBinding {
    /**
     * The content include (its root is the CoordinatorLayout that the superclass holds as content):
     * the feed toolbar, location banner and collapsible header.
     */
    public final FeedContentBinding content;

    public FragmentDiscountListBinding(FrameLayout p0, LottieAnimationView p1, AppBarLayout p2, ImageView p3, Button p4, FrameLayout p5, CoordinatorLayout p6, ExtendedFloatingActionButton p7, FrameLayout p8, LottieAnimationView p9, StyledPlayerView p10, HeaderPartBinding p11, LinearLayout p12, RecyclerView p13, LinearLayout p14, SwipeRefreshLayout p15, TabLayout p16, FrameLayout p17) {
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17);
        this.content = FeedContentBinding.bind(p6);
    }

}
