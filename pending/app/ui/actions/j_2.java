package app.ui.actions;

/**
 * Marker for the service component (ServiceCache); it declares no methods, so implementing it
 * requires nothing.
 */
public interface j_2 {
}
