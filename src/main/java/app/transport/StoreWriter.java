package app.transport;

/**
 * Where a batch of stored events is written to (the transport context the events belong to).
 */
public interface StoreWriter {
}
