package qp;

/**
 * Marker for the DI component ComponentImpl; it declares no methods, so implementing it requires
 * nothing.
 */
public interface a_2 {
}
