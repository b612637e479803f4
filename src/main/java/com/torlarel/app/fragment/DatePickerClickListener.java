/*
 * Click listener that shows the DatePickerDialog it was given. Every mode checks that the dialog
 * is not null under the parameter name "$picker" and then shows it, so mode does not change the
 * result.
 */
package com.torlarel.app.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;

import app.core.AppUtils;

import com.torlarel.app.login.v3.RecoveryEmailFragment;

public final class DatePickerClickListener implements View.OnClickListener {
    /**
     * The same dialog instance is shown again on every click.
     */
    public final DatePickerDialog dialog;
    public final int mode;

    public DatePickerClickListener(DatePickerDialog datePickerDialog, int mode) {
        this.mode = mode;
        this.dialog = datePickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                AppUtils.requireNonNullParameter(dialog, "$picker");
                dialog.show();
                return;
            default:
                int initState = RecoveryEmailFragment.initialState;
                AppUtils.requireNonNullParameter(dialog, "$picker");
                dialog.show();
                return;
        }
    }
}
