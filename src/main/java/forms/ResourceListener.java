package forms;

/**
 * Told when a loaded resource is no longer used.
 */
public interface ResourceListener {
    void onResourceReleased(Object key, Object resource);
}
