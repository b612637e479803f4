package app.core7;

import android.content.SharedPreferences;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.view.View;

import androidx.lifecycle.f0_2;
import androidx.viewpager.widget.ViewPager;

import decode.StreamDecoder;

import app.task.dispatch.DispatchRunnable;

import app.core.CrashDetails;
import app.core.AppUtils;

import com.instabug.library.networkv2.RequestResponse;

import app.dispatch.DelegatingCallback;
import app.dispatch.ErrorLogger;

import guard.Predicate;

import app.animation.AnimationListener;
import app.animation.ViewTagsHolder;
import app.animation.ViewInsets;

import calls.CallTask;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;


import app.task.TaskCallback;
import app.task.TaskCommand;
import app.task.TaskContext;
import app.task.TaskMarker;

import org.json.JSONArray;
import org.json.JSONObject;

import capture.BurstCallback;

import camera.CameraCallbackAdapter;
import camera.CameraConfig;

import imageheader.HeaderParser;
import imageheader.ValueSource;

import packs.CleanupTask;
import packs.ChunkInfo;
import packs.PackInfo;
import packs.SessionEntry;
import packs.SliceInfo;
import packs.PackHandler;
import packs.PackStateManager;
import packs.PackStateClient;

import pool.DecodeOptions;

import app.ui3.DispatchTask;

import json.InvalidTypeException;

import registry.TypeRegistry;

import core.Instabug;
import core.TaskExecutor;
import core.SessionSyncer;

import handlers.HandlerWrapper;

import listeners.NotifyListener;

import callbacks.Listener;

import app.network2.RequestCallback;

import app.exceptions.VoidTask;

import scheduling.ScheduledTask;

import apmsession.ApmSession;

import app.bugs.BugState;
import app.bugs.ReportSender;

import app.state2.AppSingleton;

import defaults.DefaultValue;

import settings.Defaults;

import state.Environment;

import app.security.TypeValuePair;

import app.util.ConfigUtils;

import io.Stoppable;

import logging.ErrorReporter;

import uris.UriSource;

import models.UserAttribute;

import app.session.CoreHelper;

import app.state3.ObjectHolder;

import identity.UserIdentity;

import database.DatabaseManager;

import database.Config;

import app.util.SdkUtils;

import app.database.ContentValuesBuilder;

import reports.BugStore;

import app.bugreport.BugReportStore;
import app.bugreport.FragmentTransactionUtils;

import uploads.AttachmentUploader;

import locator.SingletonHolder;

import app.crashcache.TerminationStore;

import app.termination.TerminationReport;
import app.termination.sync.TerminationListener;

import app.diagnostics3.SdkEventLogger;

import features.FeatureRegistry;

import app.sessions.ExitReasonEvent;

import app.crashreport.ReportSource;

import binder.BinderProxy;
import binder.BinderStub;
import binder.RequestPayload;
import binder.ResultCallbackStub;

import client.BinderClient;
import client.BinderHolder;

import ipc.BaseProxy;
import ipc.ParcelUtils;

import clients.ClientSource;
import clients.SplitManager;


import crash.ErrorSource;
import crash.threads.TerminatedThreadFilter;
import crash.NoThreadDetails;
import crash.threads.MainThreadFilter;
import crash.ResultMapper;
import crash.ThreadDetails;
import crash.threads.CrashingThreadFilter;
import crash.ThreadSerializer;

import compare.ValueComparator;



import prefs.PrefsFactory;


import setup.RegistryConfig;

import targets.SyncTarget;

public class TaskDispatcher implements AnimationListener, ValueSource, TaskMarker, CallTask, PackHandler,
        TaskCommand, Listener, NotifyListener, RequestCallback, VoidTask,
        ScheduledTask {

    /**
     * Shared instance created lazily by getInstance through the Context constructor, so it holds
     * the preferences and their editor in its slots.
     */
    public static TaskDispatcher instance;
    /**
     * Role tag set by every constructor; only onFailed, onSucceeded and handleError read it,
     * treating 18 and 23 specially and everything else as the termination-report role.
     */
    public int kind;
    /**
     * Untyped slot whose real type depends on the constructor used, for example a
     * CameraCaptureSession, a Handler, a Rect, a Predicate array or a crash-details JSONObject.
     */
    public Object primary;
    /**
     * Second untyped slot paired with primary, for example a CameraConfig, a ViewPager, an action
     * name or the serialized crash threads.
     */
    public Object secondary;

    /**
     * For every kind except 6 both slots get fresh objects (an f0_2 in primary and an empty
     * HashMap in secondary); with kind 6 both stay null.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
        if (kind != 6) {
            f0_2 holder = new f0_2();
            this.primary = holder;
            Map map = new HashMap();
            this.secondary = map;
        }
    }

    /**
     * Reads only the cursor's current row, so the caller must already have moved it onto a row.
     * getColumnIndex returns -1 for a column that is absent, so every column named here has to be
     * in the query's projection.
     */
    public static ApmSession sessionFromCursor(Cursor cursor) {
        int sessionIdIndex = cursor.getColumnIndex("session_id");
        int coreSessionIdIndex = cursor.getColumnIndex("core_session_id");
        int coreSessionVersionIndex = cursor.getColumnIndex("core_session_version");
        int osIndex = cursor.getColumnIndex("os");
        int appVersionIndex = cursor.getColumnIndex("app_version");
        int uuidIndex = cursor.getColumnIndex("uuid");
        int durationIndex = cursor.getColumnIndex("duration");
        int startedAtIndex = cursor.getColumnIndex("started_at");
        int terminationCodeIndex = cursor.getColumnIndex("termination_code");
        int syncStatusIndex = cursor.getColumnIndex("sync_status");
        String sessionId = cursor.getString(sessionIdIndex);
        String coreSessionId = cursor.getString(coreSessionIdIndex);
        String os = cursor.getString(osIndex);
        String appVersion = cursor.getString(appVersionIndex);
        String uuid = cursor.getString(uuidIndex);
        long duration = cursor.getLong(durationIndex);
        long startedAt = cursor.getLong(startedAtIndex);
        String coreSessionVersion = cursor.getString(coreSessionVersionIndex);
        int terminationCode = cursor.getInt(terminationCodeIndex);
        cursor.getInt(syncStatusIndex);
        // Arguments go in constructor order, not read order: coreSessionVersion follows startedAt
        // and a constant 0L, and terminationCode comes last.
        return new ApmSession(sessionId, coreSessionId, os, appVersion, uuid, duration, startedAt, 0L, coreSessionVersion, terminationCode);
    }

    /**
     * Builds the parenthesised bound-parameter list for count values, for example count 3 gives
     * "(?,?,?)"; a count of zero or less skips the loop and gives "()".
     */
    public static String makePlaceholders(int count) {
        StringBuilder sb = new StringBuilder();
        sb.append('(');

        for (int i = 0; i < count; ++i) {
            sb.append('?');
            // A comma goes after every mark except the last, so for count 2 the loop writes "?"
            // "," "?" and never leaves a trailing comma.
            if (i < count - 1) {
                sb.append(',');
            }
        }

        sb.append(')');
        return sb.toString();
    }

    /**
     * Returns null until Instabug.getContext() has a context. Once built, the same instance is returned
     * on every later call.
     */
    public static synchronized TaskDispatcher getInstance() {
        Context context = Instabug.getContext();
        // The method is synchronized on the class, so two threads calling it together cannot both
        // see null and build two instances.
        if (instance == null && context != null) {
            instance = new TaskDispatcher(context);
        }

        return instance;
    }

    @Override
    public final void onFailed(Object response) {
        switch (this.kind) {
            case 18:
                ReportSender reportSender = (ReportSender) response;
                com.bumptech.glide.f_2.k("IBG-BR", "Something went wrong while uploading bug logs");
                AppSingleton.instance.reportError(new Exception("Something went wrong while uploading bug logs"));
                break;
            case 23:
                this.handleError((Throwable) response);
                break;
            default:
                this.handleError((Throwable) response);
                break;
        }
    }

    @Override
    public final Object construct() {
        Object type = this.primary;
        // The cast to Type runs before the instanceof test, so a primary that is not a Type fails
        // with ClassCastException rather than InvalidTypeException.
        if ((Type) type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            } else {
                StringBuilder message = new StringBuilder();
                message.append("Invalid EnumSet type: ");
                message.append(((Type) this.primary).toString());
                throw new InvalidTypeException(message.toString());
            }
        } else {
            StringBuilder message = new StringBuilder();
            message.append("Invalid EnumSet type: ");
            message.append(((Type) this.primary).toString());
            throw new InvalidTypeException(message.toString());
        }
    }

    /**
     * Kind 23 always logs the attribute-sync failure including the error's message, so it expects
     * a non-null error; the default branch logs the termination-log failure only when an error is
     * present.
     */
    public final void handleError(Throwable error) {
        switch (this.kind) {
            case 23:
                com.bumptech.glide.f_2.n("IBG-Core", "Syncing user attributes got error: " + error.getMessage(), error);
                break;
            default:
                if (error != null) {
                    com.bumptech.glide.f_2.n("IBG-CR", "Failed to upload termination logs", error);
                }
                break;
        }
    }

    @Override
    public final void completeCallback(Exception exception) {
        com.google.android.gms.tasks.TaskCompletionSource callback = (com.google.android.gms.tasks.TaskCompletionSource) this.primary;
        com.google.firebase.crashlytics.internal.common.b_2 result = (com.google.firebase.crashlytics.internal.common.b_2) this.secondary;
        DefaultValue defaultValue = Defaults.value;
        if (exception != null) {
            callback.setException(exception);
            // Returning here keeps setResult from running on a task already failed, since
            // completing a TaskCompletionSource a second time throws IllegalStateException.
            return;
        }

        callback.setResult(result);
    }

    /**
     * Needs an instance from the camera constructor (kind 1). The callback is wrapped with the
     * executor so its methods are delivered through that executor, while the session still posts
     * to the handler from CameraConfig; the returned int is the capture sequence id from
     * captureBurst.
     */
    public int captureBurst2(ArrayList arrayList, Executor executor, BurstCallback burstCallback) throws CameraAccessException {
        CameraCallbackAdapter adapter = new CameraCallbackAdapter(executor, burstCallback);
        CameraConfig config = (CameraConfig) this.secondary;
        return ((CameraCaptureSession) this.primary).captureBurst(arrayList, adapter, config.handler);
    }

    @Override
    public final void onEvent(Object event) {
        TypeValuePair pair = (TypeValuePair) event;
        if ("session".equals(pair.type) && pair.value.equalsIgnoreCase("started") && !ConfigUtils.isSdkDisabled()) {
            SessionSyncer syncer = (SessionSyncer) this.secondary;
            Environment environment = (Environment) this.primary;
            if (syncer == null) {
                // Throwing null raises a NullPointerException, so a missing syncer ends the call
                // before any work is queued.
                throw null;
            } else {
                TaskExecutor executor = TaskExecutor.getInstance();
                // The task with code 21 is queued first; then any live subscription on the syncer
                // is disposed and cleared, so the next "started" event finds no stale
                // subscription.
                executor.execute(new DispatchTask(environment, 21));
                SessionSyncer current = (SessionSyncer) this.secondary;
                io.reactivex.disposables.Disposable disposable = current.disposable;
                if (disposable != null) {
                    disposable.dispose();
                    current.disposable = null;
                }

            }
        }
    }

    /**
     * Needs an instance from the Handler constructor (kind 7).
     */
    public final void runOnHandler(SyncTarget target) {

        // Entering and leaving the target's monitor makes this call wait until no other thread
        // holds that lock before the runnable is posted.
        synchronized (target) {

        }

        Handler handler = (Handler) this.primary;
        // With no handler nothing is posted and the target is never dispatched.
        if (handler != null) {
            handler.post(new DispatchRunnable(this, target, 0));
        }
    }

    /**
     * Checks each predicate in primary in order. If every one reports completed, including an
     * empty array, the action is released; at the first incomplete one the action is stopped
     * instead, after an error report naming the action held in secondary. For example [done,
     * pending] moves from index 0 to 1, finds it incomplete, reports and stops.
     */
    public final void runSafely(Stoppable action) {
        try {
            Predicate[] presenters = (Predicate[]) this.primary;
            int length = presenters.length;
            int index = 0;

            while (true) {
                // The flag is reset to 1 on every pass, so reaching the end of the array means
                // every earlier entry passed the check.
                int allCompleted = 1;
                if (index < length) {
                    if (!presenters[index].isCompleted()) {
                        allCompleted = 0;
                    }

                    if (allCompleted != 0) {
                        ++index;
                        continue;
                    }
                } else if (allCompleted != 0) {
                    action.release();
                    return;
                }

                // Without an action name in secondary no error is reported, but the action is
                // still stopped.
                if (this.secondary != null) {
                    StringBuilder exceptionMessage = new StringBuilder();
                    exceptionMessage.append("An OOM error occurred while ");
                    exceptionMessage.append((String) this.secondary);
                    exceptionMessage.append(".");
                    Exception exception = new Exception(exceptionMessage.toString());
                    StringBuilder logMessage = new StringBuilder();
                    logMessage.append("An OOM error occurred while ");
                    logMessage.append((String) this.secondary);
                    logMessage.append(".");
                    ErrorReporter.report(0, logMessage.toString(), exception);
                }

                action.stop();
                return;
            }
        } catch (Throwable error) {
            StringBuilder message = new StringBuilder();
            message.append("Error: ");
            message.append(error.getMessage());
            message.append("while executing action: ");
            message.append((String) this.secondary);
            com.bumptech.glide.f_2.m("IBG-Core", message.toString());
        }
    }

    /**
     * The UriSource in secondary builds the handle from the Context in primary, and the result is
     * cast to Uri, so the source must return a Uri.
     */
    public final Uri getFileUri() {
        return (Uri) ((UriSource) this.secondary).createHandle((Context) this.primary);
    }

    /**
     * Synchronized on this instance, so lookups through the same dispatcher run one at a time; the
     * TypeRegistry in primary does the matching.
     */
    public final synchronized ArrayList getAllOfType(Class type) {
        return ((TypeRegistry) this.primary).getAllOf(type);
    }

    @Override
    public final int decodeStream(HeaderParser parser) throws IOException {
        StreamDecoder decoder = null;

        int result;
        try {
            decoder = new StreamDecoder(new FileInputStream(((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.primary).rewindAndGet().getFileDescriptor()), (DecodeOptions) this.secondary);
            result = parser.decode(decoder, (DecodeOptions) this.secondary);
        } finally {
            if (decoder != null) {
                decoder.close();
            }

            ((com.bumptech.glide.load.data.ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
        }

        return result;
    }

    /**
     * Same pattern as captureBurst2 for a repeating request: the callback runs through the
     * executor, the session uses the CameraConfig handler, and the returned int is the sequence
     * id.
     */
    public int setRepeatingRequest2(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        CameraCallbackAdapter adapter = new CameraCallbackAdapter(executor, callback);
        CameraConfig config = (CameraConfig) this.secondary;
        return ((CameraCaptureSession) this.primary).setRepeatingRequest(request, adapter, config.handler);
    }

    @Override
    public final Object call2(TaskContext context) throws Exception {
        return ((Callable) this.primary).call();
    }

    @Override
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        ViewInsets applied = ViewTagsHolder.applyInsets(view, insets);
        if (applied.impl.isConsumed()) {
            return applied;
        } else {
            // The Rect is a scratch object shared by every call on this instance, so all four
            // sides are reset from the applied insets before the children are visited.
            Rect rect = (Rect) this.primary;
            rect.left = applied.left();
            rect.top = applied.top();
            rect.right = applied.right();
            rect.bottom = applied.bottom();
            int childCount = ((ViewPager) this.secondary).getChildCount();

            for (int i = 0; i < childCount; ++i) {
                // Each child gets the parent's applied insets rather than a sibling's result, so
                // one child's consumption does not change what the next child sees.
                ViewInsets childInsets = ViewTagsHolder.applyChildInsets(((ViewPager) this.secondary).getChildAt(i), applied);
                rect.left = Math.min(childInsets.left(), rect.left);
                rect.top = Math.min(childInsets.top(), rect.top);
                rect.right = Math.min(childInsets.right(), rect.right);
                rect.bottom = Math.min(childInsets.bottom(), rect.bottom);
            }

            return applied.inset(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    public final void run() {
        if (((Uri) this.primary) == null) {
            com.bumptech.glide.f_2.W("IBG-Core", "fileUri object passed to Instabug.addFileAttachment() is null");
        } else if (((String) this.secondary) == null) {
            com.bumptech.glide.f_2.W("IBG-Core", "fileNameWithExtension passed to Instabug.addFileAttachment() is null");
        } else {
            AppSession instance = AppSession.getInstance();
            Uri fileUri = (Uri) this.primary;
            String fileNameWithExtension = (String) this.secondary;

            LinkedHashMap cache = SdkConfig.getInstance().cache;
            // The attachment is cached only when the cache exists and the c_2.H check passes for
            // this uri; the final log line runs either way.
            if (cache != null && com.bumptech.glide.c_2.H(fileUri, 5.0)) {
                // At most three attachments are kept; the oldest one is evicted for a new file.
                if (cache.size() == 3 && !cache.containsKey(fileUri)) {
                    // The first key of the map's iteration order is removed, so the cache never
                    // grows past three entries. A uri already present skips this step, and put
                    // then only replaces its name without changing the size.
                    cache.remove((Uri) cache.keySet().iterator().next());
                }

                cache.put(fileUri, fileNameWithExtension);
            }

            com.bumptech.glide.f_2.k("IBG-Core", "addFileAttachment file uri: " + (Uri) this.primary);
        }
    }

    @Override
    public final void removeEntry(TaskContext context) {
        Map entries = (Map) ((ObjectHolder) this.secondary).secondary;
        entries.remove((com.google.android.gms.tasks.TaskCompletionSource) this.primary);
    }

    @Override
    public final void onSucceeded(Object result) {
        switch (this.kind) {
            case 18: {
                Boolean uploaded = (Boolean) result;
                com.bumptech.glide.f_2.U("IBG-BR", "Bug logs uploaded successfully, change its state");
                String message;
                // A bug without an id cannot be updated in the store, so the method logs and
                // returns, leaving the state and attachments untouched.
                if (((ReportSender) this.primary).id == null) {
                    message = "Couldn't update the bug's state because its ID is null";
                    com.bumptech.glide.f_2.m("IBG-BR", message);
                    return;
                }

                BugState state = BugState.ATTACHMENTS_READY_TO_BE_UPLOADED;
                ((ReportSender) this.primary).bugState = state;
                // The new state is set on the report and written to the store before the
                // attachment upload starts, so an upload failure, which is only logged, still
                // leaves the bug recorded as ready for attachments.
                ContentValuesBuilder values = new ContentValuesBuilder();
                values.putString("bug_state", state.name(), false);
                BugStore bugStore = UserIdentity.getBugStore();
                ((BugReportStore) bugStore).updateBug(values, ((ReportSender) this.primary).id);

                try {
                    AttachmentUploader.upload((ReportSender) this.primary, (Context) this.secondary);
                } catch (Exception e) {
                    message = "Something went wrong while uploading bug attachments e: " + e.getMessage();
                    com.bumptech.glide.f_2.m("IBG-BR", message);
                }
                break;
            }
            case 23: {
                List value = (List) result;
                // A null list skips the whole replacement, so existing stored attributes stay as
                // they are.
                if (value != null) {
                    ((ObjectHolder) this.secondary).getClass();
                    String uuid = (String) this.primary;
                    ArrayList userAttributes = new ArrayList();

                    for (UserAttribute attribute : (List<UserAttribute>) value) {
                        // Each received attribute is copied with the uuid from primary, a false
                        // flag and type 1, so the rows saved later all carry that type.
                        userAttributes.add(new UserAttribute(attribute.key, attribute.value, uuid, false, 1));
                    }

                    CoreHelper coreHelper = (CoreHelper) ((ObjectHolder) this.secondary).secondary;
                    coreHelper.getClass();

                    String currentUuid = UserIdentity.getUuid();
                    // Locking on SdkUtils.class keeps the delete from overlapping with any other
                    // code that locks the same class. Old rows are matched on the uuid from
                    // UserIdentity, while the new rows carry the uuid in primary.
                    synchronized (SdkUtils.class) {
                        Config database = DatabaseManager.getInstance().getWritableDb();
                        int type = 1;
                        String[] whereArgs = new String[2];
                        whereArgs[0] = String.valueOf(type);
                        whereArgs[1] = currentUuid;
                        // The delete runs in a transaction marked successful only after it
                        // returns; if it throws, endTransaction rolls back, and the database is
                        // closed either way.
                        database.beginTransaction();
                        try {
                            database.delete("user_attributes_table", "type = ? AND uuid =?", whereArgs);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                            database.close();
                        }
                    }

                    coreHelper = (CoreHelper) ((ObjectHolder) this.secondary).secondary;
                    coreHelper.getClass();
                    // The copied list is saved after the lock is released, so the delete and the
                    // save are not one atomic step.
                    SdkUtils.saveUserAttributes(userAttributes);
                }
                break;
            }
            default: {
                RequestResponse requestResponse = (RequestResponse) result;
                ((TerminationReport) this.primary).attempt = ((TerminationReport) this.primary).attempt + 1;
                SingletonHolder holder = SingletonHolder.INSTANCE;
                holder.refresh();
                TerminationStore.persist((TerminationReport) this.primary);
                TerminationListener terminationListener = (TerminationListener) this.secondary;
                TerminationReport report = (TerminationReport) this.primary;
                terminationListener.getClass();
                // The equality test means the extra state write and the clearing of stateWriter
                // happen once, on the call that takes the count from 2 to 3; later successes skip
                // them.
                if (report.attempt == 3) {
                    Context context = Instabug.getContext();
                    // Without an application context the extra state write is skipped, but
                    // stateWriter is still cleared.
                    if (context != null) {
                        holder.refresh();
                        TerminationStore.persistState(context, report);
                    }

                    report.stateWriter = null;
                }

                // A "synced" exit-reason event is logged after every successful termination
                // upload, whatever the attempt count.
                SdkEventLogger eventLogger = FeatureRegistry.getInstance();
                ExitReasonEvent event = new ExitReasonEvent(new ReportSource(4), "synced");
                eventLogger.getClass();
                SdkEventLogger.logEvent(event);
                break;
            }
        }
    }

    @Override
    public final void transact(BinderHolder holder, Object result) {
        RequestPayload payload = (RequestPayload) this.secondary;
        BinderClient client = (BinderStub) holder;
        com.google.android.gms.tasks.TaskCompletionSource callback = (com.google.android.gms.tasks.TaskCompletionSource) result;
        ResultCallbackStub stub = new ResultCallbackStub(callback, 1);
        BaseProxy proxy = (BinderProxy) client.getBinder();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        ParcelUtils.writeTyped(parcel, stub);
        ParcelUtils.writeValue(parcel, payload);
        ParcelUtils.writeTyped(parcel, null);
        proxy.transact(parcel, 2);
    }

    @Override
    public final Object syncPackStatus() {
        PackStateManager manager = (PackStateManager) this.primary;
        Bundle bundle = (Bundle) this.secondary;
        manager.getClass();
        boolean terminal;

        int sessionId = bundle.getInt("session_id");
        if (sessionId == 0) {
            return Boolean.FALSE;
        } else if (manager.sessions.containsKey(Integer.valueOf(sessionId))) {
            PackInfo packInfo = manager.getSession(sessionId).packInfo;
            int status = bundle.getInt(FragmentTransactionUtils.buildKey("status", packInfo.name));
            int packStatus = packInfo.status;
            // When the stored and reported statuses conflict, the update counts as stale: the
            // stored status is kept and re-sent to the client instead of being overwritten.
            if (AppUtils.isConflictingType(packStatus, status)) {
                Integer boxedSessionId = sessionId;
                Integer boxedStatus = packStatus;
                PackStateManager.logger.debug("Found stale update for session %s with status %d.", new Object[]{boxedSessionId, boxedStatus});
                ClientSource clientSource = manager.splitManager;
                // Stored status 4 re-sends a status update, 5 re-sends completion, 6 re-sends a
                // failure for this pack's name; any other stored status sends nothing.
                if (packInfo.status == 4) {
                    ((PackStateClient) ((SplitManager) clientSource).getClient()).updateStatus(sessionId, packInfo.name);
                } else if (packInfo.status == 5) {
                    ((PackStateClient) ((SplitManager) clientSource).getClient()).complete(sessionId);
                } else if (packInfo.status == 6) {
                    String packName = packInfo.name;
                    ((PackStateClient) ((SplitManager) clientSource).getClient()).fail(Arrays.asList(new String[]{packName}));
                }
            } else {
                packInfo.status = status;
                // Statuses 4, 5 and 6 count as terminal: the session's cleanup is posted and the
                // pack name is queued on the executor; any other status only refreshes chunk
                // flags.
                terminal = status == 5 || status == 6 || status == 4;
                if (terminal) {
                    manager.post(new CleanupTask(manager, sessionId));
                    manager.executor.enqueue(packInfo.name);
                } else {
                    for (SliceInfo slice : (List<SliceInfo>) packInfo.slices) {
                        List chunkIntents = bundle.getParcelableArrayList(FragmentTransactionUtils.buildPartKey("chunk_intents", packInfo.name, slice.id));
                        if (chunkIntents != null) {
                            // Intent i maps to chunk i of the slice, so the slice must hold at
                            // least as many chunks as the Bundle lists intents.
                            for (int i = 0; i < chunkIntents.size(); ++i) {
                                boolean present = chunkIntents.get(i) != null;
                                // A chunk is flagged only when its intent is non-null and carries
                                // data; flags are only ever set to true here, never cleared.
                                if (present && ((Intent) chunkIntents.get(i)).getData() != null) {
                                    ((ChunkInfo) slice.chunks.get(i)).hasIntent = true;
                                }
                            }
                        }
                    }
                }

            }

            return Boolean.TRUE;
        } else {
            // A session seen for the first time is rebuilt entirely from keys derived from the
            // pack name.
            String packName = PackStateManager.extractPackName(bundle);
            long version = bundle.getLong(FragmentTransactionUtils.buildKey("pack_version", packName));
            String versionTag = bundle.getString(FragmentTransactionUtils.buildKey("pack_version_tag", packName), "");
            int status = bundle.getInt(FragmentTransactionUtils.buildKey("status", packName));
            long totalBytes = bundle.getLong(FragmentTransactionUtils.buildKey("total_bytes_to_download", packName));
            List stringArrayList = bundle.getStringArrayList(FragmentTransactionUtils.buildKey("slice_ids", packName));
            ArrayList slices = new ArrayList();
            if (stringArrayList == null) {
                // A missing slice id list leaves the pack with no slices instead of failing.
                stringArrayList = Collections.emptyList();
            }

            for (String id : (List<String>) stringArrayList) {
                List parcelableArrayList = bundle.getParcelableArrayList(FragmentTransactionUtils.buildPartKey("chunk_intents", packName, id));
                ArrayList chunks = new ArrayList();
                if (parcelableArrayList == null) {
                    parcelableArrayList = Collections.emptyList();
                }

                for (Intent intent : (List<Intent>) parcelableArrayList) {
                    // One chunk is created per listed intent; a null entry becomes a chunk without
                    // an intent.
                    chunks.add(new ChunkInfo(intent != null));
                }

                String hash = bundle.getString(FragmentTransactionUtils.buildPartKey("uncompressed_hash_sha256", packName, id));
                long size = bundle.getLong(FragmentTransactionUtils.buildPartKey("uncompressed_size", packName, id));
                int patchFormat = bundle.getInt(FragmentTransactionUtils.buildPartKey("patch_format", packName, id), 0);
                SliceInfo sliceInfo;

                // A nonzero patch format sets the compression format to 0; otherwise the
                // compression format is read and the patch format is 0, so at most one of the two
                // is nonzero.
                if (patchFormat != 0) {
                    sliceInfo = new SliceInfo(id, hash, size, chunks, 0, patchFormat);
                } else {
                    int compressionFormat = bundle.getInt(FragmentTransactionUtils.buildPartKey("compression_format", packName, id), 0);
                    sliceInfo = new SliceInfo(id, hash, size, chunks, compressionFormat, 0);
                }

                slices.add(sliceInfo);
            }

            PackInfo packInfo = new PackInfo(packName, version, status, totalBytes, slices, versionTag);
            SessionEntry sessionEntry = new SessionEntry(sessionId, bundle.getInt("app_version_code"), packInfo);
            // The new entry is stored under the boxed session id, so the next Bundle for this id
            // takes the known-session path.
            manager.sessions.put(Integer.valueOf(sessionId), sessionEntry);
            return Boolean.TRUE;
        }
    }

    /**
     * Kind 0 instance used by getInstance: primary holds the "instabug" preferences, and an editor
     * is opened only when they could be obtained, otherwise secondary stays null.
     */
    public TaskDispatcher(Context context) {
        this.kind = 0;
        SharedPreferences store = PrefsFactory.getPreferences(context, "instabug");
        this.primary = store;
        if (store != null) {
            this.secondary = store.edit();
        }
    }

    /**
     * Kind 1 instance for captureBurst2 and setRepeatingRequest2; a null session is rejected at
     * once, while the config is stored unchecked.
     */
    public TaskDispatcher(CameraCaptureSession session, CameraConfig config) {
        this.kind = 1;
        if (session != null) {
            this.primary = session;
            this.secondary = config;
        } else {
            throw new NullPointerException("session");
        }
    }

    /**
     * Kind 7 instance used by runOnHandler, which posts to the Handler in primary.
     */
    public TaskDispatcher(Handler handler, HandlerWrapper wrapper) {
        this.kind = 7;
        this.primary = handler;
        this.secondary = wrapper;
    }

    /**
     * Kind 3 instance for onApplyWindowInsets: the Rect is reused on every call as a scratch space
     * for the smallest child insets.
     */
    public TaskDispatcher(ViewPager viewPager) {
        this.kind = 3;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    // Bits of the mask select default values for the arguments that were left out.
    public TaskDispatcher(CrashDetails details, ErrorSource errorSource, Thread thread, int mask) {
        // Bit 4 drops the thread (null), bit 8 takes a snapshot of all live threads, bit 0x10 sets
        // the thread limit to 200 and bit 0x20 sets the frame limit to 100; clear bits give null
        // or 0. For example mask 56 keeps the thread with limits 200 and 100. With bit 8 clear the
        // thread set is null, which the main constructor rejects.
        this(details, errorSource, (mask & 4) != 0 ? null : thread,
                (mask & 8) != 0 ? Thread.getAllStackTraces().keySet() : null,
                (mask & 0x10) != 0 ? 200 : 0, (mask & 0x20) != 0 ? 100 : 0);
    }

    /**
     * Counts terminated threads, keeps every thread that CrashingThreadFilter mode 0 accepts, and
     * fills the rest of threadLimit with other threads. It then logs counts and the first and last
     * input thread, and serializes the details and the chosen threads to JSON.
     */
    public TaskDispatcher(CrashDetails details, ErrorSource errorSource, Thread thread, Set threads, int threadLimit, int frameLimit) {
        this.kind = 19;
        AppUtils.requireNonNullParameter(threads, "threads");
        int terminatedCount;
        if (threads.isEmpty()) {
            terminatedCount = 0;
        } else {
            Iterator threadIterator = threads.iterator();
            terminatedCount = 0;
            while (threadIterator.hasNext()) {
                // The pre-increment comparison catches the count wrapping past Integer.MAX_VALUE
                // into negative values.
                if (((Thread) threadIterator.next()).getState() == Thread.State.TERMINATED && ++terminatedCount < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }

        Sequence allThreads = CollectionsKt.asSequence(threads);
        CrashingThreadFilter keptPredicate = new CrashingThreadFilter(0, thread);
        // A FilteringSequence with true keeps matching elements, so this set holds exactly the
        // threads the mode 0 filter accepts, and they always survive the limit.
        Set keptThreads = SequencesKt.toSet(new FilteringSequence(allThreads, true, keptPredicate));
        // The kept threads use up part of the limit first: with a limit of 200 and 2 kept threads,
        // at most 198 others are taken.
        int maxCount = threadLimit - keptThreads.size();
        Sequence otherThreads = CollectionsKt.asSequence(threads);
        MainThreadFilter primaryFilter = MainThreadFilter.INSTANCE;
        FilteringSequence filtered = new FilteringSequence(otherThreads, false, primaryFilter);
        CrashingThreadFilter otherPredicate = new CrashingThreadFilter(1, thread);
        FilteringSequence filteredOther = new FilteringSequence(filtered, false, otherPredicate);
        TerminatedThreadFilter finalFilter = TerminatedThreadFilter.INSTANCE;
        // A false flag drops matches, so the candidates are the threads rejected by the
        // main-thread filter, by CrashingThreadFilter mode 1 and by the terminated-thread filter,
        // in that order.
        FilteringSequence candidates = new FilteringSequence(filteredOther, false, finalFilter);
        ValueComparator comparator = new ValueComparator(10);
        Sequence ordered = SequencesKt.sortedWith(candidates, comparator);
        // A limit below the kept count, for example limit 0 with one kept thread, gives a negative
        // count and raises IllegalArgumentException, ending construction.
        if (maxCount < 0) {
            String message = ErrorLogger.concat("Requested element count ", maxCount, " is less than zero.");
            throw new IllegalArgumentException(message.toString());
        }

        Sequence threadSequence;
        if (maxCount == 0) {
            threadSequence = SequencesKt.emptySequence();
        } else {
            threadSequence = SequencesKt.take(ordered, maxCount);
        }

        AppUtils.requireNonNullParameter(threadSequence, "<this>");
        // The LinkedHashSet keeps the taken candidates first, followed by kept threads, and adds a
        // thread only once even if it shows up in both groups.
        Set uniqueThreads = new LinkedHashSet();

        for (Iterator sequenceIterator = threadSequence.iterator(); sequenceIterator.hasNext();) {
            uniqueThreads.add(sequenceIterator.next());
        }

        uniqueThreads.addAll(keptThreads);
        ValueComparator sorter = new ValueComparator(9);
        List sortedThreads;
        // A set of zero or one thread needs no sort; larger sets are copied to an array and sorted
        // with ValueComparator mode 9.
        if (uniqueThreads.size() <= 1) {
            sortedThreads = CollectionsKt.toList(uniqueThreads);
        } else {
            Object[] array = uniqueThreads.toArray(new Object[0]);
            ArraysKt.sortWith(array, sorter);
            sortedThreads = ArraysKt.asList(array);
        }

        Set selectedThreads = CollectionsKt.toSet(sortedThreads);
        // Dropped counts live threads that were not selected: 250 threads with 10 terminated and
        // 200 selected gives 40. A negative result is turned into 0 by the two null steps.
        Integer dropped = threads.size() - terminatedCount - selectedThreads.size();
        if (dropped < 0) {
            dropped = null;
        }

        if (dropped == null) {
            dropped = 0;
        }

        com.bumptech.glide.f_2.k("IBG-CR", "Original threads' count = " + threads.size() + ", Terminated threads' count = " + terminatedCount + ", Dropped threads' count = " + dropped);
        Object boundaryThread;
        // A List gives its first and last elements by index; any other collection is walked with
        // an iterator, all the way through to reach the last element. An empty input logs null for
        // both.
        if (threads instanceof List) {
            List threadList = (List) threads;
            if (threadList.isEmpty()) {
                boundaryThread = null;
            } else {
                boundaryThread = threadList.get(0);
            }
        } else {
            Iterator iterator = threads.iterator();
            if (iterator.hasNext()) {
                boundaryThread = iterator.next();
            } else {
                boundaryThread = null;
            }
        }

        com.bumptech.glide.f_2.k("IBG-CR", AppUtils.concatString(boundaryThread, "First original thread "));
        if (threads instanceof List) {
            List threadList = (List) threads;
            if (threadList.isEmpty()) {
                boundaryThread = null;
            } else {
                boundaryThread = threadList.get(threadList.size() - 1);
            }
        } else {
            Iterator iterator = threads.iterator();
            if (iterator.hasNext()) {
                Object element;
                do {
                    element = iterator.next();
                } while (iterator.hasNext());

                boundaryThread = element;
            } else {
                boundaryThread = null;
            }
        }

        com.bumptech.glide.f_2.k("IBG-CR", AppUtils.concatString(boundaryThread, "Last original thread "));
        Object detailsResult;
        try {
            JSONObject jsonObj = new JSONObject();
            // The result starts out as the JSONObject, so on success getOrReport receives the
            // object itself; any failure while filling it replaces it with a Kotlin failure
            // Result, and getOrReport gets a fresh empty JSONObject as fallback.
            detailsResult = jsonObj;
            JSONObject json = details.toJson();
            if (json != null) {
                // The thread entry is added only when the details produce JSON, so NoThreadDetails
                // can leave it out.
                jsonObj.put("thread", json);
            }

            jsonObj.put("error", errorSource.getError());
            jsonObj.put("droppedThreads", dropped);
            jsonObj.put("terminatedThreads", terminatedCount);
        } catch (Throwable error) {
            detailsResult = kotlin.ResultKt.createFailure(error);
        }

        this.primary = (JSONObject) extensions.ResultExtensions.getOrReport(detailsResult, new JSONObject(), "Failed parsing crash details", true);

        Object threadsResult;
        try {
            Sequence selectedSequence = CollectionsKt.asSequence(selectedThreads);
            ThreadSerializer serializer = new ThreadSerializer(frameLimit, thread);
            Sequence serialized = SequencesKt.map(selectedSequence, serializer);
            ResultMapper mapper = ResultMapper.INSTANCE;
            Sequence threadObjects = SequencesKt.mapNotNull(serialized, mapper);
            JSONArray threadsList = new JSONArray();
            threadsResult = threadsList;

            // The map and mapNotNull steps are lazy, so each thread is serialized only while this
            // loop runs, inside the try; a throw from ThreadSerializer turns the whole array into
            // a failure result, not just one entry.
            for (Iterator objectIterator = threadObjects.iterator(); objectIterator.hasNext();) {
                JSONObject threadObject = (JSONObject) objectIterator.next();
                threadsList = threadsList.put(threadObject);
                threadsResult = threadsList;
                AppUtils.requireNonNullNamed(threadsResult, "threadsList.put(threadObject)");
            }
        } catch (Throwable error) {
            threadsResult = kotlin.ResultKt.createFailure(error);
        }

        // As with primary, a failed result is passed to getOrReport together with an empty
        // JSONArray fallback and a message naming the threads step.
        this.secondary = (JSONArray) extensions.ResultExtensions.getOrReport(threadsResult, new JSONArray(), "Failed parsing threads data", true);
    }

    /**
     * Generic constructor for roles with no dedicated constructor; the caller supplies kind
     * directly, and the slots take whatever types that role's methods cast them to.
     */
    public TaskDispatcher(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same fields as the constructor above with a different argument order: secondary first, then
     * primary, and kind last.
     */
    public TaskDispatcher(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Wraps the config in a new TypeRegistry and continues in the kind 5 constructor.
     */
    public TaskDispatcher(RegistryConfig config) {
        this(new TypeRegistry(config));
    }

    public TaskDispatcher(ErrorSource errorSource) {
        // Mask 60 sets bits 4, 8, 0x10 and 0x20: no specific thread, all live threads, a limit of
        // 200 threads and 100 frames.
        this(NoThreadDetails.INSTANCE, errorSource, null, 60);
    }

    public TaskDispatcher(ThreadDetails details, ErrorSource errorSource, Thread thread) {
        // Mask 56 is 60 without bit 4, so the given thread is kept while the other defaults are
        // the same.
        this(details, errorSource, thread, 56);
        this.kind = 19;
    }

    /**
     * Kind 5 instance: getAllOfType queries the registry in primary, and secondary holds a
     * DelegatingCallback created with 7.
     */
    public TaskDispatcher(TypeRegistry registry) {
        this.kind = 5;
        this.secondary = new DelegatingCallback(7);
        this.primary = registry;
    }

    /**
     * Kind 24 instance for runSafely; secondary stays null, so an incomplete predicate stops the
     * action without sending an error report.
     */
    public TaskDispatcher(Predicate[] presenters) {
        this.kind = 24;
        this.primary = presenters;
    }
}
