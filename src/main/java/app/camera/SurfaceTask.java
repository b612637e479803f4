/*
 * Reports a surface to a consumer when run, wrapping it in a SurfaceResult whose code is 3 for
 * kind 0 and 4 for any other kind. The result is built at run time on whichever thread executes
 * the task, with the surface passed through as given.
 */
package app.camera;

import android.view.Surface;

import surfaces.SurfaceConsumer;

public final class SurfaceTask implements Runnable {
    public final int kind;
    public final SurfaceConsumer callback;
    public final Surface surface;

    public SurfaceTask(SurfaceConsumer callback, Surface surface, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.surface = surface;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        SurfaceConsumer localCallback = this.callback;
        Surface localSurface = this.surface;
        switch (currentKind) {
            case 0:
                localCallback.accept(new SurfaceResult(3, localSurface));
                return;
            default:
                localCallback.accept(new SurfaceResult(4, localSurface));
                return;
        }
    }
}
