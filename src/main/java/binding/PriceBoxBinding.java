package binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import databinding.ToolbarBinding;

/**
 * View binding under the name that some callers use; its views are those of ToolbarBinding (the constructors pass them on).
 */
public final class PriceBoxBinding extends ToolbarBinding implements ViewBinding {

    public PriceBoxBinding(FrameLayout p0, Button p1, TextView p2, TextView p3, TextView p4, ConstraintLayout p5, AppCompatImageView p6, ConstraintLayout p7) {
        super(p0, p1, p2, p3, p4, p5, p6, p7);
    }

}
