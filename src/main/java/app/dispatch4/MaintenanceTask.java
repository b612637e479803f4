/*
 * Runs one of several background maintenance jobs, chosen by the number given at construction. The
 * jobs cover stale ANR state cleanup followed by an ANR sync, crash upload and crash purge, cache
 * cleaning, session sync, saving the foreground time, stopping sessions, storing the user
 * identity, resetting announcement counters and syncing announcements. Ids 0 and 1 do nothing. Any
 * id outside 0 to 13 falls to the default branch, which syncs announcements only when
 * com.bumptech.glide.f_2.i() returns a non-empty result. Each run executes on whatever thread
 * calls run().
 */
package app.dispatch4;

import pm.Announcement;
import announcements.Analytics;
import announcementsync.AnnouncementsSyncManager;
import anrstore.ConfigUtils;
import anrsync.AnrSyncManager;
import cache.CacheCleaner;
import com.instabug.apm.APMPlugin;
import com.instabug.survey.SurveyPlugin;
import common.CoroutineUtils;
import services.Contexts;
import core.Instabug;
import core.Session;
import crashdb.CrashDbHelper;
import crashmodel.Crash;
import crashupload.CrashUploader;
import model.SessionEndEvent;
import identity.UserIdentity;
import persistence.IdentityStore;
import app.settings.InstabugLog;
import kotlin.Unit;
import session2.SessionManager;
import sessionsync.SessionsSyncManager;
import sessionsync.SessionsSyncService;
import app.core7.AppSession;
import prefs.SettingsStore;
import snapshot.StateSnapshot;
import storage.DiskFiles;
import app.core.AppUtils;

import android.content.SharedPreferences;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class MaintenanceTask implements Runnable {

    /**
     * The value is fixed for the life of the task, so a new task is needed to run a different job.
     */
    public final int taskId;

    public MaintenanceTask(int i2) {
        taskId = i2;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                // Locking on CoroutineUtils.class means only one thread at a time scans and
                // deletes state files among code that locks the same class.
                synchronized (CoroutineUtils.class) {
                    ArrayList anrStateFiles = DiskFiles.listFiles("files:anr_state:");
                    if (!anrStateFiles.isEmpty()) {
                        com.bumptech.glide.f_2.U("IBG-CR", "Found " + anrStateFiles.size() + " stale ANR state files on disk, cleaning ...");
                        // The stored ANR ids are fetched once and checked against every file, so
                        // ANRs stored during the loop are not seen.
                        ArrayList anrIds = ConfigUtils.getAnrIds();
                        int count = anrStateFiles.size();

                        for (int i = 0; i < count; ++i) {
                            File file = (File) anrStateFiles.get(i);

                            try {
                                // A state file is kept only while a stored ANR still refers to it.
                                boolean contains = false;
                                Iterator iterator = anrIds.iterator();

                                while (iterator.hasNext()) {
                                    String key = (String) iterator.next();
                                    // The match key is the file name after "anr_state" plus one
                                    // separator character. For a name "anr_state_42", indexOf
                                    // gives 0, 0 + 9 + 1 = 10, and the key is "42". The match is a
                                    // substring test, so an id "142" also keeps that file. A name
                                    // without "anr_state" starts at -1 + 9 + 1 = 9, and a name
                                    // shorter than that throws, which the catch below absorbs.
                                    if (key != null && key.contains(file.getName().substring(file.getName().indexOf("anr_state") + "anr_state".length() + 1))) {
                                        contains = true;
                                        break;
                                    }
                                }

                                if (!contains) {
                                    if (file.delete()) {
                                        com.bumptech.glide.f_2.U("IBG-CR", "file " + file.getName() + " is deleted");
                                    } else {
                                        com.bumptech.glide.f_2.U("IBG-CR", "file " + file.getName() + " is not deleted");
                                    }
                                }
                            } catch (Exception e) {
                                com.bumptech.glide.f_2.m("IBG-CR", "Error: " + e.getMessage() + " while cleaning stale ANR state files");
                                InstabugLog.log(0, "can't clean Stale ANR State Files", e);
                            }
                        }
                    }
                }

                // The sync runs after the cleanup and only when at least one ANR is stored.
                if (ConfigUtils.getAnrCount() > 0) {
                    AnrSyncManager.getInstance().sync();
                }
                break;
            case 3:
                APMPlugin.a();
                break;
            case 4:
                // With no context, both uploads are skipped and the null context is only logged.
                if (Instabug.getContext() == null) {
                    com.bumptech.glide.f_2.k("IBG-CR", "Context was null while uploading Crashes");
                } else {
                    try {
                        // Pending crashes are uploaded second, so an exception from the first call
                        // skips them as well.
                        CrashUploader.uploadCrashes(Instabug.getContext());
                        CrashUploader.uploadPendingCrashes(Instabug.getContext());
                    } catch (Exception e) {
                        com.bumptech.glide.f_2.n("IBG-CR", "Error " + e.getMessage() + "occurred while uploading crashes", e);
                    }
                }
                break;
            case 5:
                if (Instabug.getContext() != null) {
                    ArrayList crashes = CrashDbHelper.retrieveAll();
                    // Each pass handles and then removes the head of the list. The list drains to
                    // empty, and an empty result does nothing.
                    while (crashes.size() > 0) {
                        Crash crash = (Crash) crashes.get(0);
                        StateSnapshot state = crash.state;
                        if (state != null) {
                            // The snapshot file is deleted before the crash record, and only when
                            // both the state and its uri exist.
                            Uri uri = state.uri;
                            if (uri != null) {
                                CoroutineUtils.deleteUri(uri);
                            }
                        }
                        CoroutineUtils.removeCrash(crash);
                        String id = crash.id;
                        // A crash without an id is still removed in memory but left in the
                        // database.
                        if (id != null) {
                            CrashDbHelper.delete(id);
                        }
                        crashes.remove(0);
                    }
                }
                break;
            case 6:
                {
                    Contexts contexts = Contexts.INSTANCE;
                    // The shared contexts are initialised before the cache cleaner receives the
                    // application context.
                    Contexts.init();
                    CacheCleaner.clean(0, Instabug.getContext());
                    break;
                }
            case 7:
                {
                    SessionsSyncManager manager = SessionsSyncManager.INSTANCE;
                    Object result;
                    // The three calls run in order, and the first throw stops the rest. Success is
                    // Unit and a failure is wrapped, so exceptionOrNull below returns the
                    // throwable only on failure.
                    try {
                        SessionsSyncManager.getSettings();
                        SessionsSyncService.prepare();
                        SessionsSyncManager.syncSessions();
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = kotlin.ResultKt.createFailure(e);
                    }

                    Throwable throwable = extensions.ResultExtensions.exceptionOrNull(result);
                    if (throwable != null) {
                        String placeHolder = throwable.getMessage();
                        // A null message is replaced by an empty string, so the log text is always
                        // built from a non-null value.
                        if (placeHolder == null) {
                            placeHolder = "";
                        }

                        com.bumptech.glide.f_2.n("IBG-Core", AppUtils.concatString(placeHolder, "Something Went Wrong while syncing Sessions"), throwable);
                    }
                    break;
                }
            case 8:
                {
                    AppSession.getInstance();
                    long currentTimeMillis = System.currentTimeMillis();
                    if (SettingsStore.getInstance() != null) {
                        // Nothing is saved when either the settings store or its editor is
                        // missing.
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) SettingsStore.getInstance().editor;
                        if (editor != null) {
                            // commit() writes synchronously, so the time is on disk when this task
                            // returns.
                            editor.putLong("ib_last_foreground_time", currentTimeMillis).commit();
                        }
                    }
                    break;
                }
            case 9:
                Session.getInstance().stop();
                break;
            case 10:
                {
                    Session.getInstance().stop();
                    SessionManager sessionManager = SessionManager.INSTANCE;
                    // Unlike id 9, this id also publishes a session-end event after stopping the
                    // session.
                    SessionManager.execute(new SessionEndEvent(), false);
                    break;
                }
            case 11:
                {
                    String userId = UserIdentity.userId;
                    AppSession.getInstance();
                    // The current user id is stored under the app session's identifier.
                    IdentityStore.store(AppSession.getIdentifier(), userId);
                    break;
                }
            case 12:
                SurveyPlugin.e();
                break;
            case 13:
                ArrayList<Announcement> announcements = (ArrayList<Announcement>) Analytics.getAll();

                // Every stored announcement gets its session counter reset to 0 and is written
                // back one at a time.
                for (Announcement announcement : announcements) {
                    announcement.record.sessionCounter = 0;
                    Analytics.update(announcement);
                }

                break;
            default:
                // Ids 0 and 1 are handled above, so only ids outside 0 to 13 reach this branch.
                if (!com.bumptech.glide.f_2.i().isEmpty()) {
                    AnnouncementsSyncManager.getInstance().sync();
                }
        }

    }
}
