/*
 * Click listener that removes the error message from the TextInputLayout it was given. Every mode
 * does the same thing, so mode does not change the result.
 */
package com.torlarel.app.fragment;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.torlarel.app.login.v3.RecoveryEmailFragment;

public final class ErrorClearClickListener implements View.OnClickListener {
    /**
     * The layout is fixed at construction, so each listener instance only ever clears the error of
     * that one field.
     */
    public final TextInputLayout layout;
    public final int mode;

    public ErrorClearClickListener(TextInputLayout textInputLayout, int mode) {
        this.mode = mode;
        this.layout = textInputLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        TextInputLayout textInputLayout = this.layout;
        switch (mode) {
            case 0:
                textInputLayout.setError(null);
                return;
            default:
                int initState = RecoveryEmailFragment.initialState;
                textInputLayout.setError(null);
                return;
        }
    }
}
