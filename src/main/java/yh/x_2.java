package yh;

/**
 * Work of the SDK core run off the main thread: kind 5 runs the jobs queued for the end of a
 * session (the core's session handler).
 */
public final class x_2 implements Runnable {
    public final y_2 core;
    public final int kind;

    public x_2(y_2 core, int kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public void run() {
        core.core.sessionHandler.handle();
    }
}
