package sdkcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.callbacks.Transformer;
import app.config.FatalHangsConfig;
import app.dispatch4.ActivityLifecycleTracker;
import fatalhangs.FatalHangRecord;
import services.Contexts;

/**
 * The fatal-hang detector: a worker thread that keeps posting a tick to the main thread and checks
 * that it ran. When the main thread has not run a tick for longer than the fatal-hangs sensitivity,
 * the hang is recorded once (stacks of the main and the other threads, the screen showing) and
 * handed to the callback; a new hang can be reported after the main thread answers again. The
 * thread ends when interrupted.
 */
public final class LoginRequestAction extends Thread {

    /** How long the main thread may stay busy before a hang is reported, when not configured. */
    public static final long DEFAULT_SENSITIVITY_MS = 2000L;

    /** How often the main thread is checked, at most. */
    public static final long CHECK_INTERVAL_MS = 500L;

    /** Told of each detected hang, with its FatalHangRecord. */
    public final Transformer callback;

    public final Handler mainHandler;

    /** Uptime at which the main thread last ran a tick. */
    public volatile long lastTickAt;

    /** Whether the current hang was already reported. */
    public boolean reported;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            lastTickAt = SystemClock.uptimeMillis();
        }
    };

    public LoginRequestAction(Transformer callback) {
        super("fatal-hang-detector");
        this.callback = callback;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void run() {
        lastTickAt = SystemClock.uptimeMillis();
        while (!isInterrupted()) {
            mainHandler.post(tick);
            long sensitivity = getSensitivity();
            try {
                Thread.sleep(Math.max(1L, Math.min(CHECK_INTERVAL_MS, sensitivity / 2)));
            } catch (InterruptedException e) {
                return;
            }
            long blockedFor = SystemClock.uptimeMillis() - lastTickAt;
            if (blockedFor < sensitivity) {
                // The main thread answered in time: a later hang is a new one.
                reported = false;
            } else if (!reported) {
                reported = true;
                callback.transform(createRecord());
            }
        }
    }

    /** The configured sensitivity in milliseconds, or the default when none is stored. */
    public static long getSensitivity() {
        try {
            Object settings = Contexts.settingsLazy.getValue();
            if (settings instanceof FatalHangsConfig) {
                FatalHangsConfig config = (FatalHangsConfig) settings;
                Object value = config.fatalHangsSensitivityDelegate.getValue(config, FatalHangsConfig.DELEGATE_PROPERTIES[1]);
                if (value instanceof Number && ((Number) value).longValue() > 0) {
                    return ((Number) value).longValue();
                }
            }
        } catch (RuntimeException e) {
            // Settings not ready yet: the default applies.
        }
        return DEFAULT_SENSITIVITY_MS;
    }

    /** Records the hang as it is now: the main thread's stack, the other threads' and the screen. */
    public static FatalHangRecord createRecord() {
        Thread mainThread = Looper.getMainLooper().getThread();
        String mainThreadData;
        JSONArray rest = new JSONArray();
        try {
            mainThreadData = threadToJson(mainThread, mainThread.getStackTrace()).toString();
            for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
                Thread thread = entry.getKey();
                if (thread != mainThread && thread != Thread.currentThread()) {
                    rest.put(threadToJson(thread, entry.getValue()));
                }
            }
        } catch (JSONException e) {
            mainThreadData = "";
        }
        Activity activity = ActivityLifecycleTracker.INSTANCE.getCurrentActivity();
        String lastActivity = activity != null ? activity.getClass().getName() : null;
        return new FatalHangRecord(System.currentTimeMillis(), mainThreadData, rest.toString(), lastActivity);
    }

    public static JSONObject threadToJson(Thread thread, StackTraceElement[] stack) throws JSONException {
        StringBuilder trace = new StringBuilder();
        for (StackTraceElement element : stack) {
            trace.append("\tat ").append(element).append('\n');
        }
        JSONObject json = new JSONObject();
        json.put("threadName", thread.getName());
        json.put("threadId", thread.getId());
        json.put("threadPriority", thread.getPriority());
        json.put("threadState", String.valueOf(thread.getState()));
        json.put("isMain", thread == Looper.getMainLooper().getThread());
        json.put("stackTrace", trace.toString());
        return json;
    }
}
