package content;

/**
 * Shared state for loading context resources.
 */
public final class ContextResources {

    /** Lock that resource loads synchronize on. */
    public static final Object LOCK = new Object();

    private ContextResources() {
    }
}
