package events;

/**
 * Takes the item that a list row or a channel hands over.
 */
public interface EventConsumer {

    void accept(Object item);
}
