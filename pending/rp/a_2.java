package rp;

/**
 * Marker for the DI component AppComponent; it declares no methods, so implementing it requires
 * nothing.
 */
public interface a_2 {
}
