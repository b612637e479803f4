/*
 * Receives the server's answer to adding or removing a payment card for ManageCardFragment, with
 * one class serving both requests through an action code. Each answer first cancels the dialog
 * passed in, then shows a done sheet, inline error text or a follow-up dialog depending on the
 * code. On adding, a successful response reloads the card list, and status 406 or 407 opens a
 * further form.
 */
package com.torlarel.app.fragment;

import android.content.ContextWrapper;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.click.SwitchClickListener;
import app.dialogs.AppConfig;
import app.dialogs.DialogHelper;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import app.errors.ErrorUtils;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.DialogActionCallback;
import com.torlarel.app.model.BaseResponse;

public final class PaymentCardCallback implements Callback {
    /**
     * 0 handles the add-card response; every other value handles removal.
     */
    public final int action;
    public final ManageCardFragment fragment;
    public final Dialog dialog;

    public PaymentCardCallback(ManageCardFragment fragment, Dialog dialog, int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // app.adapters.Callback
    public final void onResponse(Call call, Response apiResponse2) {
        int i = this.action;
        ManageCardFragment fragment = this.fragment;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                // Cancelled first on every path so the dialog passed in is gone before any result
                // is shown.
                dialog.cancel();
                boolean successful = apiResponse2.isSuccessful();
                if (successful) {
                    // 8 is View.GONE, which hides an earlier error; 0 later makes it visible.
                    fragment.errorText.setVisibility(8);
                    DialogHelper.showDoneBottomSheet(fragment.getString(R.string.paytronix_card_added), fragment.getString(R.string.btn_done), (ContextWrapper) fragment.getContext(), null);
                    // Reloads the card list so the newly added card appears.
                    ManageCardFragment.fetchCards(fragment);
                    return;
                } else {
                    LayoutInflater from = LayoutInflater.from(fragment.getActivity());
                    int i2 = apiResponse2.code();
                    // 406 opens the add-card form, 407 opens the register dialog, and any other
                    // failure shows the parsed response status in the error text.
                    if (i2 != 406) {
                        if (i2 != 407) {
                            fragment.errorText.setVisibility(0);
                            fragment.errorText.setText(ErrorUtils.parseError(apiResponse2).getResponseStatus());
                            return;
                        }
                        View inflate = from.inflate(R.layout.dialog_register_card, (ViewGroup) null);
                        AlertDialog.Builder view = new AlertDialog.Builder(fragment.getActivity()).setView(inflate);
                        AlertDialog create = view.create();
                        // A fully transparent background so only the inflated layout's own shape
                        // is drawn.
                        create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        create.show();
                        // The register button goes to SwitchClickListener with code 21 and the new
                        // dialog.
                        inflate.findViewById(R.id.btn_register).setOnClickListener(new SwitchClickListener(this, 21, create));
                        return;
                    }
                    View inflate2 = from.inflate(R.layout.dialog_add_card, (ViewGroup) null);
                    AlertDialog.Builder view2 = new AlertDialog.Builder(fragment.getActivity()).setView(inflate2);
                    AlertDialog create2 = view2.create();
                    create2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    create2.show();
                    EditText editText = (EditText) inflate2.findViewById(R.id.edt_username);
                    EditText editText2 = (EditText) inflate2.findViewById(R.id.edit_password);
                    TextView textView = (TextView) inflate2.findViewById(R.id.error_text);
                    Button button = (Button) inflate2.findViewById(R.id.btn_add_card);
                    ((GradientDrawable) button.getBackground()).setColor(Color.parseColor(AppConfig.primaryColor));
                    // The listener gets this callback, the original dialog, the username and
                    // password fields, the form dialog and its error text.
                    button.setOnClickListener(new SubmitFeedbackClickListener(this, dialog, editText, editText2, create2, textView));
                    return;
                }
            default:
                dialog.cancel();
                // Removal counts as done only when the HTTP call succeeded and the body's own
                // response code is 204; short-circuiting means the body is read only for
                // successful responses.
                if (apiResponse2.isSuccessful() && ((BaseResponse) apiResponse2.body()).getResponseCode() == 204) {
                    // Only this sheet gets a callback when it is closed; the other sheets pass
                    // null.
                    DialogHelper.showDoneBottomSheet(fragment.getString(R.string.paytronix_card_removed), fragment.getString(R.string.btn_done), (ContextWrapper) fragment.getContext(), new DialogActionCallback(this, 5));
                    return;
                }
                DialogHelper.showDoneBottomSheet(fragment.getString(R.string.paytronix_card_removed_error), fragment.getString(R.string.change_email_button_ok), (ContextWrapper) fragment.getContext(), null);
                return;
        }
    }

    @Override // app.adapters.Callback
    public final void onFailure(final Call call, final Throwable th) {
        int i = this.action;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                // On a transport failure while adding, the dialog is cancelled and no message is
                // shown.
                dialog.cancel();
                return;
            default:
                dialog.cancel();
                ManageCardFragment fragment = this.fragment;
                // A failed removal request shows the same error sheet as a rejected one.
                DialogHelper.showDoneBottomSheet(fragment.getString(R.string.paytronix_card_removed_error), fragment.getString(R.string.change_email_button_ok), (ContextWrapper) fragment.getContext(), null);
                return;
        }
    }
}
