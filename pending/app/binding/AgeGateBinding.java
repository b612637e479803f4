package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout age_gate.
 */
public final class AgeGateBinding implements ViewBinding {
    public final View root;
    public final View firstDropdown;
    public final View secondDropdown;
    public final View thirdDropdown;

    public AgeGateBinding(View p0, View p1, View p2, View p3) {
        this.root = p0;
        this.firstDropdown = p1;
        this.secondDropdown = p2;
        this.thirdDropdown = p3;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
