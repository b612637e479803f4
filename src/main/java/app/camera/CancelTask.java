/*
 * Cancels a held ListenableFuture with interruption when run, so that the cancellation can be
 * posted to an executor; every mode value leads to the same cancel(true) call.
 */
package app.camera;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Future;

public final class CancelTask implements Runnable {
    public final int mode;
    public final ListenableFuture future;

    public CancelTask(ListenableFuture future, int mode) {
        this.mode = mode;
        this.future = future;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        Future localFuture = this.future;
        switch (currentMode) {
            case 0:
                localFuture.cancel(true);
                return;
            default:
                localFuture.cancel(true);
                return;
        }
    }
}
