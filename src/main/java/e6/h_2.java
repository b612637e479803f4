package e6;

/**
 * A decoder that runs its work in the step q0; an error found there is kept in s0 (see fail) for
 * whoever runs the step to rethrow.
 */
public class h_2 {
    public final y6.n0_2 q0;
    public volatile h6.s_2 s0;

    public h_2(y6.n0_2 step) {
        this.q0 = step;
    }

    /** Keeps the first error that the step meets. */
    public void fail(h6.s_2 error) {
        if (s0 == null) {
            s0 = error;
        }
    }
}
