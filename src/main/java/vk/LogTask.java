package vk;

import yd.Config;

/**
 * Writes one logged line to the SDK log on the log's executor. The thread name and time are the
 * caller's, taken when the line was logged; level 1 marks a verbose line, 0 any other.
 */
public final class LogTask implements Runnable {

    public final Config config;
    public final String tag;
    public final String message;
    public final String threadName;
    public final long timestamp;
    public final int level;

    public LogTask(Config config, String tag, String message, String threadName, long timestamp, int level) {
        this.config = config;
        this.tag = tag;
        this.message = message;
        this.threadName = threadName;
        this.timestamp = timestamp;
        this.level = level;
    }

    @Override
    public void run() {
        config.append(tag, message, threadName, timestamp, level == 1);
    }
}
