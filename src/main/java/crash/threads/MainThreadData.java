/*
 * Singleton that supplies the main thread as JSON. get() takes the thread behind the main Looper,
 * checks that it is non-null and converts it with UserIdentity.toJson. Any throwable becomes a
 * Kotlin failure result, so getOrReport returns an empty JSONObject and the error message is
 * passed along with it.
 */
package crash.threads;

import android.os.Looper;

import app.core.AppUtils;
import app.core.ThreadDataBase;


import threading.UserIdentity;

import extensions.ResultExtensions;

import org.json.JSONObject;

public final class MainThreadData extends ThreadDataBase {

    public static final MainThreadData INSTANCE = new MainThreadData();

    public MainThreadData() {
        super();
    }

    @Override
    public final JSONObject get() {
        Object x;
        try {
            Thread thread = Looper.getMainLooper().getThread();
            AppUtils.requireNonNullConcat(thread, "getMainLooper().thread");
            x = UserIdentity.toJson(thread);
        } catch (Throwable th) {
            x = kotlin.ResultKt.createFailure(th);
        }
        return (JSONObject) ResultExtensions.getOrReport(x, new JSONObject(), "Failed parsing main thread data", true);
    }
}
