package storage;

/**
 * A source of stored configuration that components are built on.
 */
public interface Storage {
}
