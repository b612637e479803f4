package app.bugreport;

/**
 * Settings of a BugReporter; a reporter without them uses the SDK's current settings.
 */
public interface BugReporterConfig {
}
