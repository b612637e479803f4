package actor;

import app.holder2.TaggedHolder;
import channels.BufferedChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs when the scope job of an actor (TaggedHolder kind 5) completes: tells onComplete, closes
 * the actor's queue (third) and hands every message still queued to the undelivered handler.
 */
public final class CompletionListener implements Function1<Throwable, Unit> {
    public final CompletionHandler onComplete;
    public final TaggedHolder actor;
    public final UndeliveredHandler undeliveredHandler;
    public final int kind;

    public CompletionListener(CompletionHandler onComplete, TaggedHolder actor, UndeliveredHandler undeliveredHandler, int kind) {
        this.onComplete = onComplete;
        this.actor = actor;
        this.undeliveredHandler = undeliveredHandler;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (onComplete != null) {
            onComplete.onComplete(cause);
        }
        BufferedChannel queue = (BufferedChannel) actor.third;
        queue.close(cause);
        for (Object message : queue.drain()) {
            undeliveredHandler.onUndelivered((ActorMessage) message, cause);
        }
        return Unit.INSTANCE;
    }
}
