/*
 * Report actions, with NONE first; ReportActionMapper numbers the others.
 */
package bugreport;

public enum ReportAction {
    NONE,
    SEND_BUG,
    TAKE_EXTRA_SCREENSHOT,
    RECORD_VIDEO
}
