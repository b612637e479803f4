/*
 * Restyles the underline view under one field of the new-feature form whenever that field gains or
 * loses focus. The kind given at construction picks the field: 0 is the title, 1 is the
 * description, and any other value is the email. On focus, the underline grows to 2dp. It turns
 * the error color if the field's layout has its error enabled, or the session primary color
 * otherwise. On blur it goes back to 1dp and the theme's underline color. The listener reads and
 * writes the fragment's public view fields directly, so those must be bound first, in
 * onContentViewCreated2.
 */
package app.featurerequest.ui;

import app.bugreport.FragmentTransactionUtils;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;

import app.eventloop.DimensionUtils;
import app.core7.AppSession;
import app.ui.util.ThemeUtils;
import androidx.core.content.ContextCompat;

public final class FocusUnderlineListener implements View.OnFocusChangeListener {
    /**
     * Chooses the branch in onFocusChange: 0 for title, 1 for description, any other value for
     * email.
     */
    public final int kind;
    /**
     * Fragment whose layout and underline fields are read and restyled on each focus change.
     */
    public final NewFeatureFragment fragment;

    public FocusUnderlineListener(NewFeatureFragment newFeatureFragment, int i) {
        this.kind = i;
        this.fragment = newFeatureFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // i first selects the switch branch, then is overwritten with the chosen ARGB color before
        // setBackgroundColor. Overwriting it cannot change the branch already taken.
        int i = this.kind;
        NewFeatureFragment newFeatureFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = NewFeatureFragment.defaultIndex;
                // The title branch needs a context for the dp conversion and the colors, plus both
                // the underline and the layout. If any is null, the focus change is ignored.
                if (newFeatureFragment.getContext() != null && newFeatureFragment.titleUnderline != null && newFeatureFragment.titleLayout != null) {
                    View view2 = newFeatureFragment.titleUnderline;
                    if (hasFocus) {
                        view2.getLayoutParams().height = DimensionUtils.dpToPx(2.0f, newFeatureFragment.getContext());
                        // An enabled error takes priority over the primary color, so a field
                        // already flagged invalid stays red while the user edits it.
                        if (newFeatureFragment.titleLayout.isErrorEnabled()) {
                            FragmentTransactionUtils.setTint(newFeatureFragment.titleLayout, ContextCompat.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error));
                            i = ContextCompat.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error);
                        } else {
                            AppSession.getInstance().getClass();
                            FragmentTransactionUtils.setTint(newFeatureFragment.titleLayout, AppSession.getPrimaryColor());
                            AppSession.getInstance().getClass();
                            i = AppSession.getPrimaryColor();
                        }
                        view2.setBackgroundColor(i);
                    } else {
                        // On blur the layout tint goes back to primary even when its error is
                        // still enabled, and the underline takes the neutral theme color.
                        AppSession.getInstance().getClass();
                        FragmentTransactionUtils.setTint(newFeatureFragment.titleLayout, AppSession.getPrimaryColor());
                        view2.setBackgroundColor(ThemeUtils.resolveThemeColor(newFeatureFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                        view2.getLayoutParams().height = DimensionUtils.dpToPx(1.0f, newFeatureFragment.getContext());
                    }
                    // Changing LayoutParams.height in place does not re-measure the view, so
                    // requestLayout is needed for the new thickness to show.
                    view2.requestLayout();
                    newFeatureFragment.titleUnderline = view2;
                    return;
                }
                return;
            case 1:
                int i3 = NewFeatureFragment.defaultIndex;
                // The description branch checks only the context and the underline. A null
                // descriptionLayout is handled below by treating it as not in error.
                if (newFeatureFragment.getContext() != null && newFeatureFragment.descriptionUnderline != null) {
                    View view3 = newFeatureFragment.descriptionUnderline;
                    if (hasFocus) {
                        view3.getLayoutParams().height = DimensionUtils.dpToPx(2.0f, newFeatureFragment.getContext());
                        // A null descriptionLayout counts as no error, so the underline takes the
                        // primary color.
                        if (newFeatureFragment.descriptionLayout == null || !newFeatureFragment.descriptionLayout.isErrorEnabled()) {
                            AppSession.getInstance().getClass();
                            FragmentTransactionUtils.setTint(newFeatureFragment.titleLayout, AppSession.getPrimaryColor());
                            AppSession.getInstance().getClass();
                            i = AppSession.getPrimaryColor();
                        } else {
                            FragmentTransactionUtils.setTint(newFeatureFragment.titleLayout, ContextCompat.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error));
                            i = ContextCompat.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error);
                        }
                        view3.setBackgroundColor(i);
                    } else {
                        TextInputLayout textInputLayout = newFeatureFragment.titleLayout;
                        AppSession.getInstance().getClass();
                        FragmentTransactionUtils.setTint(textInputLayout, AppSession.getPrimaryColor());
                        view3.setBackgroundColor(ThemeUtils.resolveThemeColor(newFeatureFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                        view3.getLayoutParams().height = DimensionUtils.dpToPx(1.0f, newFeatureFragment.getContext());
                    }
                    view3.requestLayout();
                    newFeatureFragment.descriptionUnderline = view3;
                    return;
                }
                return;
            default:
                int i4 = NewFeatureFragment.defaultIndex;
                // The email branch has the same guard as the description branch: context and
                // underline only.
                if (newFeatureFragment.getContext() != null && newFeatureFragment.emailUnderline != null) {
                    View view4 = newFeatureFragment.emailUnderline;
                    if (hasFocus) {
                        view4.getLayoutParams().height = DimensionUtils.dpToPx(2.0f, newFeatureFragment.getContext());
                        // A null emailLayout counts as no error, so the primary color is used.
                        if (newFeatureFragment.emailLayout == null || !newFeatureFragment.emailLayout.isErrorEnabled()) {
                            if (newFeatureFragment.nameLayout != null) {
                                newFeatureFragment.nameLayout.setErrorEnabled(false);
                            }
                            AppSession.getInstance().getClass();
                            FragmentTransactionUtils.setTint(newFeatureFragment.emailLayout, AppSession.getPrimaryColor());
                            AppSession.getInstance().getClass();
                            i = AppSession.getPrimaryColor();
                        } else {
                            if (newFeatureFragment.nameLayout != null) {
                                newFeatureFragment.nameLayout.setErrorEnabled(true);
                            }
                            FragmentTransactionUtils.setTint(newFeatureFragment.emailLayout, ContextCompat.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error));
                            i = ContextCompat.getColor(newFeatureFragment.getContext(), R.color.ib_fr_add_comment_error);
                        }
                        view4.setBackgroundColor(i);
                    } else {
                        // On blur the email layout is re-tinted with the primary color and the
                        // underline goes back to 1dp.
                        TextInputLayout textInputLayout2 = newFeatureFragment.emailLayout;
                        AppSession.getInstance().getClass();
                        FragmentTransactionUtils.setTint(textInputLayout2, AppSession.getPrimaryColor());
                        view4.setBackgroundColor(ThemeUtils.resolveThemeColor(newFeatureFragment.getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color));
                        view4.getLayoutParams().height = DimensionUtils.dpToPx(1.0f, newFeatureFragment.getContext());
                    }
                    view4.requestLayout();
                    newFeatureFragment.emailUnderline = view4;
                    return;
                }
                return;
        }
    }
}
