package ga;

/** The iterator of the empty immutable list ({@link p1_2#e}): b has nothing to return. */
public final class p0_2 {
    public static final n0_2 b = new n0_2(p1_2.e, 0);

    private p0_2() {
    }
}
