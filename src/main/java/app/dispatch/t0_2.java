package app.dispatch;

/**
 * Where the SDK finds its settings stores: o answers the session settings once they exist (null
 * before anything has made them).
 */
public final class t0_2 {

    private t0_2() {
    }

    public static wl.e_2 o() {
        return wl.e_2.a;
    }
}
