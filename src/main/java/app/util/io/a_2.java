package app.util.io;

import app.core.l1_2;

/**
 * Records a suppressed throwable with the platform's own addSuppressed; the default way on every
 * API level this app runs on.
 */
public final class a_2 extends l1_2 {

    @Override
    public void f(Throwable throwable, Throwable throwable2) {
        throwable.addSuppressed(throwable2);
    }
}
