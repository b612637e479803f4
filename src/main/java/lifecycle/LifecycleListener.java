package lifecycle;

/**
 * Gives the parts that a piece of work runs with: an opened database transaction, or the
 * components it is built from.
 */
public interface LifecycleListener {
    Object beginDatabaseTransaction();

    Object createComponents();
}
