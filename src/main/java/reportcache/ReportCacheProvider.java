package reportcache;

import app.bugreport.BugReportStore;

/**
 * Hands out the bug reports' store, made once and then shared.
 */
public final class ReportCacheProvider {
    private static BugReportStore store;

    private ReportCacheProvider() {
    }

    public static synchronized Object getStore() {
        if (store == null) {
            store = new BugReportStore();
        }
        return store;
    }
}
