/*
 * Declares callbacks for dismissing, retrying and showing a message string.
 */
package com.torlarel.app.fragment;

public interface FragmentCallbacks {
    void onDismiss();

    void onRetry();

    void showMessage(String msg);

}
