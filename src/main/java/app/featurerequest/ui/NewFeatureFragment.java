/*
 * Screen for writing a new feature request, with title, description, name and email fields, each
 * over a separate underline view. onContentViewCreated2 binds every view, tints the layouts,
 * attaches FocusUnderlineListener and FormTextWatcher, and creates the FormPresenter. Those
 * listeners then call back into setFieldError and setSubmitEnabled to restyle fields and toggle
 * the submit button. validateTitle and validateEmail return the field text when it is valid. When
 * it is not, they show the error, move focus to the field and return null.
 */
package app.featurerequest.ui;

import app.bugreport.FragmentTransactionUtils;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.a3_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.featuresrequest.R;

import featurerequest.ui.ToolbarFragment;
import featurerequest.ui.ToolbarActionType;
import featurerequest.ui.ToolbarAction;

import app.ui.util.ThemeUtils;
import app.core7.AppSession;
import app.core2.TaggedDispatcher;
import app.chats.TypedChatHandler;
import app.ui3.DispatchTask;
import app.survey.dispatch.SurveyTaskDispatcher;
import app.featurerequest.settings.FeatureRequestSettings;
import app.announcements.AnnouncementRecorder;
import feedback.dialog.ConfirmDialog;
import feedback.dialog.ConfirmDialogListener;
import androidx.core.content.ContextCompat;

@SuppressLint({"ERADICATE_FIELD_NOT_INITIALIZED"})
public class NewFeatureFragment extends ToolbarFragment implements FormContract, ConfirmDialogListener {
    public static final int defaultIndex = 0;
    // View fields are public so the listeners in this package can read and restyle them. They stay
    // null until onContentViewCreated2, and stay null if the layout lacks the id, hence the null
    // checks throughout.
    public TextInputLayout titleLayout;
    public TextInputLayout descriptionLayout;
    public TextInputLayout nameLayout;
    public TextInputLayout emailLayout;
    public TextInputEditText titleInput;
    public TextInputEditText descriptionInput;
    public TextInputEditText nameInput;
    public TextInputEditText emailInput;
    public View titleUnderline;
    public View descriptionUnderline;
    public View nameUnderline;
    public View emailUnderline;
    public TextView submitButton;
    public RelativeLayout rootLayout;
    public TextView bottomHint;
    // Kept across view recreations, so the close confirmation is built only once per fragment
    // instance.
    public ConfirmDialog closeDialog;

    @Override
    public String getTitle() {
        return getLocalizedString(R.string.feature_requests_new_appbar_title);
    }

    @Override
    public ToolbarAction createLeftAction() {
        return new ToolbarAction(R.drawable.ibg_core_ic_close, R.string.close, new TypedChatHandler(this, 23), ToolbarActionType.ICON);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ib_fr_new_feature_fragment;
    }

    @Override
    public void onContentViewCreated2(View view, Bundle bundle) {
        // An existing dialog is reused as is; only a newly created one gets the localized message
        // and this fragment as its listener.
        ConfirmDialog confirmDialog = this.closeDialog;
        if (confirmDialog == null) {
            ConfirmDialog confirmDialog2 = new ConfirmDialog();
            String message = getLocalizedString(R.string.feature_request_close_dialog_message);
            // The text goes on messageView only if it exists. message stores it either way.
            TextView textView = confirmDialog2.messageView;
            if (textView != null) {
                textView.setText(message);
            }
            confirmDialog2.message = message;
            confirmDialog2.surveyFragment = this;
            confirmDialog = confirmDialog2;
        }
        this.closeDialog = confirmDialog;
        this.rootLayout = view.findViewById(R.id.relativeLayout_new_feature);
        this.titleLayout = view.findViewById(R.id.input_layout_title);
        // The asterisk marks the title as required. The email hint set at 346 is recomputed from
        // the settings at 410.
        StringBuilder sb = new StringBuilder();
        sb.append(getLocalizedString(R.string.feature_requests_new_title));
        sb.append("*");
        TextInputLayout textInputLayout = this.titleLayout;
        if (textInputLayout != null) {
            textInputLayout.setHint(sb.toString());
        }
        this.descriptionLayout = view.findViewById(R.id.input_layout_description);
        this.nameLayout = view.findViewById(R.id.name_text_input_layout);
        this.emailLayout = view.findViewById(R.id.email_text_input_layout);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getLocalizedString(R.string.ib_email_label));
        sb2.append("*");
        TextInputLayout textInputLayout2 = this.emailLayout;
        if (textInputLayout2 != null) {
            textInputLayout2.setHint(sb2.toString());
        }
        this.titleInput = view.findViewById(R.id.input_title);
        this.descriptionInput = view.findViewById(R.id.input_description);
        this.nameInput = view.findViewById(R.id.input_name);
        this.emailInput = view.findViewById(R.id.input_email);
        this.titleUnderline = view.findViewById(R.id.title_underline);
        this.descriptionUnderline = view.findViewById(R.id.description_underline);
        this.nameUnderline = view.findViewById(R.id.name_underline);
        this.emailUnderline = view.findViewById(R.id.email_underline);
        this.bottomHint = (TextView) view.findViewById(R.id.txtBottomHint);
        // All four layouts start with the session primary color before any focus or error styling
        // applies.
        TextInputLayout textInputLayout3 = this.titleLayout;
        AppSession.getInstance().getClass();
        FragmentTransactionUtils.setTint(textInputLayout3, AppSession.getPrimaryColor());
        TextInputLayout textInputLayout4 = this.descriptionLayout;
        AppSession.getInstance().getClass();
        FragmentTransactionUtils.setTint(textInputLayout4, AppSession.getPrimaryColor());
        TextInputLayout textInputLayout5 = this.nameLayout;
        AppSession.getInstance().getClass();
        FragmentTransactionUtils.setTint(textInputLayout5, AppSession.getPrimaryColor());
        TextInputLayout textInputLayout6 = this.emailLayout;
        AppSession.getInstance().getClass();
        FragmentTransactionUtils.setTint(textInputLayout6, AppSession.getPrimaryColor());
        // The presenter is created here but assigned to this.presenter only at the end. Email
        // edits before that point are ignored by the email watcher.
        FormPresenter formPresenter = new FormPresenter(this);
        TextInputEditText textInputEditText = this.titleInput;
        TextInputEditText emailEditText = this.emailInput;
        // The title watcher gets both the title and email fields because enabling submit can
        // depend on the email too.
        if (textInputEditText != null) {
            textInputEditText.setOnFocusChangeListener(new FocusUnderlineListener(this, 0));
            textInputEditText.addTextChangedListener(new FormTextWatcher(this, textInputEditText, emailEditText, 0));
        }
        TextInputEditText textInputEditText2 = this.descriptionInput;
        if (textInputEditText2 != null) {
            textInputEditText2.setOnFocusChangeListener(new FocusUnderlineListener(this, 1));
        }
        TextInputEditText textInputEditText3 = this.nameInput;
        if (textInputEditText3 != null) {
            textInputEditText3.setOnFocusChangeListener(new a3_2(this, 1));
        }
        if (emailEditText != null) {
            emailEditText.setOnFocusChangeListener(new FocusUnderlineListener(this, 2));
            emailEditText.addTextChangedListener(new FormTextWatcher(this, textInputEditText, emailEditText, 1));
        }
        // A null bundle means a first creation rather than a restore, so the posted task runs only
        // then, after the toolbar has been laid out.
        if (bundle == null && this.toolbarLayout != null) {
            this.toolbarLayout.post(new DispatchTask(this, 19));
        }
        // The submit button is found by its label text. It starts disabled until the title watcher
        // enables it.
        this.submitButton = (TextView) findViewByTextRes(R.string.feature_requests_new_positive_button);
        setSubmitEnabled(Boolean.FALSE);
        // formPresenter.view is this fragment, captured in the presenter's constructor, which is
        // why it can be cast back below.
        FormContract view2 = formPresenter.view;
        if (view2 != null) {
            SurveyTaskDispatcher.getInstance().getClass();
            FeatureRequestSettings settings;
            synchronized (FeatureRequestSettings.class) {
                settings = FeatureRequestSettings.instance;
                if (settings == null) {
                    settings = new FeatureRequestSettings();
                    FeatureRequestSettings.instance = settings;
                }
            }
            boolean required = settings.emailRequired;
            NewFeatureFragment fragment = (NewFeatureFragment) view2;
            TextInputLayout textInputLayout7 = fragment.emailLayout;
            if (textInputLayout7 != null) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(fragment.getLocalizedString(R.string.ib_email_label));
                // When an email is not required, the email label is shown without the asterisk,
                // replacing the hint set earlier.
                sb3.append(required ? "*" : "");
                textInputLayout7.setHint(sb3.toString());
            }
        }
        this.presenter = formPresenter;
    }

    @Override
    public void populateActions() {
        this.actions.add(new ToolbarAction(R.drawable.ibg_fr_shape_add_feat_button, R.string.feature_requests_new_positive_button, new TaggedDispatcher(this, 23), ToolbarActionType.TEXT));
    }

    @Override
    public void onClick(View view) {
    }

    // Returns the raw title text, untrimmed (" Idea " comes back as is), when it is not blank. A
    // blank title shows the required error, takes focus and returns null. Null is also returned,
    // with no error shown, when the input or underline is missing.
    public final String validateTitle() {
        if (!(this.titleInput == null || this.titleUnderline == null)) {
            if (this.titleInput.getText() == null || this.titleInput.getText().toString().trim().isEmpty()) {
                setFieldError(true, this.titleLayout, this.titleUnderline, getLocalizedString(R.string.feature_requests_new_err_msg_required));
                this.titleInput.requestFocus();
            } else {
                setFieldError(false, this.titleLayout, this.titleUnderline, null);
                return this.titleInput.getText().toString();
            }
        }
        return null;
    }

    // Returns the email text when it is non-blank and matches Patterns.EMAIL_ADDRESS. Otherwise it
    // shows the invalid-email error, focuses the field and returns null. It also returns null,
    // silently, when any of the three email views is missing.
    public final String validateEmail() {
        if (!(this.emailInput == null || this.emailLayout == null || this.emailUnderline == null)) {
            if (this.emailInput.getText() == null || this.emailInput.getText().toString().trim().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(this.emailInput.getText().toString()).matches()) {
                setFieldError(true, this.emailLayout, this.emailUnderline, getLocalizedString(R.string.feature_request_str_add_comment_valid_email));
                this.emailInput.requestFocus();
            } else {
                // Clears the EditText's own error as well as the layout's, so no stale error stays
                // on the field.
                this.emailInput.setError(null);
                setFieldError(false, this.emailLayout, this.emailUnderline, null);
                return this.emailInput.getText().toString();
            }
        }
        return null;
    }

    // valid is unboxed, so it must be non-null. Enabled means white text and disabled means dark
    // gray; with no submit button nothing happens.
    public final void setSubmitEnabled(Boolean valid) {
        TextView textView;
        Resources resources;
        int i;
        if (this.submitButton != null) {
            if (valid.booleanValue()) {
                this.submitButton.setEnabled(true);
                textView = this.submitButton;
                resources = getResources();
                i = android.R.color.white;
            } else {
                this.submitButton.setEnabled(false);
                textView = this.submitButton;
                resources = getResources();
                i = android.R.color.darker_gray;
            }
            textView.setTextColor(resources.getColor(i));
        }
    }

    // Does nothing unless the context, layout and underline are all present. Showing an error sets
    // the message and tints both layout and underline with the error color.
    public final void setFieldError(boolean showError, TextInputLayout layout, View view, String str) {
        if (getContext() != null && layout != null && view != null) {
            int i = R.color.ib_fr_add_comment_error;
            if (showError) {
                layout.setErrorEnabled(true);
                layout.setError(str);
                FragmentTransactionUtils.setTint(layout, ContextCompat.getColor(getContext(), i));
                view.setBackgroundColor(ContextCompat.getColor(getContext(), i));
                return;
            }
            AppSession.getInstance().getClass();
            FragmentTransactionUtils.setTint(layout, AppSession.getPrimaryColor());
            layout.setError(null);
            int color;
            // When the error is cleared, the underline matches what FocusUnderlineListener would
            // show: primary if the field is focused, the theme underline color if not.
            if (layout.getEditText() == null || !layout.getEditText().isFocused()) {
                color = ThemeUtils.resolveThemeColor(getContext(), R.attr.ib_fr_add_comment_edit_text_underline_color);
            } else {
                AppSession.getInstance().getClass();
                color = AppSession.getPrimaryColor();
            }
            view.setBackgroundColor(color);
            layout.setErrorEnabled(false);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (getActivity() != null) {
            // The keyboard is hidden only when getActivity() is non-null.
            AnnouncementRecorder.hideKeyboard(getActivity());
        }
    }
}
