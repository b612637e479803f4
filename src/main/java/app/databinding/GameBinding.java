package app.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class GameBinding implements ViewBinding {
    public final View root;
    public final View radioGroup;
    public final View resendButton;

    public GameBinding(View p0, View p1, View p2) {
        this.root = p0;
        this.radioGroup = p1;
        this.resendButton = p2;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
