/*
 * Holds the views of one layout for its callers. The constructor stores each of its ten arguments
 * under a descriptive name and also under a viewN field whose number is the argument position, so
 * both names reach the same view. getRoot returns root, the first argument. Nothing is checked, so
 * a null argument leaves both of its fields null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding built by its callers from the views they look up.
 */
public class ChartItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final CircularProgressBar chart;
    public final AppCompatImageView icon;
    public final TextView subject;
    public final TextView value;
    public final TextView valueFooter;
    public final TextView fineFooter;
    public final AppCompatImageView actionIcon;
    public final LinearLayout actionContainer;
    public final LinearLayout view1;
    public final AppCompatImageView view2;
    public final ConstraintLayout view3;
    public final TextView view4;
    public final CircularProgressBar view5;
    public final TextView view6;
    public final AppCompatImageView view7;
    public final TextView view8;
    public final TextView view9;

    /**
     * The descriptive names do not follow argument order: p5, the progress bar, becomes chart and
     * view5, and p9 becomes subject and view9. p3, the ConstraintLayout, has no descriptive name
     * and is reachable only as view3.
     */
    public ChartItemBinding(FrameLayout p0, LinearLayout p1, AppCompatImageView p2, ConstraintLayout p3, TextView p4, CircularProgressBar p5, TextView p6, AppCompatImageView p7, TextView p8, TextView p9) {
        this.root = p0;
        this.chart = p5;
        this.icon = p7;
        this.subject = p9;
        this.value = p4;
        this.valueFooter = p8;
        this.fineFooter = p6;
        this.actionIcon = p2;
        this.actionContainer = p1;
        this.view1 = p1;
        this.view2 = p2;
        this.view3 = p3;
        this.view4 = p4;
        this.view5 = p5;
        this.view6 = p6;
        this.view7 = p7;
        this.view8 = p8;
        this.view9 = p9;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
