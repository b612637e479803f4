/*
 * Declares an empty interface with no methods or constants.
 */
package com.torlarel.app.fragment;

public interface StoreListView {
}
