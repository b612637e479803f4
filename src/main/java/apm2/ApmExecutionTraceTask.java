/*
 * Runnable that runs one of two execution-trace jobs on a shared v_2 object, chosen by the integer
 * passed to the constructor. Code 0 calls d() on that object while holding APMPlugin.lock. Any
 * other code wipes the stored traces: it deletes every row of execution_traces, clears the
 * ApiStore in field c, and shuts down the TaskRunner in field f.
 */
package apm2;

import androidx.appcompat.widget.v_2;

import database.Config;
import database.DatabaseManager;
import app.dispatch4.ApiStore;
import app.core4.TaggedHandler;
import runner.TaskRunner;

import com.instabug.apm.APMPlugin;

public final class ApmExecutionTraceTask implements Runnable {
    public final int n;
    public final v_2 obj;

    private void clearExecutionTraces() {
        v_2 request = this.obj;
        // When the handler's primary is null, only the database delete is skipped; the ApiStore
        // clear and processor shutdown below still run.
        DatabaseManager databaseManager = (DatabaseManager) ((TaggedHandler) request.b).primary;
        if (databaseManager != null) {
            Config db = databaseManager.getConfig();
            db.execSql("delete from execution_traces");
            // Only acquires and releases the database lock.
            synchronized (db) {
            }
        }
        ((ApiStore) request.c).clear();
        // A null runner is allowed and simply means there is nothing to shut down.
        TaskRunner oTTraceProcessor = (TaskRunner) request.f;
        if (oTTraceProcessor != null) {
            oTTraceProcessor.shutdown();
        }
    }

    public ApmExecutionTraceTask(v_2 request, int i) {
        this.n = i;
        this.obj = request;
    }

    @Override
    public final void run() {
        // Only 0 is matched, so every other value, such as 1, 2 or -1, clears the traces.
        switch (this.n) {
            case 0:
                synchronized (APMPlugin.lock) {
                    v_2 oTExecutionManager = this.obj;
                    oTExecutionManager.d();
                }
                return;
            default:
                clearExecutionTraces();
        }
    }
}
