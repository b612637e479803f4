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
        this.etPhone = p6 instanceof TextInputEditText ? (TextInputEditText) p6 : null;
        this.icon = p8 instanceof ImageView ? (ImageView) p8 : null;
        this.gradient = p7 instanceof View ? (View) p7 : null;
        this.btnContinueSignUp = p3 instanceof View ? (View) p3 : null;
        this.buttonNo = p4 instanceof View ? (View) p4 : null;
        this.tvTermsOfService = p11 instanceof View ? (View) p11 : null;
        this.errorImg = p5 instanceof View ? (View) p5 : null;
        this.backgroundImage = p1 instanceof ImageView ? (ImageView) p1 : null;
        this.bodyAddRewards = p2 instanceof View ? (View) p2 : null;
        this.mediaContainer = p9 instanceof View ? (View) p9 : null;
        this.tvTitleAddRewards = p10 instanceof View ? (View) p10 : null;
        this.videoView = p12 instanceof com.google.android.exoplayer2.ui.PlayerView ? (com.google.android.exoplayer2.ui.PlayerView) p12 : null;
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
