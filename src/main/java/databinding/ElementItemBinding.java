/*
 * Holds one list item's views under many overlapping names, with one constructor for an item
 * rooted in a FrameLayout with a circular progress chart and one for an item rooted in a
 * RedeemPointsRewardItem. Both constructors map positions to fields the same way except for
 * firstLine. As a result, a field can hold views of different types depending on the constructor,
 * for example image is p5, a TextView in the first and an ImageView in the second. view1 through
 * view11 simply mirror p1 through p11.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.torlarel.app.listItem.RedeemPointsRewardItem;

/**
 * View binding built by its callers from the views they look up.
 */
public class ElementItemBinding implements ViewBinding {
    public final View root;
    public final View image;
    public final TextView subject;
    public final View redeemButton;
    public final View firstLine;
    public final View firstCopy;
    public final View firstIcon;
    public final TextView secondCopy;
    public final View secondIcon;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final TextView view8;
    public final LinearLayout view9;
    public final View view10;
    public final TextView view11;
    /**
     * p8 reaches secondCopy, view8 and valueFooter, so setting text through any of the three
     * changes the same TextView.
     */
    public final TextView valueFooter;
    public final View value;
    public final View chartBackground;
    public final View chartProgress;
    public final View icon;
    public final View contentLayout;
    public final View guideline;
    public final View fineFooterView;
    public final View footer;

    /**
     * In this layout chartBackground and firstCopy share the ConstraintLayout p1. chartProgress
     * and firstIcon share the CircularProgressBar p3, guideline is the Guideline p6, and icon is
     * the AppCompatImageView p7.
     */
    public ElementItemBinding(FrameLayout p0, ConstraintLayout p1, TextView p2, CircularProgressBar p3, TextView p4, TextView p5, Guideline p6, AppCompatImageView p7, TextView p8, LinearLayout p9, ConstraintLayout p10, TextView p11) {
        this.root = p0;
        this.image = p5;
        this.subject = p11;
        this.redeemButton = p10;
        // Here firstLine is p2, the same TextView as value and view2, while the other constructor
        // points it at p9.
        this.firstLine = p2;
        this.firstCopy = p1;
        this.firstIcon = p3;
        this.secondCopy = p8;
        this.secondIcon = p4;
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
        this.valueFooter = p8;
        this.value = p2;
        this.chartBackground = p1;
        this.chartProgress = p3;
        this.icon = p7;
        this.contentLayout = p10;
        this.guideline = p6;
        this.fineFooterView = p4;
        this.footer = p5;
    }

    /**
     * The root p0 and p6 are both RedeemPointsRewardItem views. p6 only reaches guideline and
     * view6, and the plain View p7 reaches icon and view7.
     */
    public ElementItemBinding(RedeemPointsRewardItem p0, TextView p1, LinearLayout p2, ImageView p3, ImageView p4, ImageView p5, RedeemPointsRewardItem p6, View p7, TextView p8, LinearLayout p9, TextView p10, TextView p11) {
        this.root = p0;
        this.image = p5;
        this.subject = p11;
        this.redeemButton = p10;
        // locationContainer: the second line's row, which RewardViewHolder hides for one line.
        this.firstLine = p9;
        this.firstCopy = p1;
        this.firstIcon = p3;
        this.secondCopy = p8;
        this.secondIcon = p4;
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
        this.valueFooter = p8;
        this.value = p2;
        this.chartBackground = p1;
        this.chartProgress = p3;
        this.icon = p7;
        this.contentLayout = p10;
        this.guideline = p6;
        this.fineFooterView = p4;
        this.footer = p5;
    }

    @Override
    public View getRoot() {
        // Returns p0 from whichever constructor built this binding.
        return root;
    }

}
