/*
 * Delivers a transform update to a listener when run, so that the notification can be posted to an
 * executor. The listener is cast to MultiTask, so run throws ClassCastException for any other
 * listener type, and every kind makes the same onTransformChanged call.
 */
package app.camera;

import app.media.MultiTask;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final TransformListener target;
    public final TransformInfo argument;

    public DispatchTask(TransformListener target, TransformInfo argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        TransformInfo currentArgument = this.argument;
        TransformListener currentTarget = this.target;
        switch (currentKind) {
            case 0:
                ((MultiTask) currentTarget).onTransformChanged(currentArgument);
                return;
            default:
                ((MultiTask) currentTarget).onTransformChanged(currentArgument);
                return;
        }
    }
}
