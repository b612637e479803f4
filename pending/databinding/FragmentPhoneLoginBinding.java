package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_phone_login.
 */
public final class FragmentPhoneLoginBinding implements ViewBinding {
    public final View root;
    public final Object etPhone;
    public final Object phoneContainer;
    public final Object btnContinue;
    public final Object linearLayout;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    public FragmentPhoneLoginBinding(View p0, Object p1, Object p2, Object p3, Object p4, int kind) {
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
