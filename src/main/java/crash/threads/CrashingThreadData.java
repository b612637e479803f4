/*
 * Supplies the JSON description of one crashing thread. get() converts the thread with
 * UserIdentity.toJson; if that throws, the throwable is wrapped as a Kotlin failure result, and
 * ResultExtensions.getOrReport then gets an empty JSONObject as the fallback and an error message.
 */
package crash.threads;

import app.core.AppUtils;
import app.core.ThreadDataBase;


import threading.UserIdentity;

import extensions.ResultExtensions;

import org.json.JSONObject;

public final class CrashingThreadData extends ThreadDataBase {
    public final Thread thread;

    public CrashingThreadData(Thread thread) {
        super();
        // The thread is checked before it is stored, so a null argument fails construction and
        // get() never sees a null thread.
        AppUtils.requireNonNullParameter(thread, "thread");
        this.thread = thread;
    }

    @Override
    public final JSONObject get() {
        Object x;
        try {
            x = UserIdentity.toJson(this.thread);
        } catch (Throwable th) {
            x = kotlin.ResultKt.createFailure(th);
        }
        return (JSONObject) ResultExtensions.getOrReport(x, new JSONObject(), "Failed parsing crashing thread", true);
    }
}
