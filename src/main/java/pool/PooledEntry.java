package pool;

/**
 * An entry that is given back to its pool after use, with what it held cleared.
 */
public final class PooledEntry {
    public Object data;
    public Object listener;
}
