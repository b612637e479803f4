/*
 * Declares an empty public interface in the activity package, with no methods to implement.
 */
package com.torlarel.app.activity;

public interface ActivityHook {
}
