package go;

/**
 * Marker for the DI component FragmentComponentImpl; it declares no methods, so implementing it requires
 * nothing.
 */
public interface e_2 {
}
