package util;

import app.camera.CaptureState;

import java.util.concurrent.Callable;

/**
 * Work handed to a background scheduler; kind picks it. Kind 10 deletes the repro-step
 * screenshot named arg (owner is the step histories' CaptureState) and gives whether a file was
 * deleted.
 */
public final class DeferredAction implements Callable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public DeferredAction(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object call() {
        switch (kind) {
            default:
                return CaptureState.deleteScreenshot((CaptureState) owner, (String) arg);
        }
    }
}
