/*
 * Declares callbacks for starting, stopping and pausing, for binding to and unbinding from an
 * Android Context, and for setting a listener.
 */
package lifecycle;

import android.content.Context;

import app.security.TypeValuePair;

public interface AppLifecycle {
    void start();

    void stop();

    void pause();

    void attach(Context context);

    void detach(Context context);

    void setListener(TypeValuePair pair);
}
