package com.torlarel.app.fragment;

/**
 * Marker for the fragment component (FragmentComponentImpl); it declares no methods, so
 * implementing it requires nothing.
 */
public interface x_2 {
}
