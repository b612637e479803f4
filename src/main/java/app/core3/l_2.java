package app.core3;

/**
 * Marker for the DI component AppComponent; it declares no methods, so implementing it requires
 * nothing.
 */
public interface l_2 {
}
