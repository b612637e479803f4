/*
 * Holds a modal fragment's views from ten untyped arguments. Each field keeps its argument only
 * when it has the field's type and is null otherwise, so a caller may pass null or another object
 * for views a given modal lacks.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class FragmentModalBinding implements ViewBinding {
    public final View root;
    public final LinearLayout fieldContainer;
    public final TextView header;
    public final TextView body;
    public final TextView btnSubmit;
    public final TextView dismiss;
    public final ImageView headerImg;
    public final View masterContainer;
    public final View footerContainer;
    /** The footer row (icon, pay detail, change button) inside footerContainer. */
    public final FooterTimerBinding footerContainerInclude;
    public final View include;
    public final View footer;

    /**
     * p5 feeds both footerContainer and include. p6 becomes footerContainerInclude when it is a
     * FooterTimerBinding and footer when it is a View. FooterTimerBinding is final and not a View,
     * so at most one of those two is non-null.
     */
    public FragmentModalBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        this.root = p0;
        this.fieldContainer = p4 instanceof LinearLayout ? (LinearLayout) p4 : null;
        this.header = p7 instanceof TextView ? (TextView) p7 : null;
        this.body = p1 instanceof TextView ? (TextView) p1 : null;
        this.btnSubmit = p2 instanceof TextView ? (TextView) p2 : null;
        this.dismiss = p3 instanceof TextView ? (TextView) p3 : null;
        this.headerImg = p8 instanceof ImageView ? (ImageView) p8 : null;
        this.masterContainer = p9 instanceof View ? (View) p9 : null;
        this.footerContainer = p5 instanceof View ? (View) p5 : null;
        this.footerContainerInclude = p6 instanceof FooterTimerBinding ? (FooterTimerBinding) p6 : null;
        this.include = p5 instanceof View ? (View) p5 : null;
        this.footer = p6 instanceof View ? (View) p6 : null;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
