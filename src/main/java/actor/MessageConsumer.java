package actor;

/**
 * Handles the messages of an actor, one at a time, in the order they were sent.
 */
public interface MessageConsumer {
    void consume(ActorMessage message);
}
