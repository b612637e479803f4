package app.guard;

/**
 * Work that runs while a guard (a database transaction, a lock) is held, giving a result.
 */
public interface ActionCallback {
    Object execute();
}
