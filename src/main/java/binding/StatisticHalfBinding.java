package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import app.databinding.ChartItemBinding;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * View binding under the name that some callers use; its views are those of ChartItemBinding (the constructors pass them on).
 */
public final class StatisticHalfBinding extends ChartItemBinding implements ViewBinding {

    public StatisticHalfBinding(FrameLayout p0, LinearLayout p1, AppCompatImageView p2, ConstraintLayout p3, TextView p4, CircularProgressBar p5, TextView p6, AppCompatImageView p7, TextView p8, TextView p9) {
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
    }

}
