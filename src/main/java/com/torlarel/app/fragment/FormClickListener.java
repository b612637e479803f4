/*
 * Handles taps on the feedback form of a SupportFragment, with one listener class serving four
 * buttons told apart by an integer. Codes 0 to 2 clear the error on the email, message or issue
 * field, and any other code validates the form and, if it passes, asks the server whether the
 * email is acceptable. The submit button is made unclickable for the whole check and is made
 * clickable again either here, when local validation fails, or by ValidateEmailCallback once the
 * server answers.
 */
package com.torlarel.app.fragment;

import android.util.Patterns;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import app.api.ServiceFactory;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormClickListener implements android.view.View.OnClickListener {
    /**
     * 0 clears the email error, 1 the message error, 2 the issue error; any other value runs the
     * submit path.
     */
    public final int clickType;
    public final SupportFragment fragment;

    public FormClickListener(SupportFragment feedbackOptionsFragment, int i) {
        this.clickType = i;
        this.fragment = feedbackOptionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickType;
        SupportFragment feedbackOptionsFragment = this.fragment;
        switch (i) {
            case 0:
                ((TextInputLayout) feedbackOptionsFragment.binding.emailLayout).setError(null);
                return;
            case 1:
                ((TextInputEditText) feedbackOptionsFragment.binding.messageInput).setError(null);
                return;
            case 2:
                ((TextInputLayout) feedbackOptionsFragment.binding.issueLayout).setError(null);
                return;
            default:
                String str = feedbackOptionsFragment.storeAddress;
                String obj = ((TextInputEditText) feedbackOptionsFragment.binding.messageInput).getEditableText().toString();
                String obj2 = ((AutoCompleteTextView) feedbackOptionsFragment.binding.issueDropdown).getText().toString();
                ((Button) feedbackOptionsFragment.binding.submitButton).setClickable(false);
                String trim = ((TextInputEditText) feedbackOptionsFragment.binding.emailInput).getEditableText().toString().trim();
                boolean z = false;
                boolean z2 = true;
                // The trimmed email is checked; an empty value and a malformed one get different
                // error texts, and both block submission.
                if (!Patterns.EMAIL_ADDRESS.matcher(trim).matches()) {
                    if (trim.isEmpty()) {
                        ((TextInputLayout) feedbackOptionsFragment.binding.emailLayout).setError("Field cannot be empty");
                    } else {
                        ((TextInputLayout) feedbackOptionsFragment.binding.emailLayout).setError("Please provide a valid email address.");
                    }
                    z2 = false;
                }
                // An empty issue always shows the error, but it blocks submission only when the
                // issue layout is visible (0 is View.VISIBLE), so a hidden issue field does not
                // stop the form.
                if (obj2 == null || obj2.isEmpty()) {
                    ((TextInputLayout) feedbackOptionsFragment.binding.issueLayout).setError("Field cannot be empty");
                    if (((TextInputLayout) feedbackOptionsFragment.binding.issueLayout).getVisibility() == 0) {
                        z2 = false;
                    }
                }
                // z starts false and takes z2 only when the message is non-empty, so an empty
                // message blocks submission whatever the other fields hold.
                if (obj != null && !obj.isEmpty()) {
                    z = z2;
                } else {
                    ((TextInputLayout) feedbackOptionsFragment.binding.messageLayout).setError("Field cannot be empty");
                }
                if (!z) {
                    ((Button) feedbackOptionsFragment.binding.submitButton).setClickable(true);
                    return;
                }
                // Order matters: store address, message, issue and trimmed email are sent by the
                // callback to submitSupportTicket in this same order.
                ValidateEmailCallback validateEmailCallback = new ValidateEmailCallback(feedbackOptionsFragment, str, obj, obj2, trim);
                feedbackOptionsFragment.viewModel.getClass();
                // The check runs asynchronously; the button stays unclickable until
                // ValidateEmailCallback re-enables it or submits the ticket.
                ServiceFactory.getService().checkEmail(trim).enqueue(validateEmailCallback);
                return;
        }
    }
}
