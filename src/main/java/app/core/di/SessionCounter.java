package app.core.di;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the update sessions started in this process; each request takes the next id.
 */
public final class SessionCounter {
    private final AtomicInteger count = new AtomicInteger();

    public final int next() {
        return count.incrementAndGet();
    }
}
