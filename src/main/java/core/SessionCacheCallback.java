/*
 * Observes the end of a session-caching job: an error goes to f_2.n with the core tag and a
 * message, while success clears the stored first-session flag.
 */
package core;

import android.content.SharedPreferences;

import app.core7.AppSession;
import app.core7.TaskDispatcher;
import io.reactivex.observers.DisposableCompletableObserver;
import com.bumptech.glide.f_2;

public final class SessionCacheCallback extends DisposableCompletableObserver {
    public final Instabug cache;

    public SessionCacheCallback(Instabug instabug) {
        this.cache = instabug;
    }

    @Override
    public final void onError(Throwable error) {
        f_2.n("IBG-Core", "Error while caching session", error);
    }

    @Override
    public final void onComplete() {
        AppSession.getInstance();
        // Once a session has been cached, the next one is no longer the first.
        if (TaskDispatcher.getInstance() != null) {
            // The editor comes from the dispatcher's secondary field; if the dispatcher or editor
            // is null the flag is left unchanged, and apply writes it asynchronously.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) TaskDispatcher.getInstance().secondary;
            if (editor != null) {
                editor.putBoolean("ib_is_first_session", false).apply();
            }
        }
    }
}
