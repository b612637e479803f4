package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout phone_login_v4.
 */
public final class PhoneLoginV4Binding implements ViewBinding {
    public final View root;
    public final View etPhone;
    public final View icon;
    public final View gradient;
    public final View btnContinueSignUp;
    public final View buttonNo;
    public final View tvTermsOfService;
    public final View errorImg;

    public PhoneLoginV4Binding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7) {
        this.root = p0;
        this.etPhone = p1;
        this.icon = p2;
        this.gradient = p3;
        this.btnContinueSignUp = p4;
        this.buttonNo = p5;
        this.tvTermsOfService = p6;
        this.errorImg = p7;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
