/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package com.torlarel.app.fragment;

public interface FragmentMarker {
}
