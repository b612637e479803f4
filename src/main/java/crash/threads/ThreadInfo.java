package crash.threads;

/**
 * One thread as captured for a report: its formatted stack trace, or null when none was taken.
 */
public final class ThreadInfo {

    public final String stackTrace;

    public ThreadInfo(String stackTrace) {
        this.stackTrace = stackTrace;
    }
}
