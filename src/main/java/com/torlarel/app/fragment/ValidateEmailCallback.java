/*
 * Finishes the feedback submission after the server has checked the email. An accepted email leads
 * to a loading dialog and a support ticket built from the stored values and the notes field. A
 * rejected email or a failed call makes the submit button clickable again, and a rejection also
 * marks the email field.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;
import android.widget.Button;

import app.api.ServiceFactory;
import app.dialogs.DialogHelper;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torlarel.app.model.BaseResponse2;
import com.torlarel.app.model.ValidateEmailData;

public final class ValidateEmailCallback implements Callback {
    public final SupportFragment fragment;
    /**
     * The four values hold, in order, store address, message, issue and email, as
     * FormClickListener passes them, and go to submitSupportTicket in that same order.
     */
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;

    public ValidateEmailCallback(SupportFragment feedbackOptionsFragment, String str, String str2, String str3, String str4) {
        this.fragment = feedbackOptionsFragment;
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        this.fourthValue = str4;
    }

    @Override // app.adapters.Callback
    public final void onFailure(final Call call, final Throwable th) {
        ((Button) this.fragment.binding.submitButton).setClickable(true);
    }

    @Override // app.adapters.Callback
    public final void onResponse(Call call, Response apiResponse2) {
        // A non-null body must hold ValidateEmailData. A null body or a false status shows the
        // email error and makes submit clickable again.
        if (apiResponse2.body() != null && ((ValidateEmailData) ((BaseResponse2) apiResponse2.body()).getData()).getStatus()) {
            String str = this.firstValue;
            String str2 = this.secondValue;
            String str3 = this.thirdValue;
            String str4 = this.fourthValue;
            SupportFragment feedbackOptionsFragment = this.fragment;
            // The loading dialog is passed to CallbackAdapter with code 16, which handles the
            // ticket response.
            Dialog showLoadingDialog = DialogHelper.showLoadingDialog(feedbackOptionsFragment.getActivity());
            String obj = ((TextInputEditText) feedbackOptionsFragment.binding.notesInput).getEditableText().toString();
            feedbackOptionsFragment.viewModel.getClass();
            // Empty notes are sent as null; the fifth argument is always null here.
            ServiceFactory.getService().submitSupportTicket(str, str2, str3, str4, null, obj.isEmpty() ? null : obj).enqueue(new com.torlarel.app.activity.CallbackAdapter(feedbackOptionsFragment, 16, showLoadingDialog));
            return;
        }
        ((TextInputLayout) this.fragment.binding.emailLayout).setError("Please provide a valid email address.");
        ((Button) this.fragment.binding.submitButton).setClickable(true);
    }
}
