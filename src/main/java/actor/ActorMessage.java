package actor;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * One message to an actor (TaggedHolder kind 5): its payload and ack, which the consumer
 * completes when the message has been handled, or which fails when it is never delivered.
 */
public class ActorMessage {
    public final Object payload;
    public final CompletableDeferred ack = CompletableDeferredKt.CompletableDeferred(null);

    public ActorMessage(Object payload) {
        this.payload = payload;
    }
}
