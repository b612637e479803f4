/*
 * Dialog action where a only cancels the dialog, and b cancels it and then calls onConfirm if a
 * callback was given. A null callback just closes the dialog.
 */
package app.dialogs;

public final class CallbackAction extends v2.j_2 {
    public final DialogCallback callback;

    public CallbackAction(DialogCallback dialogCallback) {
        this.callback = dialogCallback;
    }

    @Override
    public final void a(v2.m_2 dialog) {
        dialog.cancel();
    }

    @Override
    public final void b(v2.m_2 dialog) {
        dialog.cancel();
        DialogCallback dialogCallback = this.callback;
        if (dialogCallback != null) {
            dialogCallback.onConfirm();
        }
    }
}
