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
    public final View linearLayout;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public FragmentPhoneLoginBinding(View p0, View p1, View p2, View p3, View p4, int kind) {
        this.root = p0;
        this.etPhone = p2;
        this.phoneContainer = p4;
        this.btnContinue = p1;
        this.linearLayout = p3;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
