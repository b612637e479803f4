package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout fragment_otp_verification.
 */
public final class FragmentOtpVerificationBinding implements ViewBinding {
    public final View root;
    public final Object txtPinEntry;
    public final TextView resendOtp;
    public final Object errorText;
    public final Object barrier;
    public final Object resendText;
    public final Object textView22;

    public FragmentOtpVerificationBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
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
