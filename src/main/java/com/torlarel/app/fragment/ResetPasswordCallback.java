/*
 * Retrofit callback for a password-reset request made from AboutFragment2. Either outcome first
 * closes the progress dialog. It then stores a new image dialog in fragment.dialog, with a
 * DialogActionListener in mode 0 for success or mode 1 for the error dialog. Only a 2xx response
 * counts as success. Any other status, and any failure, shows the same error text with Try Again
 * and Dismiss.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import app.dialogs.DialogHelper;
import app.dialogs.PrefsStore;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.AppVersion;

public final class ResetPasswordCallback implements Callback {
    public final AboutFragment2 fragment;
    public final Dialog progressDialog;
    public final AppVersion.AppConfig.AppLoginData loginData;

    public ResetPasswordCallback(AboutFragment2 expiryDialogFragment, Dialog dialog, AppVersion.AppConfig.AppLoginData appLoginData) {
        this.fragment = expiryDialogFragment;
        this.progressDialog = dialog;
        this.loginData = appLoginData;
    }

    @Override
    public final void onResponse(Call call, Response apiResponse2) {
        this.progressDialog.dismiss();
        AboutFragment2 expiryDialogFragment = this.fragment;
        // On success the text is the stored recovery email address, a blank line, then the
        // configured description, and the null second label leaves a single button; the title and
        // button text come from loginData.
        expiryDialogFragment.dialog = DialogHelper.showImageDialog(expiryDialogFragment.requireContext(), apiResponse2.isSuccessful() ? R.drawable.email_border : R.drawable.ic_error, apiResponse2.isSuccessful() ? this.loginData.getResetRecoveryEmailSentSubject() : "We hit a snag!", apiResponse2.isSuccessful() ? PrefsStore.getAuthData().getRecoveryEmailAddress() + "\n\n" + this.loginData.getResetRecoveryEmailSentDescription() : "Sorry, we\u2019re experiencing a communication error at this time. Please try again.", apiResponse2.isSuccessful() ? this.loginData.getResetRecoveryEmailSentButton() : "Try Again", apiResponse2.isSuccessful() ? null : "Dismiss", apiResponse2.isSuccessful() ? new DialogActionListener(this, 0) : new DialogActionListener(this, 1));
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        this.progressDialog.dismiss();
        AboutFragment2 expiryDialogFragment = this.fragment;
        // Failure without a response: the same error dialog as a non-2xx status.
        expiryDialogFragment.dialog = DialogHelper.showImageDialog(expiryDialogFragment.requireContext(), R.drawable.ic_error, "We hit a snag!", "Sorry, we\u2019re experiencing a communication error at this time. Please try again.", "Try Again", "Dismiss", new DialogActionListener(this, 1));
    }
}
