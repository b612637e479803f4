package app.core2;

/**
 * The key under which TaggedDispatcher files the value of a dispatch entry.
 */
public interface DispatchKey {
}
