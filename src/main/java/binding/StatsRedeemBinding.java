package binding;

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
import databinding.ElementItemBinding;

/**
 * View binding under the name that some callers use; its views are those of ElementItemBinding (the constructors pass them on).
 */
public final class StatsRedeemBinding extends ElementItemBinding implements ViewBinding {

    public StatsRedeemBinding(FrameLayout p0, ConstraintLayout p1, TextView p2, CircularProgressBar p3, TextView p4, TextView p5, Guideline p6, AppCompatImageView p7, TextView p8, LinearLayout p9, ConstraintLayout p10, TextView p11) {
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }

    public StatsRedeemBinding(RedeemPointsRewardItem p0, TextView p1, LinearLayout p2, ImageView p3, ImageView p4, ImageView p5, RedeemPointsRewardItem p6, View p7, TextView p8, LinearLayout p9, TextView p10, TextView p11) {
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }

    /**
     * The statistic row's views as the ElementItemBinding that ElementViewHolder binds: the same
     * views, no copy.
     */
    public com.torlarel.app.databinding.ElementItemBinding toElementItemBinding() {
        return new com.torlarel.app.databinding.ElementItemBinding(root, valueFooter, (TextView) value, chartBackground,
                (CircularProgressBar) chartProgress, (ImageView) icon, contentLayout, guideline, subject,
                (TextView) fineFooterView, (TextView) footer);
    }

}
