package app.bugs;

import android.content.Context;

import java.util.List;

import app.core.BugReportStore;

/**
 * Moves the stored bug reports over when the database encryption setting changes: each report is
 * read back and written again, so its row is stored the way the current setting asks.
 */
public final class BugMigrator {
    public final BugReportStore store;

    public BugMigrator() {
        this(new BugReportStore());
    }

    public BugMigrator(BugReportStore store) {
        this.store = store;
    }

    /** The bug reports stored now (empty for a null context). */
    public List<ReportSender> fetchBugs(Context context) {
        return this.store.retrieveBugReports(context);
    }

    /** Writes the report's row again. */
    public void migrateBug(ReportSender report) {
        if (report.id == null) {
            return;
        }
        this.store.deleteBugById(report.id);
        this.store.saveBug(report);
    }
}
