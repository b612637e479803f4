/*
 * Holds the views of a discount list screen as public final fields, filled once by the constructor
 * from views the caller has already found. Several fields are aliases that receive the same
 * constructor argument, so code written against either name reaches one view. Thirteen fields,
 * image through underline, are always null here.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.databinding.HeaderPartBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding built by its callers from the views they look up.
 */
public class DiscountListBinding implements ViewBinding {
    public final FrameLayout root;
    public final ExtendedFloatingActionButton fab;
    public final SwipeRefreshLayout swipeRefresh;
    public final FrameLayout clickBlockContainer;
    public final FrameLayout footerContainer;
    public final Button footerButton;
    public final RecyclerView recyclerView;
    public final FrameLayout tabContainer;
    public final TabLayout tabLayout;
    /**
     * Typed Object because it receives the HeaderPartBinding p11, not a view, so a caller must
     * cast it back to HeaderPartBinding to reach the header's views.
     */
    public final Object motionHeader;
    public final LottieAnimationView animationView;
    public final AppBarLayout appBar;
    public final ImageView back;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LottieAnimationView animation;
    public final Button btnContinue;
    public final CoordinatorLayout content;
    public final ExtendedFloatingActionButton floatingButton;
    public final LottieAnimationView fullScreenAnimation;
    public final StyledPlayerView fullVideoPreview;
    public final LinearLayout parentContainer;
    public final LinearLayout statsContainer;
    public final FrameLayout tabsContainer;
    /**
     * This field and the twelve after it are set to null by the only constructor, so any reader
     * must null-check them.
     */
    public final View image;
    public final View subject;
    public final View finePrint;
    public final View finePrintIcon;
    public final View pointsReceived;
    public final View pointsThreshold;
    public final View counterContainer;
    public final View stateText;
    public final View routeTitle;
    public final View actionIcon;
    public final View scannedOverlay;
    public final View redeemButton;
    public final View underline;

    /**
     * Arguments do not follow field order. p1 feeds animationView and animation, p4 feeds
     * footerButton and btnContinue, p7 feeds fab and floatingButton, p15 feeds swipeRefresh and
     * swipeRefreshLayout, and p17 feeds tabContainer and tabsContainer. Swapping two same-typed
     * arguments, such as the LottieAnimationViews p1 and p9 or the FrameLayouts p5, p8 and p17,
     * still compiles but binds the wrong view.
     */
    public DiscountListBinding(FrameLayout p0, LottieAnimationView p1, AppBarLayout p2, ImageView p3, Button p4, FrameLayout p5, CoordinatorLayout p6, ExtendedFloatingActionButton p7, FrameLayout p8, LottieAnimationView p9, StyledPlayerView p10, HeaderPartBinding p11, LinearLayout p12, RecyclerView p13, LinearLayout p14, SwipeRefreshLayout p15, TabLayout p16, FrameLayout p17) {
        this.root = p0;
        this.fab = p7;
        this.swipeRefresh = p15;
        this.clickBlockContainer = p5;
        this.footerContainer = p8;
        this.footerButton = p4;
        this.recyclerView = p13;
        this.tabContainer = p17;
        this.tabLayout = p16;
        this.motionHeader = p11;
        this.animationView = p1;
        this.appBar = p2;
        this.back = p3;
        this.swipeRefreshLayout = p15;
        this.animation = p1;
        this.btnContinue = p4;
        this.content = p6;
        this.floatingButton = p7;
        this.fullScreenAnimation = p9;
        this.fullVideoPreview = p10;
        this.parentContainer = p12;
        this.statsContainer = p14;
        this.tabsContainer = p17;
        this.image = null;
        this.subject = null;
        this.finePrint = null;
        this.finePrintIcon = null;
        this.pointsReceived = null;
        this.pointsThreshold = null;
        this.counterContainer = null;
        this.stateText = null;
        this.routeTitle = null;
        this.actionIcon = null;
        this.scannedOverlay = null;
        this.redeemButton = null;
        this.underline = null;
    }

    @Override
    public View getRoot() {
        // Returns the FrameLayout passed as p0.
        return root;
    }

}
