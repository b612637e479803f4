package editor;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.carwash.ReceiptActions;
import app.databinding.ButtonItemBinding;
import app.dialogs.InputConfirmClickListener;

/**
 * The keyboard action of the e-mail field of a send-receipt dialog: "done" (or enter) submits the
 * address as the dialog's button does. Kind 1 validates it first (InputConfirmClickListener's
 * checking form); any other kind submits it as it is and closes the dialog.
 */
public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final ButtonItemBinding binding;
    public final ReceiptActions receiptActions;
    public final Dialog dialog;
    public final int kind;

    public EditorActionDispatcher(ButtonItemBinding binding, ReceiptActions receiptActions, Dialog dialog, int kind) {
        this.binding = binding;
        this.receiptActions = receiptActions;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_SEND && !enter) {
            return false;
        }
        InputConfirmClickListener submit = kind == 1
                ? new InputConfirmClickListener(binding, receiptActions, dialog)
                : new InputConfirmClickListener(dialog, receiptActions, binding);
        submit.onClick(view);
        return true;
    }
}
