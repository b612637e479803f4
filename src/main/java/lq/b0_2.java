package lq;

/**
 * A value checked for null before a consumer gets it (see lq.c0_2).
 */
public final class b0_2 {
    public final Object value;

    public b0_2(Object value) {
        this.value = value;
    }
}
