/*
 * Plain mutable holder pairing an event payload with its timestamp and label.
 */
package common;

public final class EventRecord {
    public long timestamp;
    public EventPayload payload;
    public String label;
}
