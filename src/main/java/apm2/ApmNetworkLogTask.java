/*
 * Runnable that carries out one of three network-log jobs on an h_2 holder, chosen by the opCode
 * given at construction. Code 0 checks the settings gate and, if network logging is on, hands a
 * TaskRunnable with code 4 to a named executor. Code 1 deletes all rows of apm_network_log, runs
 * the holder's NetworkLogTask and cancels its TaskRunner. Any other code asks the MultiTaskHandler
 * to dispose or clear its logs and blanks the GraphQL columns of the dangling log table. The
 * anObject field must really be an h_2, because each branch casts it.
 */
package apm2;

import android.content.SharedPreferences;

import androidx.fragment.app.h_2;

import app.apm.NetworkLogTask;
import app.common.CoreServices;
import database.Config;
import database.DatabaseManager;
import app.diagnostics4.MultiTaskHandler;
import experiments.ExperimentsApi;
import holders.HolderBase;
import diagnostics.DiagnosticsReporter;
import runner.TaskRunner;
import app.core6.TaskRunnable;

import com.instabug.apm.APMPlugin;

public final class ApmNetworkLogTask implements Runnable {
    public final int opCode;
    public final HolderBase anObject;

    /**
     * Logs first, then deletes; the NetworkLogTask run and the runner cancel happen even when
     * there is no DatabaseManager.
     */
    private void clearNetworkLogs() {
        h_2 networkLogHolder = (h_2) this.anObject;
        ((DiagnosticsReporter) networkLogHolder.c).log("Clearing cached APM network logs");
        DatabaseManager databaseManager = (DatabaseManager) ((MultiTaskHandler) networkLogHolder.a).target;
        if (databaseManager != null) {
            Config db = databaseManager.getConfig();
            db.execSql("delete from apm_network_log");
            // Only acquires and releases the database lock.
            synchronized (db) {
            }
        }
        ((NetworkLogTask) networkLogHolder.b).run();
        TaskRunner networkLogExecutorHolder = (TaskRunner) networkLogHolder.e_3;
        if (networkLogExecutorHolder != null) {
            networkLogExecutorHolder.cancel();
        }
    }

    private void clearDanglingNetworkLogs() {
        h_2 networkLogHolder = (h_2) this.anObject;
        ((MultiTaskHandler) networkLogHolder.a).disposeOrClearLogs();
        // This store comes from the NetworkLogTask's payload, not from the MultiTaskHandler target
        // used by clearNetworkLogs.
        DatabaseManager networkLogStore = (DatabaseManager) ((NetworkLogTask) networkLogHolder.b).payload;
        if (networkLogStore != null) {
            Config db = networkLogStore.getConfig();
            if (db != null) {
                // Rows are kept. Only the two columns are set to NULL, and only in rows that still
                // have a query name, so rows already blank are left as they are.
                db.execSql("UPDATE dangling_apm_network_log SET graph_ql_query_name = NULL,server_side_error_message = NULL WHERE graph_ql_query_name IS NOT NULL");
                synchronized (db) {
                }
            }
        }
    }

    public ApmNetworkLogTask(HolderBase holderBase, int i) {
        this.opCode = i;
        this.anObject = holderBase;
    }

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0:
                ExperimentsApi settingsProvider = CoreServices.getSettings();
                // Both checks must pass: the settings must be enabled and the NETWORK_ENABLED
                // preference must be true. A null preference store, or a missing key, counts as
                // disabled.
                boolean isEnabled = false;
                if (settingsProvider.isEnabled()) {
                    SharedPreferences experimentStore = settingsProvider.store;
                    if (experimentStore != null && experimentStore.getBoolean("NETWORK_ENABLED", false)) {
                        isEnabled = true;
                    }
                }
                if (isEnabled) {
                    synchronized (APMPlugin.lock) {
                        h_2 networkLogHolder = (h_2) this.anObject;
                        // The stop work runs later on the executor thread; holding APMPlugin.lock
                        // here covers only the submit, not the run.
                        CoreServices.getExecutor("network_log_stop_thread_executor").execute(new TaskRunnable(networkLogHolder, 4));
                    }
                }
                return;
            // Only 0 and 1 are matched explicitly; every other opCode falls through to clearing
            // the dangling logs.
            case 1:
                clearNetworkLogs();
                return;
            default:
                clearDanglingNetworkLogs();
        }
    }
}
