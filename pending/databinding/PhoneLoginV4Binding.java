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
    public final Object gradient;
    public final Object btnContinueSignUp;
    public final Object buttonNo;
    public final Object tvTermsOfService;
    public final Object errorImg;
    public final Object backgroundImage;
    public final Object bodyAddRewards;
    public final Object mediaContainer;
    public final Object tvTitleAddRewards;
    public final Object videoView;

    public PhoneLoginV4Binding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12) {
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
