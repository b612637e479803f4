package app.bugreport;

/**
 * What a new bug report asks for: by default a screenshot and the reporter's e-mail, with the
 * comment optional.
 */
public final class BugReportOptions {

    public boolean screenshotRequired = true;
    public boolean emailRequired = true;
    public boolean commentRequired = false;

    public BugReportOptions() {
    }
}
