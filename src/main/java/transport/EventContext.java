package transport;

/**
 * Where a batch of events goes: the backend that sends them, the extras it was given and the
 * priority they are sent with. Stored once per distinct value in transport_contexts.
 */
public final class EventContext {
    public final String backendName;
    public final byte[] extras;
    public final int priority;

    public EventContext(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "EventContext(" + backendName + ", " + priority + ", "
                + (extras == null ? "" : android.util.Base64.encodeToString(extras, android.util.Base64.NO_WRAP)) + ")";
    }
}
