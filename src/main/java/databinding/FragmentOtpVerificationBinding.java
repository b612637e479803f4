package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers from the views they look up.
 */
public final class FragmentOtpVerificationBinding implements ViewBinding {
    public final View root;
    public final View txtPinEntry;
    public final TextView resendOtp;
    public final View errorText;
    public final View barrier;
    public final View resendText;
    public final View textView22;
    /** Progress shown while a code is requested; looked up in the root, null if the layout has none. */
    public final View progressBar;

    public FragmentOtpVerificationBinding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        this.root = p0;
        this.txtPinEntry = p6 instanceof View ? (View) p6 : null;
        this.resendOtp = p3 instanceof TextView ? (TextView) p3 : null;
        this.errorText = p2 instanceof View ? (View) p2 : null;
        this.barrier = p1 instanceof View ? (View) p1 : null;
        this.resendText = p4 instanceof View ? (View) p4 : null;
        this.textView22 = p5 instanceof View ? (View) p5 : null;
        this.progressBar = p0.findViewById(com.GoodtoGo.finder.R.id.progressBar);
    }

    @Override
    public View getRoot() {
        return root;
    }

}
