package callables;

/**
 * Work run inside a critical section of the event store; its result goes back to the caller.
 */
public interface ResultCallable {
    Object processTransportContexts();
}
