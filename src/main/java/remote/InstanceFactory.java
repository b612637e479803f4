package remote;

/**
 * Makes a new, empty instance of the map type that a reader fills.
 */
public interface InstanceFactory {
    Object createConcurrentMap();
}
