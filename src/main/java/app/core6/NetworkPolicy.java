package app.core6;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Pending topic subscriptions of the messaging client, sent one after another. pending holds the
 * next operation ("S!topic" subscribes, "U!topic" unsubscribes) or null; waiting is set while a
 * sync is scheduled or running.
 */
public final class NetworkPolicy {
    public final AtomicReference<String> pending = new AtomicReference<>();
    public boolean waiting;
    private final Queue<String> operations = new ConcurrentLinkedQueue<>();
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /** Queues an operation for the next sync. */
    public final synchronized void add(String operation) {
        operations.add(operation);
        pending.set(operations.peek());
    }

    /** Runs a sync after delaySeconds. */
    public final synchronized void scheduleNext(long delaySeconds) {
        waiting = true;
        executor.schedule(this::sync, delaySeconds, TimeUnit.SECONDS);
    }

    private void sync() {
        String operation;
        while ((operation = operations.poll()) != null) {
            pending.set(operations.peek());
            String topic = operation.substring(2);
            if (operation.startsWith("S!")) {
                FirebaseMessaging.getInstance().subscribeToTopic(topic);
            } else if (operation.startsWith("U!")) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
            }
        }
        synchronized (this) {
            waiting = false;
        }
    }
}
