package pm;

/**
 * An announcement as the user sees it: its id and D, the record of what the user did with it
 * (xm.j_2; its c holds the recorded actions).
 */
public final class a_2 {
    public final long id;
    public xm.j_2 D;

    public a_2(long id, xm.j_2 record) {
        this.id = id;
        this.D = record;
    }
}
