/*
 * Routes the buttons of a password-reset or account-recovery result dialog back to the fragment
 * that owns it. Each constructor sets exactly one of owner and recoverOwner, and both handlers
 * check recoverOwner first. Cancel on the success dialog does nothing. Every other button
 * dismisses fragment.dialog and sets it to null. On the error dialog, confirm first sends the
 * request again.
 */
package com.torlarel.app.fragment;

import app.dialogs.DialogCallback;

/**
 * Buttons of the reset-password and account-recovery result dialogs. Mode 0 is the success dialog
 * and any other mode is the error dialog.
 */
public final class DialogActionListener implements DialogCallback {
    public final int mode;
    public final ResetPasswordCallback owner;
    public final RecoverAccountCallback recoverOwner;

    public DialogActionListener(ResetPasswordCallback resetPasswordCallback, int i) {
        this.mode = i;
        this.owner = resetPasswordCallback;
        this.recoverOwner = null;
    }

    public DialogActionListener(RecoverAccountCallback target, int type) {
        this.mode = type;
        this.owner = null;
        this.recoverOwner = target;
    }

    @Override
    public final void onCancel() {
        switch (this.mode) {
            // Cancel on the success dialog leaves it open.
            case 0:
                return;
            default:
                if (this.recoverOwner != null) {
                    RecoverAccountCallback callback = this.recoverOwner;
                    callback.fragment.dialog.dismiss();
                    // fragment.dialog is nulled after dismiss so it no longer refers to the closed
                    // dialog.
                    callback.fragment.dialog = null;
                    return;
                }
                ResetPasswordCallback resetPasswordCallback = this.owner;
                resetPasswordCallback.fragment.dialog.dismiss();
                resetPasswordCallback.fragment.dialog = null;
                return;
        }
    }

    @Override
    public final void onConfirm() {
        int i = this.mode;
        if (this.recoverOwner != null) {
            switch (i) {
                case 0:
                    recoverOwner.fragment.dialog.dismiss();
                    recoverOwner.fragment.dialog = null;
                    return;
                default:
                    // Try Again sends the recovery request again before the error dialog closes;
                    // the password branch below does the same.
                    recoverOwner.fragment.requestAccountRecovery();
                    recoverOwner.fragment.dialog.dismiss();
                    recoverOwner.fragment.dialog = null;
                    return;
            }
        }
        ResetPasswordCallback resetPasswordCallback = this.owner;
        switch (i) {
            case 0:
                resetPasswordCallback.fragment.dialog.dismiss();
                resetPasswordCallback.fragment.dialog = null;
                return;
            default:
                AboutFragment2 expiryDialogFragment2 = resetPasswordCallback.fragment;
                int i2 = AboutFragment2.FRAGMENT_TYPE;
                expiryDialogFragment2.requestPasswordRecovery();
                AboutFragment2 expiryDialogFragment3 = resetPasswordCallback.fragment;
                expiryDialogFragment3.dialog.dismiss();
                expiryDialogFragment3.dialog = null;
                return;
        }
    }
}
