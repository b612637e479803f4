package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_phone_login.
 */
public final class FragmentPhoneLoginBinding implements ViewBinding {
    public final View root;
    public final View etPhone;
    public final View phoneContainer;
    public final View btnContinue;

    public FragmentPhoneLoginBinding(View p0, View p1, View p2, View p3) {
        this.root = p0;
        this.etPhone = p1;
        this.phoneContainer = p2;
        this.btnContinue = p3;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
