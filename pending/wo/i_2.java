package wo;

/**
 * Marker for the DI component ActivityComponentImpl; it declares no methods, so implementing it requires
 * nothing.
 */
public interface i_2 {
}
