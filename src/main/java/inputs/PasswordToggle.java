package inputs;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import app.ui3.DispatchClickListener;

/**
 * The show/hide button of a password field: a tap masks or unmasks the text
 * (DispatchClickListener kind 5) and the icon then shows which state the text is in.
 */
public class PasswordToggle {
    public EditText textView;
    public final ImageView icon;

    public PasswordToggle(EditText textView, ImageView icon) {
        this.textView = textView;
        this.icon = icon;
        textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        icon.setOnClickListener(new DispatchClickListener(this, 5));
        updateIcon();
    }

    /** Masked text shows the "show" icon, visible text the "hide" one. */
    public void updateIcon() {
        EditText field = this.textView;
        boolean masked = field != null && field.getTransformationMethod() instanceof PasswordTransformationMethod;
        icon.setImageResource(masked ? com.google.android.material.R.drawable.design_ic_visibility : com.google.android.material.R.drawable.design_ic_visibility_off);
        icon.setContentDescription(masked ? "Show password" : "Hide password");
        icon.setActivated(!masked);
    }
}
