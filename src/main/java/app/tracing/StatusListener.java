/*
 * Callback for text messages and for a change of the current Activity.
 */
package app.tracing;

import android.app.Activity;

public interface StatusListener {

    void onMessage(String message);

    void onActivityChanged(Activity activity);
}
