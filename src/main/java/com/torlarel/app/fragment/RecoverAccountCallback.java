/*
 * Retrofit callback for the account recovery request sent from AboutFragment2. It always dismisses
 * the loading dialog first. It then shows either a success dialog, with the recovery email and
 * texts from the login config, or a fixed error dialog with Try Again and Dismiss. The dialog it
 * shows is stored in the fragment's dialog field.
 */
package com.torlarel.app.fragment;

import android.app.Dialog;
import android.content.Context;

import com.GoodtoGo.finder.R;
import com.torlarel.app.model.AppVersion;
import app.dialogs.DialogHelper;
import app.dialogs.PrefsStore;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class RecoverAccountCallback implements Callback {
    public final AboutFragment2 fragment;
    public final Dialog dialog;
    public final AppVersion.AppConfig.AppLoginData appLoginData;

    @Override
    public void onResponse(Call call, Response response) {
        dialog.dismiss();
        // Any response that is not successful takes the same error dialog as a network failure, so
        // the server's error body is never shown.
        boolean success = response.isSuccessful();
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time the reply arrives.
        Context context = fragment.requireContext();
        String title;
        String message;
        String buttonText;
        String subButtonText;
        int icon;
        DialogActionListener callback;
        if (success) {
            title = appLoginData.getRecoverAccountSentSubject();
            final String emailAddress = PrefsStore.getAuthData().getRecoveryEmailAddress();
            // The recovery address is re-read from stored auth data and placed above the
            // description, separated by a blank line.
            message = emailAddress + "\n\n" + appLoginData.getRecoverAccountSentDescription();
            buttonText = appLoginData.getRecoverAccountSentButton();
            // null means the success dialog gets no second button label.
            subButtonText = null;
            icon = R.drawable.email_border;
            callback = new DialogActionListener(this, 0);
        } else {
            title = "We hit a snag!";
            message = "Sorry, we\u2019re experiencing a communication error at this time. Please try again.";
            buttonText = "Try Again";
            subButtonText = "Dismiss";
            icon = R.drawable.ic_error;
            callback = new DialogActionListener(this, 1);
        }
        fragment.dialog = DialogHelper.showImageDialog(context, icon, title, message, buttonText, subButtonText, callback);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dialog.dismiss();
        fragment.dialog = DialogHelper.showImageDialog(fragment.requireContext(), R.drawable.ic_error, "We hit a snag!",
                "Sorry, we\u2019re experiencing a communication error at this time. Please try again.",
                "Try Again", "Dismiss", new DialogActionListener(this, 1));
    }
}
