package reports;

/**
 * The store of the user's bug reports.
 */
public interface BugStore {
}
