package yd;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK log that f_2's loggers forward to once it is set in f_2.a. Lines are appended on its
 * own single thread (executor), in the order they were logged, and the newest MAX_LINES are kept
 * for reports.
 */
public final class Config {

    public static final int MAX_LINES = 1000;

    public final Object executor;
    private final LinkedList<String> lines = new LinkedList<>();

    public Config() {
        this(Executors.newSingleThreadExecutor());
    }

    public Config(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Appends one line; verbose lines are marked V, the others I. The oldest line goes when the
     * log is full.
     */
    public synchronized void append(String tag, String message, String threadName, long timestamp, boolean verbose) {
        lines.add(timestamp + " " + (verbose ? "V" : "I") + "/" + tag + " [" + threadName + "]: " + message);
        while (lines.size() > MAX_LINES) {
            lines.removeFirst();
        }
    }

    /** The kept lines, oldest first. */
    public synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }

    /** Records in the log when a session finished (ms). */
    public void k(long finishedAt) {
        append("IBG-Core", "Session finished", Thread.currentThread().getName(), finishedAt, false);
    }

    public synchronized void clear() {
        lines.clear();
    }
}
