package attachment;

/**
 * The screen that hosts the bug-report fragments (the reporting container activity). Fragments
 * check for it when attached and use it to set the screen title and swap fragments.
 */
public interface ReportingView {
}
