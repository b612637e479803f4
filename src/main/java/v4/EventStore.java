package v4;

/**
 * The local store of telemetry events waiting to be sent.
 */
public interface EventStore {
}
