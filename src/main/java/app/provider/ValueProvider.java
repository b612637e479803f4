package app.provider;

/**
 * Gives a value on demand (read or computed when asked).
 */
public interface ValueProvider {

    Object resolveValue();
}
