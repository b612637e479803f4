/*
 * Drives either ANR detection or termination checks from app lifecycle callbacks and SDK events,
 * chosen by the type given to the constructor. The constructor picks the providers for each mode.
 * Every lifecycle method switches on type, sending 0 to the ANR branch and any other value to the
 * terminations branch. In ANR mode, start drops the detector thread, stop launches a new one, and
 * feature events start or interrupt it. In terminations mode, start schedules a timeout timer,
 * stop and config events run a synchronized check, and pause cancels the timer and disposes the
 * stored handle.
 */
package app.anr;

import app.analytics2.ActionRunnable;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import app.bugreport.BugReportStore;
import bugreport.SdkCore;

import com.bumptech.glide.f_2;

import config.ConfigUtils;
import app.core.AppUtils;
import database.DatabaseManager;
import app.security.TypeValuePair;
import executor.ExecutorProvider;
import features.DefaultFeaturesHolder;
import app.flags2.FeatureFlags;
import app.flow.ResultLambda;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.Executor;

import tq.l_2;
import lifecycle.AppLifecycle;
import app.listeners.ResultListener;
import locator.SingletonHolder;
import app.dispatch4.MaintenanceTask;
import model.Attachment;
import com.instabug.library.model.State;
import notifier.AnrNotifier;
import records.AnrRecord;
import app.session.CoreHelper;
import storage.ThreadRecordWriter;
import database.Config;
import app.task.dispatch.TaskRunnable;
import terminations.TerminationRunnable;
import terminations.TerminationTimerTask;
import terminations.TerminationsFactory;
import terminations.TerminationsHelper;
import app.ui3.DispatchTask;

public final class TerminationsManager implements AppLifecycle {
    // 1 handles terminations, any other value handles ANR detection
    public final int type;
    /**
     * Holds an l_2 over FeaturesServiceProvider when type is not 1, and a ResultLambda otherwise.
     * Code that casts it to l_2 relies on the first case.
     */
    public final Serializable featuresProvider;
    public final l_2 terminationsProvider;
    /**
     * Shared by both modes: the ANR branches store an AnrDetectorThread here, while pause in the
     * terminations branch treats it as an io.reactivex Disposable.
     */
    public Object detectorThread;

    public TerminationsManager(int i) {
        this.type = i;
        // Only type 1 gets the terminations factory and a ResultLambda. Any other value, including
        // 0, gets the two service-provider lambdas, each wrapped in l_2.
        if (i != 1) {
            CoreServiceProvider coreServiceProvider = CoreServiceProvider.INSTANCE;
            this.terminationsProvider = new l_2(coreServiceProvider);
            FeaturesServiceProvider featuresServiceProvider = FeaturesServiceProvider.INSTANCE;
            this.featuresProvider = new l_2(featuresServiceProvider);
            return;
        }
        TerminationsFactory terminationsFactory = TerminationsFactory.INSTANCE;
        this.terminationsProvider = new l_2(terminationsFactory);
        this.featuresProvider = new ResultLambda(this, 3);
    }

    public static void checkTerminations(TerminationsManager terminationsManager, Context context, boolean arm, int i) {
        // bits of i select the default value for context and arm
        if ((i & 1) != 0) {
            context = null;
        }
        if ((i & 2) != 0) {
            arm = false;
        }
        // Locking on the manager keeps concurrent callers from running check at the same time.
        // With arm false, the check needs at least one started activity, and it always needs the
        // feature flags to report available.
        synchronized (terminationsManager) {
            if ((session2.SessionLifecycleCallbacks.startedActivityCount > 0 || arm) && ((FeatureFlags) SingletonHolder.getFlags()).isAvailable()) {
                ((TerminationsHelper) ((l_2) terminationsManager.terminationsProvider).getValue()).check(context);
            }
        }
    }

    /**
     * Sets upload state 1 before writing. It then writes the attachments and the row in one
     * transaction while holding the ConfigUtils class lock, and notifies listeners only after the
     * lock is released.
     */
    public static void insertAnrRecord(AnrRecord anrRecord) {
        anrRecord.uploadState = 1;
        synchronized (ConfigUtils.class) {
            Config writableDatabase = DatabaseManager.getInstance().getDatabase();
            writableDatabase.beginTransaction();
            // The finally block ends the transaction and closes the database even when a write
            // throws. The exception then propagates, so notifyChanged is not reached.
            try {
                ContentValues contentValues = new ContentValues();
                contentValues.put("anr_main_thread_data", anrRecord.mainThreadData);
                contentValues.put("anr_rest_of_threads_data", anrRecord.restOfThreadsData);
                contentValues.put("anr_upload_state", Integer.valueOf(anrRecord.uploadState));
                State state = anrRecord.state;
                // The state URI and the uuid are optional columns, written only when present.
                if (state != null) {
                    Uri uri = state.uri;
                    if (uri != null) {
                        contentValues.put("state", uri.toString());
                    }
                }
                contentValues.put("anr_id", anrRecord.anrId);
                contentValues.put("long_message", anrRecord.longMessage);
                String uuid = anrRecord.identifier.uuid;
                if (uuid != null) {
                    contentValues.put("uuid", uuid);
                }
                // Each attachment is written under the ANR id. Its id is replaced only when the
                // writer returns something other than -1; on -1 the attachment keeps its previous
                // id.
                for (Attachment attachment : (List<Attachment>) anrRecord.attachments) {
                    long attachmentId = ThreadRecordWriter.writeThread(attachment, anrRecord.anrId);
                    if (attachmentId != -1) {
                        attachment.id = attachmentId;
                    }
                }
                writableDatabase.insert("anrs_table", contentValues);
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
                writableDatabase.close();
            }
        }
        AnrNotifier.getInstance().notifyChanged();
    }

    /**
     * Starts at most one detector. It does nothing while a thread is stored, when features are
     * disabled, when no activity is counted as started, or when the SDK is disabled. The thread is
     * stored before start, so later calls see it and return.
     */
    public final void startAnrDetection() {
        if (this.detectorThread == null
                && ((DefaultFeaturesHolder) ((l_2) this.featuresProvider).getValue()).isEnabled()
                && session2.SessionLifecycleCallbacks.startedActivityCount > 0 && core.Instabug.isEnabled()) {
            BugReportStore bugReportStore = new BugReportStore((SdkCore) null);
            CoreHelper coreHelper = new CoreHelper(26);
            Thread thread = new AnrDetectorThread(this, bugReportStore, coreHelper);
            this.detectorThread = thread;
            thread.start();
        }
    }

    @Override // lifecycle.AppLifecycle
    public final void attach(Context context) {
        switch (this.type) {
            case 0:
                AppUtils.requireNonNullParameter(context, "context");
                ExecutorProvider.execute(new DispatchTask(this, 6));
                return;
            default:
                AppUtils.requireNonNullParameter(context, "context");
                // Runs a check right away with the real context and arm forced false, then queues
                // ActionRunnable code 4 on the named termination executor.
                checkTerminations(this, context, false, 2);
                SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
                Executor executor = ExecutorProvider.getExecutor("termination-operations-executor");
                AppUtils.requireNonNullConcat(executor, "getSingleThreadExecutor(\u2026ion-operations-executor\")");
                executor.execute(new ActionRunnable(this, 4));
                return;
        }
    }

    @Override // lifecycle.AppLifecycle
    public final void detach(Context context) {
        switch (this.type) {
            case 0:
                AppUtils.requireNonNullParameter(context, "context");
                ((ResultListener) ((l_2) this.terminationsProvider).getValue()).onReset();
                return;
            default:
                AppUtils.requireNonNullParameter(context, "context");
                ((ResultListener) SingletonHolder.resultListener.getValue()).onReset();
                return;
        }
    }

    @Override // lifecycle.AppLifecycle
    public final void start() {
        switch (this.type) {
            case 0:
                // Interrupts any running detector and clears the reference, so a later stop can
                // start a fresh thread.
                AnrDetectorThread anrDetectorThread = (AnrDetectorThread) this.detectorThread;
                if (anrDetectorThread != null) {
                    anrDetectorThread.interrupt();
                }
                this.detectorThread = null;
                return;
            default:
                TerminationsHelper terminationsHelper = (TerminationsHelper) ((l_2) this.terminationsProvider).getValue();
                // Cancelling the helper's old timer before scheduling leaves only the newest
                // 75-second timeout pending from this path. The new Timer is stored back on the
                // helper so pause can cancel it.
                Timer timer = terminationsHelper.timer;
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TerminationTimerTask(terminationsHelper), 75000L);
                terminationsHelper.timer = timer;
                f_2.k("IBG-CR", "Scheduled terminations detector terminator.");
                return;
        }
    }

    @Override // lifecycle.AppLifecycle
    public final void stop() {
        switch (this.type) {
            case 0:
                startAnrDetection();
                return;
            default:
                // With a null context and arm false, the check runs only while some activity is
                // still counted as started.
                checkTerminations(this, null, false, 3);
                return;
        }
    }

    @Override // lifecycle.AppLifecycle
    public final void pause() {
        switch (this.type) {
            case 0:
                // Drops the reference so the next startAnrDetection can create a new thread.
                this.detectorThread = null;
                return;
            default:
                // Cancels the timeout timer set by start, then disposes and clears whatever
                // Disposable this branch stored.
                TerminationsHelper.cancelTimer((TerminationsHelper) ((l_2) this.terminationsProvider).getValue());
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) this.detectorThread;
                if (disposable != null) {
                    disposable.dispose();
                }
                this.detectorThread = null;
                return;
        }
    }

    @Override // lifecycle.AppLifecycle
    public final void setListener(TypeValuePair sdkCoreEvent) {
        switch (this.type) {
            case 0:
                AppUtils.requireNonNullParameter(sdkCoreEvent, "sdkCoreEvent");
                String type = sdkCoreEvent.type;
                if (type != null) {
                    // Switches on the string hash and confirms each match with equals, so an
                    // unknown or null event type returns with no action.
                    int hashCode = type.hashCode();
                    if (hashCode != -296668708) {
                        if (hashCode != -290659267) {
                            // A network event acts only when its value is activated and features
                            // are enabled; it then queues MaintenanceTask code 2.
                            if (hashCode == 1843485230 && type.equals("network")) {
                                Serializable features = this.featuresProvider;
                                if (AppUtils.equalsNullable(sdkCoreEvent.value, "activated")) {
                                    if (((DefaultFeaturesHolder) ((l_2) features).getValue()).isEnabled()) {
                                        ExecutorProvider.execute(new MaintenanceTask(2));
                                        return;
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // A features event starts detection when features are enabled, and
                        // otherwise interrupts and forgets the current detector.
                        if (type.equals("features")) {
                            boolean enabled = ((DefaultFeaturesHolder) ((l_2) this.featuresProvider).getValue()).isEnabled();
                            if (enabled) {
                                startAnrDetection();
                                return;
                            }
                            AnrDetectorThread anrDetectorThread = (AnrDetectorThread) this.detectorThread;
                            if (anrDetectorThread != null) {
                                anrDetectorThread.interrupt();
                            }
                            this.detectorThread = null;
                            return;
                        }
                        return;
                    }
                    if (type.equals("featuresFetched")) {
                        // featuresFetched is handed, together with the event, to TaskRunnable code
                        // 12 on the executor.
                        ExecutorProvider.execute(new TaskRunnable(this, 12, sdkCoreEvent));
                        return;
                    }
                    return;
                }
                return;
            default:
                AppUtils.requireNonNullParameter(sdkCoreEvent, "sdkCoreEvent");
                String eventType = sdkCoreEvent.type;
                if (eventType != null) {
                    int eventHashCode = eventType.hashCode();
                    String eventValue = sdkCoreEvent.value;
                    if (eventHashCode != -296668708) {
                        if (eventHashCode != -290659267) {
                            // In this branch, network activated asks the singleton terminations
                            // instance to stop, but only when the flags are available.
                            if (eventHashCode == 1843485230 && eventType.equals("network") && AppUtils.equalsNullable(eventValue, "activated")) {
                                f_2.k("IBG-CR", "Terminations received network activated");
                                SingletonHolder singletonHolder = SingletonHolder.INSTANCE;
                                if (((FeatureFlags) SingletonHolder.getFlags()).isAvailable()) {
                                    singletonHolder.getTerminations().stop();
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        // features falls through to the shared check below. featuresFetched first
                        // passes the event value to the result listener's onResult.
                        if (!eventType.equals("features")) {
                            return;
                        }
                    } else {
                        if (!eventType.equals("featuresFetched")) {
                            return;
                        }
                        f_2.k("IBG-CR", "Terminations received config");
                        ((ResultListener) SingletonHolder.resultListener.getValue()).onResult(eventValue);
                    }
                    // If the feature is available, the check runs with a null context and arm
                    // false. Otherwise the timer is cancelled and TerminationRunnable code 1 is
                    // queued on the termination executor.
                    if (((FeatureFlags) SingletonHolder.getFlags()).isAvailable()) {
                        checkTerminations(this, null, false, 3);
                        return;
                    }
                    f_2.k("IBG-CR", "Terminations is disabled, clearing..");
                    TerminationsHelper.cancelTimer((TerminationsHelper) ((l_2) this.terminationsProvider).getValue());
                    Executor executor = ExecutorProvider.getExecutor("termination-operations-executor");
                    AppUtils.requireNonNullConcat(executor, "getSingleThreadExecutor(\u2026ion-operations-executor\")");
                    executor.execute(new TerminationRunnable(1));
                    return;
                }
                return;
        }
    }
}
