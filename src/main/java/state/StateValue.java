package state;

/**
 * A value of a state that listeners are told about.
 */
public final class StateValue {
    public final Object value;

    public StateValue(Object value) {
        this.value = value;
    }
}
