package app.apicall;

/**
 * Runnable that does nothing, for registrations with no follow-up step.
 */
public final class NoOpActions implements Runnable {
    public static final NoOpActions NO_OP = new NoOpActions();

    @Override
    public final void run() {
    }
}
