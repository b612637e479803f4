/*
 * Declares an empty interface that has no methods to implement.
 */
package com.torlarel.app.fragment;

public interface FragmentMarker2 {
}
