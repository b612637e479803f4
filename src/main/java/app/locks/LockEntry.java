package app.locks;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock of one cache key, counted by the threads that hold or wait for it.
 */
public final class LockEntry {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
