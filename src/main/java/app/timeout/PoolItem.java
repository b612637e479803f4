package app.timeout;

import java.util.concurrent.TimeUnit;

/**
 * An item of the queue of pending timeouts, kept in expiry order after the sentinel head. The
 * watchdog waits on this class for the next one to expire; it stops when the queue stayed empty
 * for idleMillis (in nanoseconds).
 */
public class PoolItem {
    public static PoolItem head;
    public static final long waitMillis = TimeUnit.SECONDS.toMillis(60);
    public static final long idleMillis = TimeUnit.MILLISECONDS.toNanos(waitMillis);

    public PoolItem next;
    public long expiresAt;

    /** Puts item into the queue at its expiry time (nanoTime based). */
    public static synchronized void schedule(PoolItem item, long expiresAt) {
        if (head == null) {
            head = new PoolItem();
        }
        item.expiresAt = expiresAt;
        PoolItem previous = head;
        while (previous.next != null && previous.next.expiresAt <= expiresAt) {
            previous = previous.next;
        }
        item.next = previous.next;
        previous.next = item;
        if (previous == head) {
            PoolItem.class.notify();
        }
    }

    /** Takes item out of the queue; returns whether it was still queued. */
    public static synchronized boolean cancel(PoolItem item) {
        for (PoolItem node = head; node != null; node = node.next) {
            if (node.next == item) {
                node.next = item.next;
                item.next = null;
                return true;
            }
        }
        return false;
    }
}
