package core;

/** A store of saved bug reports that can be emptied. */
public interface ReportStore {
    /** Deletes every stored report. */
    void clearBugs();
}
