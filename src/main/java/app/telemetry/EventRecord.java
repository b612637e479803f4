package app.telemetry;

/**
 * One telemetry event: its name, payload and when it happened.
 */
public final class EventRecord {
    public final String name;
    public final byte[] payload;
    public final long timestampMs;

    public EventRecord(String name, byte[] payload, long timestampMs) {
        this.name = name;
        this.payload = payload;
        this.timestampMs = timestampMs;
    }
}
