/*
 * Click handler for a receipt input dialog that passes the typed text to
 * ReceiptActions.submitReceipt. The constructor used fixes the behavior. The (Dialog,
 * ReceiptActions, binding) order sets mode 0 and submits without checks; the (binding,
 * ReceiptActions, Dialog) order sets mode 1 and first validates the text as an e-mail address.
 */
package app.dialogs;

import android.app.Dialog;
import android.util.Patterns;
import android.view.View;

import app.carwash.ReceiptActions;
import app.databinding.ButtonItemBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public final ReceiptActions receiptActions;
    public final ButtonItemBinding binding;

    public InputConfirmClickListener(Dialog dialog, ReceiptActions receiptActions, ButtonItemBinding buttonItemBinding) {
        this.mode = 0;
        this.dialog = dialog;
        this.receiptActions = receiptActions;
        this.binding = buttonItemBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0 dismisses before the null check, so the dialog closes even when no
                // ReceiptActions was given. Empty text is submitted as it is.
                this.dialog.dismiss();
                ReceiptActions receiptActions = this.receiptActions;
                if (receiptActions != null) {
                    receiptActions.submitReceipt(((TextInputEditText) this.binding.inputField).getText().toString());
                    return;
                }
                return;
            default:
                // Validates the entered e-mail address before submitting it
                if (((TextInputEditText) this.binding.inputField).getText().toString().isEmpty()) {
                    ((TextInputLayout) this.binding.inputLayout).setError("Field cannot be empty.");
                    return;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(((TextInputEditText) this.binding.inputField).getText().toString()).matches()) {
                    ((TextInputLayout) this.binding.inputLayout).setError("Please check the email for any spelling errors.");
                    return;
                } else if (this.receiptActions != null) {
                    this.dialog.dismiss();
                    this.receiptActions.submitReceipt(((TextInputEditText) this.binding.inputField).getText().toString());
                    return;
                } else {
                    return;
                }
        }
    }

    public InputConfirmClickListener(ButtonItemBinding buttonItemBinding, ReceiptActions receiptActions, Dialog dialog) {
        this.mode = 1;
        this.binding = buttonItemBinding;
        this.receiptActions = receiptActions;
        this.dialog = dialog;
    }
}
