package app.callbacks;

import android.app.Dialog;

import app.dialogs.DialogHelper;
import app.game.GameFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Observes a screen's loading flag: TRUE shows a loading dialog, anything else dismisses it. The
 * dialog lives in the shared ref, so one dialog is shown at most.
 */
public final class LoadingStateHandler implements Function1 {
    public final Ref.ObjectRef dialogRef;
    /** Which screen this handler serves; 7 is the game screen. */
    public final int kind;
    public final GameFragment fragment;

    public LoadingStateHandler(Ref.ObjectRef dialogRef, int kind, GameFragment fragment) {
        this.dialogRef = dialogRef;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Dialog dialog = (Dialog) this.dialogRef.element;
        if (Boolean.TRUE.equals(value)) {
            // A dialog already showing is kept, so repeated TRUE values do not stack dialogs.
            if ((dialog == null || !dialog.isShowing()) && this.fragment.getContext() != null) {
                this.dialogRef.element = DialogHelper.showLoadingDialog(this.fragment.requireContext());
            }
        } else if (dialog != null) {
            dialog.dismiss();
            this.dialogRef.element = null;
        }
        return Unit.INSTANCE;
    }
}
