package app.navigation;

/**
 * Marker for the service component (ServiceCache); it declares no methods, so implementing it
 * requires nothing.
 */
public interface k_2 {
}
