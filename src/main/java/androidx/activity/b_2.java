package androidx.activity;

import app.camera.ImageRequestQueue;

/**
 * A task posted to an executor. Kind 14: after an image was closed, the image request queue
 * goes on with its next pending request.
 */
public final class b_2 implements Runnable {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            ((ImageRequestQueue) target).processNext();
        }
    }
}
