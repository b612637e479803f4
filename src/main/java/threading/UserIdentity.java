package threading;

import android.os.Looper;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describes threads for crash and ANR reports: what a thread is, whether it is the main one, and
 * its stack as text.
 */
public final class UserIdentity {

    private UserIdentity() {
    }

    /** The thread's name, id, priority, state and group, as JSON. */
    public static JSONObject toJson(Thread thread) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("threadName", thread.getName());
        json.put("threadId", thread.getId());
        json.put("threadPriority", thread.getPriority());
        json.put("threadState", thread.getState().toString());
        ThreadGroup group = thread.getThreadGroup();
        if (group != null) {
            JSONObject groupJson = new JSONObject();
            groupJson.put("name", group.getName());
            groupJson.put("maxPriority", group.getMaxPriority());
            groupJson.put("activeCount", group.activeCount());
            json.put("threadGroup", groupJson);
        }
        return json;
    }

    /** Whether thread is the one the main looper runs on. */
    public static boolean isMainThread(Thread thread) {
        Looper mainLooper = Looper.getMainLooper();
        return mainLooper != null && mainLooper.getThread() == thread;
    }

    /**
     * The thread's stack, one "\tat frame" line per frame, paired with how many frames were left
     * out. With fullStack the whole stack is kept; otherwise at most frameLimit frames (a negative
     * limit keeps all).
     */
    public static Pair<String, Integer> getStackTrace(Thread thread, int frameLimit, boolean fullStack) {
        StackTraceElement[] frames = thread.getStackTrace();
        int kept = frames.length;
        if (!fullStack && frameLimit >= 0 && frameLimit < kept) {
            kept = frameLimit;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < kept; i++) {
            builder.append("\tat ").append(frames[i]).append('\n');
        }
        return new Pair<>(builder.toString(), frames.length - kept);
    }
}
