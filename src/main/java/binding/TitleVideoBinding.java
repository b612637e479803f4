package binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout title_video.
 */
public final class TitleVideoBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View view1;
    public final ImageView view2;
    public final View view3;
    public final View view4;
    public final View view5;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public TitleVideoBinding(ConstraintLayout p0, TextView p1, ImageView p2, TextView p3, TextView p4, TextView p5, int kind) {
        this.root = p0;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = p3;
        this.view4 = p4;
        this.view5 = p5;
        this.kind = kind;
    }

    public TitleVideoBinding(ConstraintLayout p0, CheckBox p1, ImageView p2, CardView p3, ImageView p4, StyledPlayerView p5, int kind) {
        this.root = p0;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = p3;
        this.view4 = p4;
        this.view5 = p5;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The title row (kind 8: count, icon, left, right, subTitle) as the OptionItemBinding that
     * DiscountRightHolder binds: the icon is the right icon and the count the right button.
     */
    public databinding.OptionItemBinding toOptionItemBinding() {
        return new databinding.OptionItemBinding(root, null, null, null, null, null, null, view2, null, null, null,
                view3, view5, view4, view2, view1);
    }

}
