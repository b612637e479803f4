package androidx.appcompat.widget;

/**
 * The owner of a dialog as the shrunk build kept it: c is the item the dialog was shown for
 * (a message item waiting on it).
 */
public final class j_2 {
    public Object c;

    public j_2(Object c) {
        this.c = c;
    }
}
