package ep;

/**
 * Marker for the DI component ViewComponentImpl; it declares no methods, so implementing it requires
 * nothing.
 */
public interface b_2 {
}
