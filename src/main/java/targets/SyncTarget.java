package targets;

/**
 * Something that brings its state up to date when asked.
 */
public interface SyncTarget {
    void sync();
}
