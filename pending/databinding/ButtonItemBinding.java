package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for layout button_item.
 */
public final class ButtonItemBinding extends app.databinding.ButtonItemBinding implements ViewBinding {

    public ButtonItemBinding(ConstraintLayout p0, Button p1, CardView p2, TextInputLayout p3, TextInputEditText p4, LinearLayout p5, RelativeLayout p6, TextView p7, TextView p8, int kind) {
        super(p0, p1, p2, p3, p4, p5, p6, p7, p8, kind);
    }

}
