package xp;

/**
 * Takes each value that a source delivers (an event, a state change ...).
 */
public interface j_2 {

    void f(Object value);
}
