package app.registry;

/**
 * Waits for the result of a pending request of the registry (null when it was cancelled).
 */
public interface RegistryListener {

    void onResult(Object result);
}
