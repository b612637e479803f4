/*
 * Combiner that turns an index and a thread into one JSON record. It starts from
 * UserIdentity.toJson and adds whether the thread is the main thread. It then adds a stack trace
 * capped at frameLimit frames, the number of dropped frames, and whether this is the crashing
 * thread.
 */
package crash.threads;

import app.core.AppUtils;
import app.callbacks.Combiner;
import kotlin.jvm.internal.Lambda;
import threading.UserIdentity;
import kotlin.Pair;

import org.json.JSONObject;

public final class ThreadStackCollector extends Lambda implements Combiner {
    public final Thread crashingThread;
    public final int frameLimit;

    public ThreadStackCollector(int i, Thread thread) {
        super(2);
        this.crashingThread = thread;
        this.frameLimit = i;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        try {
            boolean z;
            int intValue = ((Number) obj).intValue();
            Thread thread = (Thread) obj2;
            AppUtils.requireNonNullParameter(thread, "thread");
            boolean z2 = true;
            // The third getStackTrace argument is true for index 0 or for the crashing thread, and
            // false otherwise. For example, index 2 on a non-crashing thread gives false, while
            // index 2 on the crashing thread gives true.
            boolean z3 = intValue == 0;
            JSONObject json = UserIdentity.toJson(thread);
            json.put("isMain", UserIdentity.isMainThread(thread));
            if (thread == this.crashingThread) {
                z = true;
            } else {
                z = false;
            }
            if (!z3 && !z) {
                z2 = false;
            }
            // In the returned Pair, the first element is stored as the String "stackTrace" and the
            // second as the int "droppedFrames".
            Pair event = UserIdentity.getStackTrace(thread, this.frameLimit, z2);
            json.put("stackTrace", (String) event.getFirst());
            json.put("droppedFrames", ((Number) event.getSecond()).intValue());
            json.put("isCrashing", z);
            return json;
        } catch (Throwable th) {
            // Checked JSONException from put propagates to the caller unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
