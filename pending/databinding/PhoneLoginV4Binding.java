package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout phone_login_v4.
 */
public final class PhoneLoginV4Binding implements ViewBinding {
    public final View root;
    public final TextView etPhone;
    public final ImageView icon;
    public final View gradient;
    public final View btnContinueSignUp;
    public final View buttonNo;
    public final View tvTermsOfService;
    public final View errorImg;
    public final View backgroundImage;
    public final View bodyAddRewards;
    public final View mediaContainer;
    public final View tvTitleAddRewards;
    public final View videoView;

    public PhoneLoginV4Binding(View p0, View p1, View p2, View p3, View p4, View p5, View p6, View p7, View p8, View p9, View p10, View p11, View p12) {
        this.root = p0;
        this.etPhone = (Object) p6 instanceof TextView ? (TextView) (Object) p6 : null;
        this.icon = (Object) p8 instanceof ImageView ? (ImageView) (Object) p8 : null;
        this.gradient = p7;
        this.btnContinueSignUp = p3;
        this.buttonNo = p4;
        this.tvTermsOfService = p11;
        this.errorImg = p5;
        this.backgroundImage = p1;
        this.bodyAddRewards = p2;
        this.mediaContainer = p9;
        this.tvTitleAddRewards = p10;
        this.videoView = p12;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
