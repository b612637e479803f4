package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_otp_verification.
 */
public final class FragmentOtpVerificationBinding implements ViewBinding {
    public final View root;
    public final View txtPinEntry;
    public final View resendOtp;
    public final View errorText;

    public FragmentOtpVerificationBinding(View p0, View p1, View p2, View p3) {
        this.root = p0;
        this.txtPinEntry = p1;
        this.resendOtp = p2;
        this.errorText = p3;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
