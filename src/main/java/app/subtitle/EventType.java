package app.subtitle;

/**
 * A kind of SDK event written to the event log, known by its name.
 */
public final class EventType {
    /** The SDK's reporting was stopped. */
    public static final EventType STOP = new EventType("stop");

    public final String name;

    public EventType(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventType && ((EventType) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
