/*
 * Stores bug reports and reads them back: a report is saved, all are listed for a context, one is
 * deleted by id, or the table is dropped.
 */
package app.retrieval;

import android.content.Context;

import java.util.ArrayList;

import reports.BugStore;

/**
 * Reads the stored bug reports.
 */
public interface BugRetriever extends BugStore {
    ArrayList retrieveBugReports(Context context);

    long saveBug(app.bugs.ReportSender report);

    void deleteBugById(String id);

    void dropBugsTable();
}
