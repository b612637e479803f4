package v4;

/**
 * Constants of the event store: e is the encoding that stored events have when none is recorded.
 */
public final class j_2 {
    public static final n4.b_2 e = new n4.b_2("proto");

    private j_2() {
    }
}
