package js;

import java.util.concurrent.Executor;

/**
 * The diagnostics of sessions (how many sessions started in this process and when the last one
 * did). h answers the executor that diagnostics work runs on; b records a session start.
 */
public final class a_2 {
    private static volatile a_2 instance;

    public volatile int sessionCount;
    public volatile long lastSessionStartedAt;

    public static synchronized a_2 get() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public static Executor h() {
        return executor.ExecutorProvider.getSingleThreadExecutor("diagnostics-executor");
    }

    public synchronized void b(long startedAt) {
        sessionCount++;
        lastSessionStartedAt = startedAt;
    }
}
