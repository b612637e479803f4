package app.diagnostics4;

import android.graphics.Bitmap;
import android.net.Uri;

import app.network2.RequestCallback;
import app.termination.TerminationReport;

import database.Config;
import database.DatabaseManager;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * One holder for several jobs, told apart by kind:
 * the shared instance (getInstance) is the profiling log session that the SDK disposes on pause
 * and stop and resumes on resume; a holder whose target is a DatabaseManager is the APM network
 * log cache (target the database, logger the DiagnosticsReporter); the two-argument form pairs
 * event flags with their recorded event times (flags, data); kind 25 is the request callback of
 * one termination report (target the SyncTask, data the TerminationReport). onBitmapReady hands a
 * converted bitmap to the consumer held in target.
 */
public final class MultiTaskHandler implements RequestCallback {

    private static MultiTaskHandler instance;

    public final int kind;
    /** The first value: the database, sync task or consumer; flags names the same value. */
    public Object target;
    public Object flags;
    /** The second value: the logger, event times or report; data names the same value. */
    public Object logger;
    public Object data;
    /** The running profiling subscription of the shared instance; null while none runs. */
    public Disposable disposable;
    /** True between disposeOrClearLogs and resumeLogs on the shared instance. */
    public volatile boolean paused;

    /**
     * Pairs a first and a second value; for event handling these are the event flags and the
     * event times recorded for them.
     */
    public MultiTaskHandler(Object first, Object second) {
        this(first, second, -1);
    }

    public MultiTaskHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.target = first;
        this.flags = first;
        this.logger = second;
        this.data = second;
    }

    public static synchronized MultiTaskHandler getInstance() {
        if (instance == null) {
            instance = new MultiTaskHandler(null, null, 0);
        }
        return instance;
    }

    /**
     * For the APM cache, deletes the dangling network logs. For the profiling session, disposes the
     * running subscription and drops what it collected, and pauses collection.
     */
    public void disposeOrClearLogs() {
        if (target instanceof DatabaseManager) {
            Config db = ((DatabaseManager) target).getDatabase();
            if (db != null) {
                db.execSql("delete from dangling_apm_network_log");
            }
            return;
        }
        paused = true;
        Disposable current = disposable;
        if (current != null && !current.isDisposed()) {
            current.dispose();
        }
        disposable = null;
        if (data instanceof java.util.Collection) {
            ((java.util.Collection) data).clear();
        }
    }

    /**
     * Whether the event flags held in flags include the event.
     */
    public boolean isSet(int event) {
        app.util.EventFlags eventFlags = (app.util.EventFlags) flags;
        for (int i = 0; i < eventFlags.size(); i++) {
            if (eventFlags.get(i) == event) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the profiling session collect again after a pause.
     */
    public void resumeLogs() {
        paused = false;
    }

    /**
     * Keeps only the newest limit network logs of the session and returns how many were deleted.
     */
    public int deleteRequestsOverLimit(long limit, String sessionId) {
        if (!(target instanceof DatabaseManager) || sessionId == null) {
            return 0;
        }
        Config db = ((DatabaseManager) target).getDatabase();
        if (db == null) {
            return 0;
        }
        return db.delete("apm_network_log",
                "session_id = ? AND rowid NOT IN (SELECT rowid FROM apm_network_log WHERE session_id = ? ORDER BY rowid DESC LIMIT ?)",
                new String[]{sessionId, sessionId, String.valueOf(limit)});
    }

    /**
     * Keeps only the newest limit network logs over all sessions.
     */
    public void deleteOverCacheLimit(long limit) {
        if (!(target instanceof DatabaseManager)) {
            return;
        }
        Config db = ((DatabaseManager) target).getDatabase();
        if (db == null) {
            return;
        }
        int deleted = db.delete("apm_network_log",
                "rowid NOT IN (SELECT rowid FROM apm_network_log ORDER BY rowid DESC LIMIT ?)",
                new String[]{String.valueOf(limit)});
        if (deleted > 0 && logger instanceof diagnostics.DiagnosticsReporter) {
            ((diagnostics.DiagnosticsReporter) logger).logWarning(deleted + " network logs dropped over the cache limit of " + limit);
        }
    }

    /**
     * Hands the bitmap to the consumer held in target.
     */
    public void onBitmapReady(Bitmap bitmap) {
        if (target instanceof com.instabug.library.util.BitmapUtils.OnBitmapReady) {
            ((com.instabug.library.util.BitmapUtils.OnBitmapReady) target).onBitmapReady(bitmap);
        }
    }

    /**
     * Kind 25: the termination report was accepted, so neither its state file nor its row is
     * needed any more.
     */
    @Override
    public void onSucceeded(Object response) {
        if (data instanceof TerminationReport) {
            TerminationReport report = (TerminationReport) data;
            com.bumptech.glide.f_2.k("IBG-CR", "Termination " + report.terminationId + " reported");
            Uri stateUri = report.stateUri;
            if (stateUri != null && stateUri.getPath() != null) {
                new File(stateUri.getPath()).delete();
            }
            database.DatabaseManager.getInstance().openDatabase().delete(app.crashcache.TerminationStore.TABLE_NAME,
                    "id = ?", new String[]{String.valueOf(report.terminationId)});
        }
    }

    @Override
    public void onFailed(Object error) {
        if (error instanceof Throwable) {
            com.bumptech.glide.f_2.n("IBG-CR", "Reporting termination failed", (Throwable) error);
        } else {
            com.bumptech.glide.f_2.m("IBG-CR", "Reporting termination failed: " + error);
        }
    }
}
