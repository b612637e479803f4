package databinding;

import android.view.View;
import android.widget.Button;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding shared by several layouts (kind tells which one it holds); each field names the view at one constructor position. bind() reads layout fragment_phone_login.
 */
public final class FragmentPhoneLoginBinding extends bindings.ContentBinding {
    public final TextInputEditText etPhone;
    public final TextInputLayout phoneContainer;
    public final Button btnContinue;
    public final View linearLayout;
    /** The same view as phoneContainer, under the name some callers use. */
    public final TextInputLayout tilPhone;
    /** Which of the merged layouts this binding holds. */
    public final int kind;

    /**
     * The phone field and its layout are also handed to ContentBinding, whose callers know them as
     * phoneInput/editText and phoneInputLayout/inputLayout.
     */
    public FragmentPhoneLoginBinding(View p0, Object p1, Object p2, Object p3, Object p4, int kind) {
        super(p0, p2 instanceof TextInputEditText ? (TextInputEditText) p2 : null,
                p4 instanceof View ? (View) p4 : null, p4 instanceof View ? (View) p4 : null,
                p2 instanceof View ? (View) p2 : null, null, null);
        this.etPhone = p2 instanceof TextInputEditText ? (TextInputEditText) p2 : null;
        this.phoneContainer = p4 instanceof TextInputLayout ? (TextInputLayout) p4 : null;
        this.btnContinue = p1 instanceof Button ? (Button) p1 : null;
        this.linearLayout = p3 instanceof View ? (View) p3 : null;
        this.kind = kind;
        this.tilPhone = this.phoneContainer;
    }


}
