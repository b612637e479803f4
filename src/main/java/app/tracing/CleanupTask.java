/*
 * Clears stored UI trace data, doing one of three jobs chosen by mode. It either deletes all
 * apm_ui_traces rows, sets both drop-duration columns of those rows to -1, or deletes all
 * apm_ui_loading rows. Each job fetches the database cache from CoreServices and skips the SQL
 * when the manager it needs is null. The last two jobs close the cache afterwards.
 */
package app.tracing;

import app.common.CoreServices;
import database.DatabaseManager;
import app.state3.ObjectHolder;
import app.holder2.TaggedHolder;
import app.logging.DiagnosticsReporter;
import app.session.ApmTraceSession;
import database.Config;
import tasks.TaskRunner;

public final class CleanupTask implements Runnable {

    public final TaggedHolder owner;
    public final int mode;

    /**
     * @param owner The owner container
     * @param mode  0 = deleteTraces, 1 = resetDropDurations, other = deleteLoadingRows
     */
    public CleanupTask(TaggedHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private void deleteTraces() {

        this.owner.getClass();
        ApmTraceSession dbCache = CoreServices.getDbCache();
        TaskRunner taskRunner = CoreServices.getSettingsStore();
        DatabaseManager databaseManager = dbCache.databaseManager;
        if ( databaseManager != null ) {
            Config sqliteSdkConfiguration = databaseManager.getConfig();
            String sql = "DELETE FROM apm_ui_traces";
            sqliteSdkConfiguration.execSql(sql);
            // acquire and release the config's monitor
            synchronized (sqliteSdkConfiguration) {}
        }
        // The settings store is reset whether or not a database manager was present.
        if ( taskRunner != null )  {
            taskRunner.reset();
        }
    }

    private void resetDropDurations() {

        this.owner.getClass();
        ApmTraceSession dbCache = CoreServices.getDbCache();
        if ( dbCache != null ) {
            DatabaseManager databaseManager = dbCache.databaseManager;
            if ( databaseManager != null ) {
                Config dbConfig = databaseManager.getConfig();
                String sql = "UPDATE apm_ui_traces SET small_drops_duration = -1, large_drop_duration = -1";
                dbConfig.execSql(sql);
                // acquire and release the config's monitor
                synchronized (dbConfig) {}
                // The cache is closed only when a manager existed. A cache without a manager is
                // left open.
                dbCache.close();
            }
        }
    }

    private void deleteLoadingRows() {

        this.owner.getClass();
        ApmTraceSession dbCache = CoreServices.getDbCache();
        if ( dbCache != null ) {

            ObjectHolder loading = dbCache.loadingHolder;
            if ( loading != null ) {
                // The loading holder carries the manager in its secondary field and the error
                // reporter in its third field.
                DatabaseManager mgr = (DatabaseManager) loading.secondary;
                if ( mgr != null ) {
                    Config cfg = mgr.getConfig();
                    try {
                        try {
                            cfg.execSql( "DELETE FROM apm_ui_loading" );
                        }
                        catch (Exception e) {
                            DiagnosticsReporter diagnostics = (DiagnosticsReporter) loading.third;
                            String msg = "DB execution a sql failed: " + e.getMessage();
                            diagnostics.report(msg, e);
                        }
                    }
                    catch (Throwable t) {
                        // roll back only when a failure escapes the handler above
                        cfg.rollback();
                        // The throwable is rethrown after the rollback, so the cache is not closed
                        // on this path.
                        throw t;
                    }
                    // acquire and release the config's monitor
                    synchronized (cfg) {}
                }
                dbCache.close();
            }
        }
    }

    @Override
    public void run() {

        switch (this.mode) {
            case 0:
                deleteTraces();
                break;
            case 1:
                resetDropDurations();
                break;
            default:
                deleteLoadingRows();
        }
    }
}
