package services;

/**
 * Makes or hands out the instance of a service type.
 */
public interface ServiceProvider {
    Object provide();
}
