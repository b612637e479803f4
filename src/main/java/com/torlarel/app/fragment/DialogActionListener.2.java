package com.torlarel.app.fragment;

import common.DialogCallback;

/**
 * Handles the account recovery dialog buttons. Kind 0 is a notice whose positive button only
 * closes it; any other kind confirms recovery.
 */
public final class DialogActionListener implements DialogCallback {
    public final int kind;
    public final RecoverAccountCallback owner;

    public DialogActionListener(RecoverAccountCallback target, int type) {
        this.kind = type;
        this.owner = target;
    }

    @Override
    public final void onNegativeClick() {
        // For kind 0 the negative button does nothing.
        switch (kind) {
            case 0:
                return;
            default:
                RecoverAccountCallback callback = owner;
                callback.fragment.dialog.dismiss();
                callback.fragment.dialog = null;
                return;
        }
    }

    @Override
    public final void onPositiveClick() {
        switch (this.kind) {
            case 0:
                owner.fragment.dialog.dismiss();
                owner.fragment.dialog = null;
                return;
            default:
                RecoverAccountFragment fragment = owner.fragment;
                int defaultValue = RecoverAccountFragment.DEFAULT_VALUE;
                // Recovery is requested before the dialog is dismissed and its field cleared.
                fragment.requestAccountRecovery();
                RecoverAccountFragment current = owner.fragment;
                current.dialog.dismiss();
                current.dialog = null;
                return;
        }
    }
}
