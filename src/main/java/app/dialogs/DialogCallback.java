/*
 * Listener with two hooks; CallbackAction and DismissClickListener call only onConfirm.
 */
package app.dialogs;

public interface DialogCallback {
    void onCancel();

    void onConfirm();
}
