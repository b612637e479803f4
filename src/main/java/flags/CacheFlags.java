package flags;

/**
 * Switches for the shared request cache. Read and written under the RequestCache class lock.
 */
public final class CacheFlags {

    /** When set, no cache work is queued on the API executor. */
    public static boolean disabled;

    private CacheFlags() {
    }
}
