package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding built by its callers from the views they look up.
 */
public final class PhoneLoginV4Binding extends bindings.PhoneLoginV4Binding {
    public final TextInputEditText etPhone;
    public final ImageView icon;
    public final View gradient;
    public final View btnContinueSignUp;
    public final View buttonNo;
    public final View tvTermsOfService;
    public final View errorImg;
    public final ImageView backgroundImage;
    public final View bodyAddRewards;
    public final View mediaContainer;
    public final View tvTitleAddRewards;
    public final com.google.android.exoplayer2.ui.PlayerView videoView;

    public PhoneLoginV4Binding(View p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12) {
        // The phone field is bindings.PhoneLoginV4Binding's phoneInput as well
        super(p0, p6 instanceof TextInputEditText ? (TextInputEditText) p6 : null);
        this.etPhone = (Object) p6 instanceof TextInputEditText ? (TextInputEditText) (Object) p6 : null;
        this.icon = (Object) p8 instanceof ImageView ? (ImageView) (Object) p8 : null;
        this.gradient = (Object) p7 instanceof View ? (View) (Object) p7 : null;
        this.btnContinueSignUp = (Object) p3 instanceof View ? (View) (Object) p3 : null;
        this.buttonNo = (Object) p4 instanceof View ? (View) (Object) p4 : null;
        this.tvTermsOfService = (Object) p11 instanceof View ? (View) (Object) p11 : null;
        this.errorImg = (Object) p5 instanceof View ? (View) (Object) p5 : null;
        this.backgroundImage = (Object) p1 instanceof ImageView ? (ImageView) (Object) p1 : null;
        this.bodyAddRewards = (Object) p2 instanceof View ? (View) (Object) p2 : null;
        this.mediaContainer = (Object) p9 instanceof View ? (View) (Object) p9 : null;
        this.tvTitleAddRewards = (Object) p10 instanceof View ? (View) (Object) p10 : null;
        this.videoView = (Object) p12 instanceof com.google.android.exoplayer2.ui.PlayerView ? (com.google.android.exoplayer2.ui.PlayerView) (Object) p12 : null;
    }


    /** The container behind the background media; it takes a plain colour when there is none. */
    public View getBackground() {
        return mediaContainer;
    }

    /** The body text under the title. */
    public android.widget.TextView getBodyText() {
        return (android.widget.TextView) bodyAddRewards;
    }

    /** The screen's title. */
    public android.widget.TextView getHeaderText() {
        return (android.widget.TextView) tvTitleAddRewards;
    }

    /** The platform's icon at the top. */
    public ImageView getPlatformIconView() {
        return icon;
    }

}
