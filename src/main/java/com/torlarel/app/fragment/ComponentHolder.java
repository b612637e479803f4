/*
 * Empty marker type: StoreListFragment casts its component object to it before use.
 */
package com.torlarel.app.fragment;

public interface ComponentHolder {
}
