package app.rx.functions;

/**
 * Takes a value from a stream.
 */
public interface ValueConsumer {
    /** Handles one value. */
    void accept(Object value);
}
