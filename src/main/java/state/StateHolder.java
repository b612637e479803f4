package state;

import java.util.LinkedList;

import listeners.ChangeListener;

/**
 * A state and who waits for its next value: value is the last one delivered, listeners are told
 * once of the next, and pending marks a value on its way (null when none).
 */
public final class StateHolder {
    public StateValue value;
    public final LinkedList<ChangeListener> listeners = new LinkedList<>();
    public Object pending;
}
