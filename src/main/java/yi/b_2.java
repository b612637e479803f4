package yi;

/**
 * Diagnostics work: kind 1 records that a session started now.
 */
public final class b_2 implements Runnable {
    public final js.a_2 diagnostics;
    public final int kind;

    public b_2(js.a_2 diagnostics, int kind) {
        this.diagnostics = diagnostics;
        this.kind = kind;
    }

    @Override
    public void run() {
        diagnostics.b(System.currentTimeMillis());
    }
}
