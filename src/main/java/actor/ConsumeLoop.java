package actor;

import java.util.concurrent.atomic.AtomicInteger;

import app.holder2.TaggedHolder;
import channels.BufferedChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The body of an actor's consumer coroutine: takes the queued messages (third) and hands each to
 * the consumer (second) until the pending count (fourth) drops to 0. TaggedHolder launches it
 * for the first pending message only, so one loop runs at a time.
 */
public final class ConsumeLoop implements Function2<Object, Continuation<? super Unit>, Object> {
    public final TaggedHolder actor;
    public final Continuation completion;

    public ConsumeLoop(TaggedHolder actor, Continuation completion) {
        this.actor = actor;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        BufferedChannel queue = (BufferedChannel) actor.third;
        MessageConsumer consumer = (MessageConsumer) actor.second;
        AtomicInteger remaining = (AtomicInteger) actor.fourth;
        do {
            Object message = queue.tryReceive();
            if (message == null) {
                break;
            }
            consumer.consume((ActorMessage) message);
        } while (remaining.decrementAndGet() != 0);
        return Unit.INSTANCE;
    }
}
