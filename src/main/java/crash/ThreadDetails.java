package crash;

import app.core.CrashDetails;

/**
 * Details of the thread that crashed, given as JSON for the crash report.
 */
public interface ThreadDetails extends CrashDetails {
}
