package app.login.coroutines;

/**
 * Marker for the fragment component (FragmentComponentImpl); it declares no methods, so
 * implementing it requires nothing.
 */
public interface m_2 {
}
