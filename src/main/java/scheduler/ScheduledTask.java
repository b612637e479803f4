package scheduler;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Work that runs again later: reschedule posts it (when it is a Runnable) to run once after
 * delayMs on the main thread, replacing a run still waiting.
 */
public interface ScheduledTask {

    default void reschedule(long delayMs) {
        Handler handler = Holder.HANDLER;
        handler.removeCallbacksAndMessages(this);
        if (this instanceof Runnable) {
            handler.postAtTime((Runnable) this, this, SystemClock.uptimeMillis() + Math.max(0L, delayMs));
        }
    }

    /** The handler the tasks are posted on, made on first use. */
    final class Holder {
        static final Handler HANDLER = new Handler(Looper.getMainLooper());

        private Holder() {
        }
    }
}
