package androidx.appcompat.widget;

/**
 * State of the chat replies feature: b holds the replies last loaded (null when none), and
 * available (set through c) tells whether replies can be shown.
 */
public final class u_2 {
    public Object b;
    public boolean available;

    /** Sets whether replies are available. */
    public void c(boolean available) {
        this.available = available;
    }
}
