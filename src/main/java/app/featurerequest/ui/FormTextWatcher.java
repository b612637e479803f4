/*
 * Re-checks the new-feature form after each edit and turns the submit button on or off. Mode 0
 * watches the title. It shows a required error for a blank title and, when settings require an
 * email, also checks the email text. Any other mode watches the email. It re-validates only when
 * the text differs from the draft or the stored user email, and it hides the bottom hint while the
 * field has text.
 */
package app.featurerequest.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.instabug.featuresrequest.R;

import app.featurerequest.settings.FeatureRequestSettings;
import app.survey.dispatch.SurveyTaskDispatcher;
import app.text.SimpleTextWatcher;
import identity.UserIdentity;

public final class FormTextWatcher extends SimpleTextWatcher {
    /**
     * 0 for the title watcher; any other value for the email watcher.
     */
    public final int mode;
    public final NewFeatureFragment fragment;
    /**
     * Both watchers get both fields, because whether submit is enabled depends on the title and
     * the email together.
     */
    public final TextInputEditText titleField;
    public final TextInputEditText emailField;

    public FormTextWatcher(NewFeatureFragment newFeatureFragment, TextInputEditText textInputEditText, TextInputEditText emailEditText, int i) {
        super();
        this.mode = i;
        this.fragment = newFeatureFragment;
        this.titleField = textInputEditText;
        this.emailField = emailEditText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        Boolean bool = Boolean.TRUE;
        switch (i) {
            case 0:
                NewFeatureFragment view = this.fragment;
                TextInputEditText textInputEditText = this.titleField;
                if (textInputEditText != null) {
                    // Whitespace-only text such as "   " counts as empty, so it shows the required
                    // error and disables submit. A null getText() falls to the else branch and is
                    // treated as filled.
                    if (textInputEditText.getText() != null && textInputEditText.getText().toString().trim().isEmpty()) {
                        view.setFieldError(bool, view.titleLayout, view.titleUnderline, view.getLocalizedString(R.string.feature_requests_new_err_msg_required));
                        bool = Boolean.FALSE;
                        view.setSubmitEnabled(bool);
                    } else {
                        view.setFieldError(false, view.titleLayout, view.titleUnderline, view.getLocalizedString(R.string.feature_requests_new_err_msg_required));
                        SurveyTaskDispatcher.getInstance().getClass();
                        FeatureRequestSettings settings;
                        // Lazily creates the shared settings singleton under the class lock, so
                        // concurrent callers get the same instance.
                        synchronized (FeatureRequestSettings.class) {
                            settings = FeatureRequestSettings.instance;
                            if (settings == null) {
                                settings = new FeatureRequestSettings();
                                FeatureRequestSettings.instance = settings;
                            }
                        }
                        if (settings.emailRequired) {
                            AppCompatEditText emailText = this.emailField;
                            // If there is no email field, the submit state is left as it was.
                            if (emailText != null) {
                                view.setSubmitEnabled(emailText.getText() != null && !emailText.getText().toString().trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailText.getText().toString()).matches() ? bool : Boolean.FALSE);
                            }
                        } else {
                            view.setSubmitEnabled(bool);
                        }
                    }
                }
                view.titleInput = textInputEditText;
                return;
            default:
                NewFeatureFragment view2 = this.fragment;
                int i2 = NewFeatureFragment.defaultIndex;
                // Email edits do nothing until the fragment's presenter is assigned, which happens
                // at the end of onContentViewCreated2.
                if (view2.presenter != null) {
                    // Validation runs only when the dispatcher's shared flag is set and the text
                    // differs from the baseline: the presenter's draft if non-null, otherwise the
                    // user's email. Text equal to the prefilled address skips re-validation.
                    if (SurveyTaskDispatcher.getInstance().getSharedFlag() && !editable.toString().equals(((FormPresenter) this.fragment.presenter).draft != null ? ((FormPresenter) this.fragment.presenter).draft : UserIdentity.getUserEmail())) {
                        // validateEmail returns null and shows its error when the email is
                        // invalid. A valid email enables submit only if the title is non-blank;
                        // otherwise the state is left unchanged.
                        if (this.fragment.validateEmail() != null) {
                            if (this.titleField != null && this.titleField.getText() != null && !this.titleField.getText().toString().trim().isEmpty()) {
                                this.fragment.setSubmitEnabled(Boolean.TRUE);
                            }
                        } else {
                            this.fragment.setSubmitEnabled(Boolean.FALSE);
                        }
                    }
                    if (this.fragment.bottomHint != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so the bottom hint shows only
                        // while the email field is empty.
                        if (!TextUtils.isEmpty(editable.toString())) {
                            this.fragment.bottomHint.setVisibility(8);
                        } else {
                            this.fragment.bottomHint.setVisibility(0);
                        }
                    }
                    this.fragment.emailInput = this.emailField;
                    return;
                }
                return;
        }
    }
}
