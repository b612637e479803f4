package app.eventloop;

import java.util.concurrent.locks.LockSupport;

/**
 * The event loop of each thread, made on first use. Continuations resumed without dispatch on a
 * thread queue their nested resumes on its loop instead of nesting them on the stack.
 */
public final class ThreadLocalEventLoop {
    private static final ThreadLocal<TaskQueueLoop> LOOPS = new ThreadLocal<>();

    private ThreadLocalEventLoop() {
    }

    /** This thread's loop, made and kept for the thread when there is none yet. */
    public static TaskQueueLoop getEventLoop() {
        TaskQueueLoop loop = LOOPS.get();
        if (loop == null) {
            loop = new ThreadEventLoop(Thread.currentThread());
            LOOPS.set(loop);
        }
        return loop;
    }

    /** This thread's loop, or null when none was made. */
    public static TaskQueueLoop currentOrNull() {
        return LOOPS.get();
    }

    /** Drops this thread's loop; the next getEventLoop makes a new one. */
    public static void resetEventLoop() {
        LOOPS.remove();
    }

    /**
     * A loop bound to one thread. Dispatched tasks join its queue, and the thread is woken in
     * case it is parked waiting for work.
     */
    static final class ThreadEventLoop extends TaskQueueLoop {
        private final Thread owner;

        ThreadEventLoop(Thread owner) {
            this.owner = owner;
        }

        @Override
        public long getNextTime() {
            TaskRingQueue queue = taskQueue;
            // Work is due at once while tasks are queued; otherwise there is nothing to wait for.
            return queue != null && !queue.isEmpty() ? 0L : Long.MAX_VALUE;
        }

        @Override
        public Thread getThread() {
            return owner;
        }

        @Override
        public void shutdown() {
            // Runs what is still queued, then forgets the loop if it is this thread's own.
            while (processNextTask()) {
            }
            if (Thread.currentThread() == owner && LOOPS.get() == this) {
                LOOPS.remove();
            }
        }

        @Override
        public void dispatch(Runnable task) {
            enqueue(task instanceof Task ? (Task) task : task::run);
            if (Thread.currentThread() != owner) {
                LockSupport.unpark(owner);
            }
        }
    }
}
