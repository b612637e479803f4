/*
 * Keeps the views of a club row that its callers pass in. It can also repackage them as an
 * AnimationBinding for code that expects that type. The constructor only stores its arguments.
 * toAnimationBinding reorders the fields into the other binding's constructor.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding built by its callers from the views they look up.
 */
public final class ClubBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView view1;
    public final LinearLayout view2;
    public final FrameLayout view3;
    public final TextView view4;
    public final LinearLayout view5;
    public final ImageView view6;
    public final ConstraintLayout view7;
    public final ShapeableImageView view8;
    public final LinearLayout view9;
    public final TextView view10;
    public final FrameLayout view11;
    public final TextView view12;
    public final TextView view13;
    public final TextView view14;
    public final TextView view15;
    public final View view16;
    public final TextView view17;

    /**
     * Arguments map one to one onto fields: p0 goes to root and each pN goes to viewN.
     */
    public ClubBinding(FrameLayout p0, ImageView p1, LinearLayout p2, FrameLayout p3, TextView p4, LinearLayout p5, ImageView p6, ConstraintLayout p7, ShapeableImageView p8, LinearLayout p9, TextView p10, FrameLayout p11, TextView p12, TextView p13, TextView p14, TextView p15, View p16, TextView p17) {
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
        this.view16 = p16;
        this.view17 = p17;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * The club row's views as the AnimationBinding that ClubViewHolder binds: the logo is the
     * image, stateTitle the state text, viewDetails the route title and scanFinish the scanned
     * overlay.
     */
    public com.torlarel.app.databinding.AnimationBinding toAnimationBinding() {
        // The argument order decides which role each view takes in the other binding. For example,
        // view8, the ShapeableImageView, goes second and view16, the plain View, goes last.
        // Reordering arguments whose types the other constructor accepts would rebind views
        // without any error.
        return new com.torlarel.app.databinding.AnimationBinding(root, view8, view13, view4, view6, view14, view15, view2,
                view12, view17, view1, view11, view10, view16);
    }

}
