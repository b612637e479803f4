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

    public FragmentModalBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
        this.root = p0;
        this.fieldContainer = (Object) p4 instanceof LinearLayout ? (LinearLayout) (Object) p4 : null;
        this.header = (Object) p7 instanceof TextView ? (TextView) (Object) p7 : null;
        this.body = (Object) p1 instanceof TextView ? (TextView) (Object) p1 : null;
        this.btnSubmit = (Object) p2 instanceof TextView ? (TextView) (Object) p2 : null;
        this.dismiss = (Object) p3 instanceof TextView ? (TextView) (Object) p3 : null;
        this.headerImg = (Object) p8 instanceof ImageView ? (ImageView) (Object) p8 : null;
        this.masterContainer = (Object) p9 instanceof View ? (View) (Object) p9 : null;
        this.footerContainer = (Object) p5 instanceof View ? (View) (Object) p5 : null;
        this.footerContainerInclude = (Object) p6 instanceof FooterTimerBinding ? (FooterTimerBinding) (Object) p6 : null;
        this.include = (Object) p5 instanceof View ? (View) (Object) p5 : null;
        this.footer = (Object) p6 instanceof View ? (View) (Object) p6 : null;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
