package bugreport;

/**
 * The bug-report form screen as its presenter sees it; the presenter holds it weakly and refreshes
 * it when the report's state changes.
 */
public interface ReportView {
}
