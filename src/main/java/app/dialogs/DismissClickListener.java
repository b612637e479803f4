/*
 * Click listener for a bottom sheet: each click dismisses the sheet and then calls onConfirm if a
 * callback was given. Both switch branches do this, so the mode passed in (1 from
 * showDoneBottomSheet) does not change the outcome, and onCancel is never called from here.
 */
package app.dialogs;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog sheet;
    public final DialogCallback callback;

    public DismissClickListener(BottomSheetDialog cancelableHolder, DialogCallback dialogCallback, int mode) {
        this.mode = mode;
        this.sheet = cancelableHolder;
        this.callback = dialogCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.sheet.dismiss();
                DialogCallback dialogCallback = this.callback;
                if (dialogCallback != null) {
                    dialogCallback.onConfirm();
                }
                return;
            default:
                this.sheet.dismiss();
                DialogCallback dialogCallback2 = this.callback;
                if (dialogCallback2 != null) {
                    dialogCallback2.onConfirm();
                }
                return;
        }
    }
}
