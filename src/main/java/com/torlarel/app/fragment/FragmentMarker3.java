/*
 * Declares no methods; it only marks the types that implement it.
 */
package com.torlarel.app.fragment;

public interface FragmentMarker3 {
}
