package app.transform;

/**
 * Turns a value into another one.
 */
public interface Transformer {
    Object apply(Object value);
}
