package factories;

/**
 * Constructs a new, empty instance of the type a reader fills.
 */
public interface InstanceFactory {
    Object construct();
}
