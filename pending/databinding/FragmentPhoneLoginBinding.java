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

    public FragmentPhoneLoginBinding(View p0, Object p1, Object p2, Object p3, Object p4, int kind) {
        this.root = p0;
        this.etPhone = (Object) p2 instanceof View ? (View) (Object) p2 : null;
        this.phoneContainer = (Object) p4 instanceof View ? (View) (Object) p4 : null;
        this.btnContinue = (Object) p1 instanceof View ? (View) (Object) p1 : null;
        this.linearLayout = (Object) p3 instanceof View ? (View) (Object) p3 : null;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
