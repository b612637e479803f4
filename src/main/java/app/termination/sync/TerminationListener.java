package app.termination.sync;

/**
 * Follows the upload of termination reports.
 */
public interface TerminationListener {
}
