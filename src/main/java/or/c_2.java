package or;

/**
 * An action that a scheduled worker runs (see nr.h_2).
 */
public final class c_2 implements Runnable {
    public final Runnable action;

    public c_2(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
