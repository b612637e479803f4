package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public class PhoneLoginV4Binding implements ViewBinding {
    public final View root;
    public final TextView phoneInput;

    public PhoneLoginV4Binding(View p0, TextView p1) {
        this.root = p0;
        this.phoneInput = p1;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
