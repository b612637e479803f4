package actor;

import java.util.concurrent.CancellationException;

/**
 * Fails the ack of a message that an actor will never handle, with the cause its scope ended
 * with (or a CancellationException when it ended normally).
 */
public final class UndeliveredHandler {
    public static final UndeliveredHandler INSTANCE = new UndeliveredHandler();

    private UndeliveredHandler() {
    }

    public void onUndelivered(ActorMessage message, Throwable cause) {
        Throwable failure = cause != null ? cause : new CancellationException("Actor scope ended before the message was handled");
        message.ack.completeExceptionally(failure);
    }
}
