/*
 * Holds the views of one bar layout, which are taken as constructor arguments and kept in final
 * fields. It does no lookup or inflation itself. Callers must pass the views in the declared
 * parameter order, with p0 as the root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding built by its callers from the views they look up.
 */
public final class BarcodeBarBinding implements ViewBinding {
    public final FrameLayout root;
    public final LottieAnimationView view1;
    public final LottieAnimationView view2;
    public final LinearLayout view3;
    public final LottieAnimationView view4;
    public final LottieAnimationView view5;
    public final LottieAnimationView view6;
    public final LottieAnimationView view7;
    public final LottieAnimationView view8;
    public final LinearLayout view9;
    public final LottieAnimationView view10;
    public final ConstraintLayout view11;
    public final LottieAnimationView view12;
    public final LottieAnimationView view13;
    public final LottieAnimationView view14;
    public final LottieAnimationView view15;

    /**
     * Each argument pN goes to field viewN, and p0 goes to root. Swapping two arguments of the
     * same type still compiles but binds the wrong view, for example p1 and p2, which are both
     * animation views.
     */
    public BarcodeBarBinding(FrameLayout p0, LottieAnimationView p1, LottieAnimationView p2, LinearLayout p3, LottieAnimationView p4, LottieAnimationView p5, LottieAnimationView p6, LottieAnimationView p7, LottieAnimationView p8, LinearLayout p9, LottieAnimationView p10, ConstraintLayout p11, LottieAnimationView p12, LottieAnimationView p13, LottieAnimationView p14, LottieAnimationView p15) {
        this.root = p0;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = p3;
        this.view4 = p4;
        this.view5 = p5;
        this.view6 = p6;
        this.view7 = p7;
        this.view8 = p8;
        this.view9 = p9;
        this.view10 = p10;
        this.view11 = p11;
        this.view12 = p12;
        this.view13 = p13;
        this.view14 = p14;
        this.view15 = p15;
    }

    /**
     * Returns the FrameLayout given as p0, the top view that ViewBinding users attach or inflate
     * around.
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }

}
