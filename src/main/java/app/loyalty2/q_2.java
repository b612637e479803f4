package app.loyalty2;

/**
 * Marker for the fragment component (FragmentComponentImpl); it declares no methods, so
 * implementing it requires nothing.
 */
public interface q_2 {
}
