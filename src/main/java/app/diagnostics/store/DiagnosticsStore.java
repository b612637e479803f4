/*
 * Counts diagnostic events per name in a concurrent map: increment adds one, snapshot copies the
 * current counts for the report, and onSynced clears them and records the time after a successful
 * send.
 */
package app.diagnostics.store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the SDK's diagnostic events by name until they are sent.
 */
public final class DiagnosticsStore {
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    private volatile long lastSyncMillis;

    public void increment(String name) {
        // computeIfAbsent makes one shared counter per name, so two concurrent first calls for a
        // name still total 2, not 1.
        counts.computeIfAbsent(name, key -> new AtomicInteger()).incrementAndGet();
    }

    public Map<String, Integer> snapshot() {
        Map<String, Integer> copy = new java.util.HashMap<>();
        for (Map.Entry<String, AtomicInteger> entry : counts.entrySet()) {
            copy.put(entry.getKey(), entry.getValue().get());
        }
        return copy;
    }

    public boolean isEmpty() {
        return counts.isEmpty();
    }

    /** Forgets the counts that were sent and notes when. */
    public void onSynced() {
        counts.clear();
        lastSyncMillis = System.currentTimeMillis();
    }

    public long getLastSyncMillis() {
        // Stays 0 until the first onSynced.
        return lastSyncMillis;
    }
}
