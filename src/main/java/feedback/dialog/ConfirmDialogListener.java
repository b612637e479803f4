package feedback.dialog;

/**
 * A screen that can show a {@link ConfirmDialog} and be closed by its "yes" answer.
 */
public interface ConfirmDialogListener {
}
