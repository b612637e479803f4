package app.ui.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import bugreport.SheetStateCallback;

/**
 * Once a bottom-sheet dialog is shown, hooks a SheetStateCallback of the given mode to its sheet,
 * so the fragment's sheet follows state changes and slides (mode 1 fades target, the dialog's
 * background ColorDrawable).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Fragment fragment;
    public final int mode;
    public final Object target;

    public DialogShowListener(Fragment fragment, int mode, Object target) {
        this.fragment = fragment;
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        ((BottomSheetDialog) dialog).getBehavior()
                .addBottomSheetCallback(new SheetStateCallback(fragment, target, mode));
    }
}
