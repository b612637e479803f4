package app.dispatch4;

/**
 * Two values carried together (c and d). As the answer of an HTTP call it also carries the status
 * code a and the body b, with the headers (tr.w_2) in d.
 */
public final class p1_2 {
    public final int a;
    public final String b;
    public final Object c;
    public final Object d;

    public p1_2(Object c, Object d) {
        this(0, null, c, d);
    }

    public p1_2(int code, String body, Object headers) {
        this(code, body, null, headers);
    }

    private p1_2(int a, String b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
