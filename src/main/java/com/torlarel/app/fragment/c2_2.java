package com.torlarel.app.fragment;

/**
 * Marker for the fragment component (FragmentComponentImpl); it declares no methods, so
 * implementing it requires nothing.
 */
public interface c2_2 {
}
