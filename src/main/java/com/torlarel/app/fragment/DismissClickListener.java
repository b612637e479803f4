/*
 * Dismisses the given bottom sheet dialog on click; both branches of the mode switch do the same,
 * so mode does not change behaviour.
 */
package com.torlarel.app.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;

    public DismissClickListener(BottomSheetDialog cancelableHolder, int i) {
        this.mode = i;
        this.dialog = cancelableHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
