package events;

/**
 * A change of the reporting flow's state, dispatched to the holders' observers. type says what
 * happened (3: the reporting screens were closed because the SDK was disabled); value carries its
 * data, or null.
 */
public final class StateEvent {

    public final int type;
    public final Object value;

    public StateEvent(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return "StateEvent(type=" + type + ", value=" + value + ")";
    }
}
