package bg;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs the chats sync while a session lasts: d answers the one instance, i starts the sync now and
 * then every ChatSettings sync interval (restarting it when it runs already), h stops it. The sync
 * job itself is set with setSyncJob.
 */
public final class a_2 {
    private static volatile a_2 instance;

    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private volatile Runnable syncJob;
    private ScheduledFuture<?> running;

    public static synchronized a_2 d() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public void setSyncJob(Runnable job) {
        this.syncJob = job;
    }

    public synchronized void i() {
        h();
        Runnable job = syncJob;
        if (job == null) {
            return;
        }
        long interval = Math.max(1L, chatsettings.ChatSettings.getSyncInterval());
        running = scheduler.scheduleWithFixedDelay(job, 0L, interval, TimeUnit.MILLISECONDS);
    }

    public synchronized void h() {
        if (running != null) {
            running.cancel(false);
            running = null;
        }
    }
}
