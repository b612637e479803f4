/*
 * Empty marker interface with no members to implement.
 */
package com.torlarel.app.fragment;

public interface FragmentMarkerB {
}
