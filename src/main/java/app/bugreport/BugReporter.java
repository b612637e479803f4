package app.bugreport;

/**
 * Files bug reports with its settings; null settings mean the SDK's current ones.
 */
public final class BugReporter {
    public final BugReporterConfig config;

    public BugReporter(BugReporterConfig config) {
        this.config = config;
    }
}
