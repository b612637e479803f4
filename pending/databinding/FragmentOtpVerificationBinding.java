package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_otp_verification.
 */
public final class FragmentOtpVerificationBinding implements ViewBinding {
    public final View root;
    public final View txtPinEntry;
    public final TextView resendOtp;
    public final View errorText;
    public final View barrier;
    public final View resendText;
    public final View textView22;

    public FragmentOtpVerificationBinding(View p0, View p1, View p2, View p3, View p4, View p5, View p6) {
        this.root = p0;
        this.txtPinEntry = p6;
        this.resendOtp = (Object) p3 instanceof TextView ? (TextView) (Object) p3 : null;
        this.errorText = p2;
        this.barrier = p1;
        this.resendText = p4;
        this.textView22 = p5;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
