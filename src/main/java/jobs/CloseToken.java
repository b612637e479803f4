package jobs;

/**
 * The final state of a SharedState that ended with an error: cause is that error, handled tells
 * whether someone has already dealt with it.
 */
public final class CloseToken {
    public final Throwable cause;
    public final boolean handled;

    public CloseToken(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return "CloseToken[" + this.cause + "]";
    }
}
