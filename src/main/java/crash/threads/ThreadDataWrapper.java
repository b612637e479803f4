/*
 * Singleton transformer that nests a thread's JSON object under a "thread" key in a fresh
 * JSONObject. For example, an object X becomes {"thread": X}, and a null argument fails the
 * parameter check.
 */
package crash.threads;

import app.core.AppUtils;
import app.callbacks.Transformer;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

public final class ThreadDataWrapper extends Lambda implements Transformer {
    public static final ThreadDataWrapper INSTANCE = new ThreadDataWrapper();

    public ThreadDataWrapper() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        try {
            AppUtils.requireNonNullParameter((JSONObject) obj, "threadData");
            return new JSONObject().put("thread", obj);
        } catch (Throwable th) {
            // JSONObject.put declares the checked JSONException, which transform cannot declare.
            // The same throwable reaches the caller unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
