/*
 * Submits the two-field loyalty card authentication for ManageCardFragment. It shows the given
 * dialog, sends the card number from the owner's fragment together with both field values, and
 * passes the dialog, alert and message view to DialogResponseCallback variant 1 for the reply.
 */
package com.torlarel.app.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torlarel.app.activity.DialogResponseCallback;

import app.api.ServiceFactory;

public final class SubmitFeedbackClickListener implements View.OnClickListener {
    public final PaymentCardCallback owner;
    public final Dialog dialog;
    public final EditText firstField;
    public final EditText secondField;
    public final AlertDialog alertDialog;
    public final TextView messageView;

    public SubmitFeedbackClickListener(PaymentCardCallback owner, Dialog dialog, EditText firstField, EditText secondField, AlertDialog alertDialog, TextView messageView) {
        this.owner = owner;
        this.dialog = dialog;
        this.firstField = firstField;
        this.secondField = secondField;
        this.alertDialog = alertDialog;
        this.messageView = messageView;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.alertDialog;
        TextView messageView = this.messageView;
        PaymentCardCallback owner = this.owner;
        // Throws NullPointerException on a null owner before the dialog is shown.
        owner.getClass();
        Dialog dialog = this.dialog;
        // Shown before the request is queued, so it stays visible while the call is pending. The
        // callback receives the same dialog.
        dialog.show();
        ManageCardFragment fragment = owner.fragment;
        // Throws NullPointerException on a null viewModel before the request is sent.
        fragment.viewModel.getClass();
        ServiceFactory.getBackendApi().authenticateLoyaltyCard(fragment.cardNumberInput.getText().toString(), "", this.firstField.getText().toString(), this.secondField.getText().toString())
                .enqueue(new DialogResponseCallback(owner, dialog, alertDialog, messageView, 1));
    }
}
