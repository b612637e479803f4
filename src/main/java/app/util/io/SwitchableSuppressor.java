/*
 * Implements f so that mode 0 ignores the second throwable and any other mode attaches it to the
 * first through addSuppressed.
 */
package app.util.io;

import app.core.l1_2;

public final class SwitchableSuppressor extends l1_2 {
    public final int mode;
    public SwitchableSuppressor(int mode) {
        this.mode = mode;
    }
    @Override
    public void f(Throwable cleanerThrowable, Throwable throwable) {
        switch (mode) {
            case 0:
                return;
            default:
                cleanerThrowable.addSuppressed(throwable);
                return;
        }
    }
}
