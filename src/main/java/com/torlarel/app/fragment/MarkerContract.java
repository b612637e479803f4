/*
 * Declares no members; implementing it adds no behaviour.
 */
package com.torlarel.app.fragment;

public interface MarkerContract {
}
