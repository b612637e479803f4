package app.ui.click;

/**
 * A bar's handle in the record manager's queue: the manager tells it to show, and to dismiss with
 * a reason (0 swiped, 1 action, 2 timeout, 3 manual, 4 replaced by another bar).
 */
public interface RecordCallback {
    void show();

    void dismiss(int event);
}
