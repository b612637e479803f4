package feedback;

/**
 * State of the report being written that the capture side reads: the path of the screenshot it
 * was opened with, and whether the screen's view hierarchy is inspected for it.
 */
public final class ReportState {

    /** Path of the screenshot URI stored for the report; null until one is given. */
    public String uriPath;

    /** True while the view hierarchy of the reported screen is inspected. */
    public boolean viewInspectionEnabled;
}
