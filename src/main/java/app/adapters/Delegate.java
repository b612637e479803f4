package app.adapters;

/**
 * Marks the shared stateless adapter (CommonAdapters) as one delegate object; every method it
 * serves is declared by one of its other interfaces, so this one declares none.
 */
public interface Delegate {
}
