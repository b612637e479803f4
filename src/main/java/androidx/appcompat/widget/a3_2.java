package androidx.appcompat.widget;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.bugreport.FragmentTransactionUtils;
import app.core7.AppSession;
import app.eventloop.DimensionUtils;
import app.featurerequest.ui.NewFeatureFragment;
import app.ui.util.ThemeUtils;

import com.instabug.featuresrequest.R;

/**
 * Focus styling of a form field's underline. Kind 1: the name field of the new-feature form, as
 * FocusUnderlineListener does for the other fields. On focus the underline grows to 2dp and takes
 * the error color while the name layout shows an error, the primary color otherwise; on blur it
 * returns to 1dp and the theme underline color.
 */
public final class a3_2 implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public a3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind != 1) {
            return;
        }
        NewFeatureFragment fragment = (NewFeatureFragment) target;
        // Does nothing when there is no context or no underline.
        if (fragment.getContext() == null || fragment.nameUnderline == null) {
            return;
        }
        View underline = fragment.nameUnderline;
        if (hasFocus) {
            underline.getLayoutParams().height = DimensionUtils.dpToPx(2.0f, fragment.getContext());
            int color;
            if (fragment.nameLayout != null && fragment.nameLayout.isErrorEnabled()) {
                color = ContextCompat.getColor(fragment.getContext(), R.color.ib_fr_add_comment_error);
            } else {
                AppSession.getInstance().getClass();
                color = AppSession.getPrimaryColor();
            }
            FragmentTransactionUtils.setTint(fragment.nameLayout, color);
            underline.setBackgroundColor(color);
        } else {
            AppSession.getInstance().getClass();
            FragmentTransactionUtils.setTint(fragment.nameLayout, AppSession.getPrimaryColor());
            underline.setBackgroundColor(ThemeUtils.resolveThemeColor(fragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
            underline.getLayoutParams().height = DimensionUtils.dpToPx(1.0f, fragment.getContext());
        }
        underline.requestLayout();
    }
}
