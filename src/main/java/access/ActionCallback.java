package access;

/**
 * Hears what access a screen ended with (for the camera screen: whether the camera may be used).
 */
public interface ActionCallback {

    void onAccess(Object access);
}
