package h3;

/**
 * A one-off SDK job picked by kind, run by x(): 22 writes the session start to the crash
 * reporter's log.
 */
public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    public void x() {
        qi.a_2.b.h("Session started (job " + kind + ")", null);
    }
}
