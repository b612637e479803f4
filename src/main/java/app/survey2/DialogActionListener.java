package app.survey2;

/**
 * Told which way the user left a dialog: confirmed, cancelled or dismissed.
 */
public interface DialogActionListener {
    void onConfirm();

    void onCancel();

    void onDismiss();
}
