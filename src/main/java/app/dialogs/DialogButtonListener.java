package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.torlarel.app.activity.SpecialPreviewListCallback;

/**
 * An on-click listener for dialog buttons.
 * Dismisses the dialog and notifies the callback, depending on the button kind.
 */
public final class DialogButtonListener implements View.OnClickListener {

    // Callback listener to handle confirm or cancel events
    public final DialogCallback listener;

    // The dialog that contains this button
    public final Dialog dialog;

    // Integer to represent the kind of button clicked
    public final int buttonKind;

    /**
     * Constructor for creating a DialogButtonListener instance.
     *
     * @param dialog     The dialog that contains the button.
     * @param listener   The callback to handle confirm or cancel actions.
     * @param buttonKind The kind of button.
     */
    public DialogButtonListener(Dialog dialog, DialogCallback listener, int buttonKind) {
        this.buttonKind = buttonKind;
        this.dialog = dialog;
        this.listener = listener;
    }

    /**
     * Constructor for creating a DialogButtonListener instance of kind 7.
     *
     * @param callback The callback to handle confirm or cancel actions.
     * @param dialog   The dialog that contains the button.
     */
    public DialogButtonListener(SpecialPreviewListCallback callback, Dialog dialog) {
        // The callback is stored as a DialogCallback, so SpecialPreviewListCallback must be one.
        this.buttonKind = 7;
        this.dialog = dialog;
        this.listener = callback;
    }

    /**
     * Called when a button is clicked. Dismisses the dialog and notifies the
     * listener according to the button kind.
     *
     * @param v The view (button) that was clicked.
     */
    @Override
    public void onClick(View v) {
        // Kinds 0, 2 and 7 cancel, and every other kind confirms. Every kind except 7 dismisses
        // the dialog before notifying.
        switch (buttonKind) {

            case 0:
                dialog.dismiss();
                // The listener may be null; the dialog is dismissed either way.
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case 1:
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;

            case 2:
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;

            case 3:
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;

            case 4:
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;

            case 5:
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;

            case 6:
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;

            case 7:
                // Notify the listener before dismissing the dialog
                if (listener != null) {
                    listener.onCancel();
                }
                dialog.dismiss();
                break;

            // Unlisted kinds, including negative ones, behave as confirm.
            default:
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }
}
