package app.core;

/**
 * How a throwable records another one as suppressed: each implementation keeps it its own way
 * (attached with addSuppressed, dropped, or kept in a side table).
 */
public abstract class l1_2 {

    /**
     * Records throwable2 as suppressed by throwable.
     */
    public abstract void f(Throwable throwable, Throwable throwable2);
}
