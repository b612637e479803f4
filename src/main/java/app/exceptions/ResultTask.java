package app.exceptions;

/**
 * Work that yields a result; it is typed Object, so callers cast it.
 */
public interface ResultTask {
    Object execute();
}
