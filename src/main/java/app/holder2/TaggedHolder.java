package app.holder2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.impl.c1_2;
import androidx.camera.core.impl.g0_2;
import androidx.camera.core.impl.i0_2;

import actionmode.ActionModeCallback;
import actionmode.ActionModeHandle;
import actionmode.ActionModeWrapper;

import actor.ActorMessage;
import actor.CompletionHandler;
import actor.CompletionListener;
import actor.ConsumeLoop;
import actor.MessageConsumer;
import actor.UndeliveredHandler;

import appinfo.AppInfo;

import attachments.AttachmentStore;

import buffers.TraceBuffer;

import app.ui.util.UriCallback;

import callbacks.SurfaceReleaseCallback;

import camera.CameraInfo;

import channels.BufferedChannel;
import channels.ClosedChannel;
import channels.FailureResult;
import channels.QueueChannel;
import channels.ResultMarker;
import channels.ResultMarkers;
import channels.SendChannel;

import chatevents.ChatEventListener;

import chats.ChatSync;

import chatsettings.ChatSettings;


import client.LocationClientApi;

import collection.CompactMap;
import collection.IndexedMap;
import collection.LongKeyMap;

import com.bumptech.glide.manager.u_2;
import com.google.firebase.iid.FirebaseInstanceId;
import com.instabug.library.networkv2.RequestResponse;

import config.ConfigUtils;

import app.common.CoreServices;


import crash.MemoryRegion;

import app.database.ContentValuesBuilder;
import app.database.DatabaseHelper;
import database.SelectionArgs;

import device.DeviceQuirks;


import app.dispatch4.ActivityLifecycleTracker;
import dispatch.CaptureConfigBuilder;
import dispatch.SizeComparator;
import dispatch.SizeProvider;
import dispatch.TaggedRunnable;

import drm.DrmEventDispatcher;
import drm.DrmEventListener;

import events.EventSource;

import executor.ExecutorProvider;

import experiments.ExperimentsApi;
import experiments.ExperimentsRepository;

import model.Attachment;

import handlers.PrimaryHandler;
import handlers.SecondaryHandler;

import hangs.AttachmentBatch;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import keys.ContextKeys;

import lifecycle.EmptyLifecycleEvent;
import app.apm2.ClockSnapshot;

import listener.ListenerHolder;
import listener.ListenerKey;
import listener.ResultListener;

import listeners.OnCloseListener;

import location.LocationClient;
import location.StatusCallback;

import locationimpl.InternalLocationRequest;
import locationimpl.LocationCallbackTransport;
import locationimpl.LocationClientImpl;
import locationimpl.LocationRequestUpdate;
import locationimpl.LocationService;

import logging.AttachmentUploadCallback;

import media.LoadEventInfo;
import media.MediaEventDispatcher;
import media.MediaEventListener;
import media.MediaLoadData;
import media.MediaPeriodId;
import media.TimeResolver;

import androidx.appcompat.view.menu.MenuBuilder;
import menu.MenuItemWrapper;
import menu.MenuWrapper;

import menuitem.CompatMenuItem;

import androidx.emoji2.text.flatbuffer.MetadataList;

import model.MessageAttachment;
import model.MessageBatch;
import app.model.ReadReceipt;

import app.network2.RequestCallback;

import org.json.JSONObject;

import provider.ResultHolder;
import provider.ResultProvider;
import provider.ResultUtils;

import quirks.SizeFilter;

import receipts.ReadReceiptStore;


import results.CombinedResult;
import results.MetadataResult;
import results.SourceResult;

import scheduler.ScheduledTask;

import app.core7.AppSession;

import solver.ObjectPool;
import solver.SolverVariable;

import stack.StackTrimmer;

import stepevents.StepEvent;

import steps.StepRecorder;

import diagnostics.DiagnosticsReporter;


import support.ChannelSentinels;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.Logger;

import surfaces.FixedSurface;

import task.ClosedException;
import com.google.android.gms.tasks.Task;
import task.TaskSource;
import com.google.android.gms.tasks.Tasks;
import task.TokenProvider;

import traces.TraceSession;

import app.tracing.ActivityEventTask;
import app.tracing.ActivityTraceCallbacks;
import app.tracing.CleanupTask;

import app.reporting2.IgnoredActivity;
import app.reporting2.SessionHandler;
import app.reporting2.StepDetails;



import v4.GoogleMapWrapper;

import viewtracking.ViewTracker;

import app.exceptions.ResultTask;

// Shared holder whose behaviour depends on {@code kind}.
public final class TaggedHolder implements ActionModeCallback, MediaEventListener, DrmEventListener, ResultListener, ResultProvider, TokenProvider, ActivityTraceCallbacks, RequestCallback, ResultTask, UriCallback, OnCloseListener {
    /**
     * Filled lazily by getInstance with a kind-0 holder; being public and non-final, other code
     * can also assign or reset it directly.
     */
    public static TaggedHolder sInstance;
    /**
     * Chooses the branch taken by the int constructor, onSucceeded, onFailed, handleSuccess,
     * handleError and execute; the typed constructors set it themselves, for example 1 for action
     * modes, 5 for the actor channel and 17 for message attachment uploads.
     */
    public int kind;
    /**
     * Untyped slot whose content depends on kind: the ActionMode.Callback for kind 1, the
     * CoroutineScope for kind 5, the list of finished uploads for kind 17, or the Attachment for
     * the default upload branch.
     */
    public Object first;
    /**
     * Second untyped slot; besides what the constructors store, hasWakeLockPermission caches a
     * Boolean here and shouldDispatchEvent may replace the media dispatcher held here.
     */
    public Object second;
    /**
     * Third untyped slot; hasNetworkStatePermission caches its Boolean here and
     * shouldDispatchEvent may swap in a new DRM dispatcher.
     */
    public Object third;
    /**
     * Fourth untyped slot; the screen-trace methods read it as a Map from name to TraceSession,
     * execute as its DatabaseHelper, and the media listener methods as their TimeResolver.
     */
    public Object fourth;

    /**
     * Kinds 3, 12 and 13 leave every slot null; kind 4 gets three pools built with 256 and a
     * 32-entry SolverVariable array; kind 7 gets two IndexedMaps, a SparseArray and a LongKeyMap;
     * every other kind, including the 0 used by getInstance, gets only an empty ArrayDeque in
     * fourth.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
            case 12:
            case 13:
                return;
            case 4:
                first = new ObjectPool(256, 0);
                second = new ObjectPool(256, 0);
                third = new ObjectPool(256, 0);
                fourth = new SolverVariable[32];
                return;
            case 7:
                first = new IndexedMap();
                second = new SparseArray<>();
                third = new LongKeyMap();
                fourth = new IndexedMap();
                return;
            default:
                first = null;
                second = null;
                third = null;
                fourth = new ArrayDeque<>();
                return;
        }
    }

    /**
     * Returns the simple class name, or an empty string for null, so two activity classes with the
     * same simple name in different packages map to the same key in setCallbackAt.
     */
    public static String getActivityName(Activity activity) {
        if (activity == null) return "";
        return activity.getClass().getSimpleName();
    }

    /**
     * Synchronized on the class, so concurrent first callers still end up sharing one instance;
     * that instance is built with kind 0 and so follows the int constructor's default branch.
     */
    public static synchronized TaggedHolder getInstance() {
        if (sInstance == null) {
            sInstance = new TaggedHolder(0);
        }
        return sInstance;
    }

    @Override
    public final Task storeTokenAndReturn(Object result) {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.second;
        String senderId = (String) this.first;
        String scope = (String) this.third;
        String instanceIdValue = (String) this.fourth;
        String token = (String) result;

        AppInfo app = AppInfo.getDefault();
        GoogleMapWrapper store = AppInfo.getTokenStore(app);
        // checkInitialized runs before the app's name, uid and version are read below.
        app.checkInitialized();
        // The default app gets an empty subtype and any other app its uid, so the same sender and
        // scope are stored under different keys for different apps.
        String subtype = "[DEFAULT]".equals(app.name) ? "" : app.getUid();
        String appVersion = app.getAppVersion();
        // Holding the store's monitor serializes this write with any other code that synchronizes
        // on the same store.
        synchronized (store) {
            String encodedToken = TokenFormatter.encode(System.currentTimeMillis(), token, appVersion);
            // When encoding yields null nothing is written, yet the returned task still succeeds
            // with the token.
            if (encodedToken != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
                editor.putString(GoogleMapWrapper.tokenKey(subtype, senderId, scope), encodedToken);
                // commit writes synchronously and returns a success flag that is not checked here;
                // the write has finished before the task below is created.
                editor.commit();
            }
        }

        // Tasks.forResult returns a task that is already complete, so continuations attached by
        // the caller do not wait on anything.
        return Tasks.forResult(new LoginRequestAction(instanceIdValue, token));
    }

    /**
     * Uses the activity's simple class name as the key into the map in fourth; with no session for
     * that name, or no buffer in it, the call does nothing.
     */
    public final void setCallbackAt(Activity activity, int index, ClockSnapshot event) {
        String activityName = TaggedHolder.getActivityName(activity);
        TraceSession session = (TraceSession) ((Map) this.fourth).get(activityName);
        if (session != null) {
            TraceBuffer buffer = session.buffer;
            if (buffer != null) {
                Object events = buffer.entries;
                boolean isPlaceholder;
                // The index is bounds-checked first, so a negative or too large index is ignored
                // instead of throwing; with a 10-entry buffer, index 10 leaves the buffer
                // unchanged.
                if (index >= 0 && index < ((ClockSnapshot[]) events).length) {
                    isPlaceholder = ((ClockSnapshot[]) events)[index] instanceof EmptyLifecycleEvent;
                } else {
                    isPlaceholder = false;
                }
                // Only empty slots are replaced.
                if (isPlaceholder) {
                    ((ClockSnapshot[]) events)[index] = event;
                }
            }
        }
    }

    /**
     * Kind-5 send path: third holds the channel, fourth the counter of pending messages and first
     * the scope the consumer runs in. The raw send outcome is turned into success, a plain failure
     * or a failure with a cause, and any failure is thrown to the caller instead of being
     * returned.
     */
    public final void trySendToChannel(ActorMessage message) {
        try {
            BufferedChannel channel = (BufferedChannel) (SendChannel) this.third;
            Object sendResult = channel.trySendInternal(message);
            Object result;
            // SUCCESS and FAILED are sentinel objects compared by identity; any other outcome must
            // be a ClosedChannel, otherwise an IllegalStateException reports the unexpected value.
            if (sendResult == ChannelSentinels.SUCCESS) {
                result = kotlin.Unit.INSTANCE;
            } else {
                ClosedChannel closed;
                if (sendResult == ChannelSentinels.FAILED) {
                    // On a FAILED outcome the channel is asked for its closed-for-send token; a
                    // null answer means the channel is still open.
                    closed = channel.closedForSend();
                } else if (sendResult instanceof ClosedChannel) {
                    closed = (ClosedChannel) sendResult;
                } else {
                    throw new IllegalStateException(("trySend returned " + sendResult).toString());
                }
                if (closed == null) {
                    // An open channel that refused the message yields the FAILED marker, which the
                    // ResultMarker check below turns into an IllegalStateException.
                    result = ResultMarkers.FAILED;
                } else {
                    // helpClose runs on the close token before its cause is read.
                    BufferedChannel.helpClose(closed);
                    Throwable closeCause = closed.closeCause;
                    // A channel closed without a cause is reported as a ClosedException so the
                    // throw below always has a Throwable.
                    result = new FailureResult(closeCause == null ? new ClosedException("Channel was closed") : closeCause);
                }
            }

            if (result instanceof FailureResult) {
                Throwable cause = ((FailureResult) result).cause;
                throw cause == null ? new ClosedException("Channel was closed normally") : cause;
            }
            if (result instanceof ResultMarker) {
                throw new IllegalStateException("Check failed.".toString());
            }
            // Start the consumer only for the first pending message.
            if (((AtomicInteger) this.fourth).getAndIncrement() == 0) {
                // getAndIncrement returns the old count, so the ConsumeLoop is launched in first's
                // scope only when this call raised the counter from 0 to 1; the counter is not
                // lowered anywhere in this method.
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) this.first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConsumeLoop(this, null));
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, checked exceptions included,
            // so callers see the channel's own close cause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Icon path: the StepDetails held by the ViewTracker in fourth gets its label and the URI's
     * last path segment as icon name, then the recorder in first records it with the event in
     * second.
     */
    @Override
    public final void onUri(Uri uri) {
        ((StepDetails) ((ViewTracker) this.fourth).details).label = "the button ";
        ((StepDetails) ((ViewTracker) this.fourth).details).iconName = uri.getLastPathSegment();
        // getPath can return null, so the path is registered only when present; the step is
        // recorded either way.
        if (uri.getPath() != null) {
            ConfigUtils.registerPath(uri.getPath());
        }
        ((StepRecorder) this.first).record((StepEvent) this.second, (StepDetails) ((ViewTracker) this.fourth).details);
    }

    /**
     * Used when the icon could not be saved: the label falls back to the view's content
     * description when the tracker reports one, otherwise to a generic label with the icon name
     * cleared. In both branches exactly one step is recorded.
     */
    @Override
    public final void onError(Throwable error) {
        // Errors without a message are not logged but still produce the fallback step.
        if (error.getMessage() != null) {
            app.dispatch.ErrorLogger.logError(error, new StringBuilder("Error saving button icon bitmap: "), "IBG-Core");
        }
        if (((ViewTracker) this.fourth).hasDescription((View) this.third)) {
            ((StepDetails) ((ViewTracker) this.fourth).details).label = String.format("the button \"%s\"", ((View) this.third).getContentDescription());
            ((StepRecorder) this.first).record((StepEvent) this.second, (StepDetails) ((ViewTracker) this.fourth).details);
        } else {
            ((StepDetails) ((ViewTracker) this.fourth).details).label = "a button";
            ((StepDetails) ((ViewTracker) this.fourth).details).iconName = null;
            ((StepRecorder) this.first).record((StepEvent) this.second, (StepDetails) ((ViewTracker) this.fourth).details);
        }
    }

    /**
     * Casts the response and passes it on; the per-kind work, including what the response means,
     * is chosen inside handleSuccess.
     */
    @Override
    public final void onSucceeded(Object response) {
        switch (kind) {
            case 17:
                handleSuccess((RequestResponse) response);
                return;
            case 18:
                handleSuccess((RequestResponse) response);
                return;
            default:
                handleSuccess((RequestResponse) response);
                return;
        }
    }

    /**
     * Casts the error to Throwable and passes it on, so a non-Throwable argument fails the cast
     * here before any per-kind work.
     */
    @Override
    public final void onFailed(Object error) {
        switch (kind) {
            case 17:
                handleError((Throwable) error);
                return;
            case 18:
                handleError((Throwable) error);
                return;
            default:
                handleError((Throwable) error);
                return;
        }
    }

    /**
     * Kind 17 counts an uploaded message attachment, kind 18 applies a chat sync reply and prunes
     * receipts, and any other kind counts a hang attachment. Kinds 17 and the default read the
     * response in their first log line, so a null response fails there; only kind 18 checks for
     * null.
     */
    public final void handleSuccess(RequestResponse response) {
        switch (kind) {
            case 17: {
                com.bumptech.glide.f_2.U("IBG-BR",
                        app.dispatch.ErrorLogger.appendResponseCode(response,
                                new StringBuilder("uploadingMessageAttachmentRequest succeeded, Response code: "), "IBG-BR",
                                "uploadingMessageAttachmentRequest succeeded, Response body: ")
                                .append(response.getResponseBody()).toString());
                ((List) this.first).add((MessageAttachment) this.second);
                // handleError adds to the same list, so the count includes failed uploads; with a
                // batch of 3, whichever attachment finishes last decides between onSucceeded(TRUE)
                // here and onFailed(batch) in handleError.
                if (((List) this.first).size() == ((MessageBatch) this.third).attachments.size()) {
                    ((RequestCallback) this.fourth).onSucceeded(Boolean.TRUE);
                }
                return;
            }
            case 18: {
                // A null response skips parsing, leaves syncing set and schedules nothing, but the
                // read receipts are still pruned below.
                if (response != null) {
                    ChatSync chatSync = (ChatSync) this.fourth;
                    Context context = (Context) this.first;
                    ScheduledTask syncTask = (ScheduledTask) this.second;
                    com.bumptech.glide.f_2.k("IBG-BR", "Chats synced successfully");
                    // Cleared before parsing, so a malformed body still ends the syncing state.
                    chatSync.syncing = false;
                    try {
                        Object responseBody = response.getResponseBody();
                        // Bodies that are not strings skip both the missing-message handling and
                        // the ttl scheduling.
                        if (responseBody instanceof String) {
                            // A response code of 203 is passed as the flag to
                            // handleMissingMessages; the body is parsed once for this array and
                            // again for ttl.
                            ChatSync.handleMissingMessages(context,
                                    new JSONObject((String) responseBody).getJSONArray("missing_messages"),
                                    response.getResponseCode() == 203);
                            // The reply's ttl value sets when the next sync runs.
                            ChatSync.scheduleNextSync(new JSONObject((String) responseBody).getLong("ttl"), syncTask);
                        }
                    } catch (Exception e) {
                        // Any failure while handling the reply falls back to rescheduling with the
                        // interval from ChatSettings; an error during that rescheduling is only
                        // logged.
                        com.bumptech.glide.f_2.n("IBG-BR",
                                "Exception was occurred," + e.getMessage() + " while handling chats sync response", e);
                        try {
                            syncTask.reschedule(ChatSettings.getSyncInterval());
                        } catch (Exception rescheduleError) {
                            app.dispatch.ErrorLogger.logError(rescheduleError, new StringBuilder("Exception was occurred,"), "IBG-BR");
                        }
                    }
                }
                // third holds the read receipts that were sent with this sync.
                List sentReceipts = (List) this.third;
                ReadReceiptStore receiptStore = ReadReceiptStore.getInstance();
                // Drop stored receipts that were part of this sync.
                for (ReadReceipt stored : (List<ReadReceipt>) receiptStore.getAll()) {
                    // A stored receipt matches only when both its chat number and message id equal
                    // those of a sent one; a null chat number or message id on the stored side
                    // never matches.
                    for (ReadReceipt sent : (List<ReadReceipt>) sentReceipts) {
                        String storedId = stored.chatNumber;
                        if (storedId != null && storedId.equals(sent.chatNumber)) {
                            String storedMessageId = stored.messageId;
                            if (storedMessageId != null && storedMessageId.equals(sent.messageId)) {
                                String sentId = sent.chatNumber;
                                if (sentId != null) {
                                    // The store is asked to remove by chat number, not by message
                                    // id.
                                    receiptStore.remove(sentId);
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // Default branch slots: first is the Attachment, second the list of uploaded ones,
                // third the AttachmentBatch and fourth the callback.
                com.bumptech.glide.f_2.U("IBG-CR",
                        "uploadingFatalHangAttachmentRequest Succeeded, Response code: "
                                + response.getResponseCode() + ", Response body: " + response.getResponseBody());
                Attachment attachment = (Attachment) this.first;
                // Only an attachment with a local path is stored against the batch id and counted;
                // one without a path is not added, so it does not advance the count.
                if (attachment.localPath != null) {
                    AttachmentBatch batch = (AttachmentBatch) this.third;
                    List uploaded = (List) this.second;
                    AttachmentStore.update(attachment, batch.id);
                    uploaded.add(attachment);
                }
                // Equality with the batch's attachment count fires success once, for example when
                // the fifth of five counted uploads is added.
                if (((List) this.second).size() == ((AttachmentBatch) this.third).attachments.size()) {
                    ((RequestCallback) this.fourth).onSucceeded(Boolean.TRUE);
                }
                return;
            }
        }
    }

    /**
     * Failure counterpart of handleSuccess, reading the slots in the same layout for each kind.
     */
    public final void handleError(Throwable error) {
        switch (kind) {
            case 17: {
                com.bumptech.glide.f_2.U("IBG-BR",
                        "uploadingMessageAttachmentRequest got error: " + error.getMessage());
                ((List) this.first).add((MessageAttachment) this.second);
                // Failures are counted like successes so the batch can still complete; the failure
                // callback receives the batch itself rather than the error.
                if (((List) this.first).size() == ((MessageBatch) this.third).attachments.size()) {
                    ((RequestCallback) this.fourth).onFailed((MessageBatch) this.third);
                }
                return;
            }
            // Kind 18 hands rescheduling to ChatSync with the task in second; no read receipts are
            // pruned on failure.
            case 18:
                ((ChatSync) this.fourth).onSyncFailed((ScheduledTask) this.second);
                return;
            default:
                // Unlike kind 17, the default branch reports failure at once with this error,
                // without waiting for the rest of the batch.
                com.bumptech.glide.f_2.k("IBG-CR",
                        "uploadingFatalHangAttachmentRequest got error: " + error.getMessage());
                ((RequestCallback) this.fourth).onFailed(error);
                return;
        }
    }

    public final void runOnTraceExecutor(Activity activity, Runnable runnable) {
        // The activity event is queued on the executor named UiTracesExecutor instead of running
        // on the calling thread; it is wrapped with this holder and the activity under tag 13.
        ExecutorProvider.namedExecutor("UiTracesExecutor").execute(new TaggedRunnable(this, activity, runnable, 13));
    }

    /**
     * Collects the names of null required slots and throws one IllegalStateException listing all
     * of them; with only the surface in second set, the message ends in sharedSurfaces
     * surfaceGroupId. The String in first may stay null.
     */
    public final androidx.camera.core.impl.e_2 buildOutputConfig() {
        String missing;
        if ((g0_2) this.second == null) {
            missing = " surface";
        } else {
            // Each name is appended with a leading space, so the message reads like "Missing
            // required properties: surface sharedSurfaces".
            missing = "";
        }
        if ((List) this.third == null) {
            missing = missing.concat(" sharedSurfaces");
        }
        if ((Integer) this.fourth == null) {
            missing = missing.concat(" surfaceGroupId");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Arguments are passed in the order second, third, first, fourth, not in slot order.
        return new androidx.camera.core.impl.e_2((g0_2) this.second, (List) this.third, (String) this.first, (Integer) this.fourth);
    }

    @Override
    public final void onReset() {}

    /**
     * Same check for a memory region: base address in second, size in third and name in first are
     * required, while the String in fourth may be null. With only the name missing, the message is
     * "Missing required properties: name".
     */
    public final MemoryRegion buildMemoryRegion() {
        String missing;
        if ((Long) this.second == null) {
            missing = " baseAddress";
        } else {
            missing = "";
        }
        if ((Long) this.third == null) {
            missing = missing.concat(" size");
        }
        if ((String) this.first == null) {
            missing = missing.concat(" name");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Arguments are passed as second, third, first, fourth.
        return new MemoryRegion((Long) this.second, (Long) this.third, (String) this.first, (String) this.fourth);
    }

    /**
     * False when second holds no session; otherwise the answer comes from the static
     * AppSession.getState() compared with 2, so the stored session serves only as a presence
     * check.
     */
    public final boolean isTracingEnabled() {
        AppSession session = (AppSession) this.second;
        if (session == null) {
            return false;
        }
        return AppSession.getState() == 2;
    }

    /**
     * Reuses the wrapper already made for this handle, matched by identity, so the create,
     * prepare, click and destroy calls of one action mode all see the same wrapper object; the
     * lookup is a linear scan of the list in third.
     */
    public final ActionModeWrapper getActionModeWrapper(ActionModeHandle handle) {
        int size = ((ArrayList) this.third).size();
        for (int index = 0; index < size; index++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) ((ArrayList) this.third).get(index);
            if (wrapper != null && wrapper.actionMode == handle) {
                return wrapper;
            }
        }
        // Reached only when no cached wrapper matched; the new one is built with the context in
        // second and appended for later calls.
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) this.second, handle);
        ((ArrayList) this.third).add(wrapper);
        return wrapper;
    }

    /**
     * Same caching for menus, keyed by MenuBuilder in the CompactMap in fourth; a missing entry
     * creates a MenuWrapper with the context in second and stores it.
     */
    public final Menu getMenuWrapper(MenuBuilder menuBuilder) {
        Menu menu = (Menu) ((CompactMap) this.fourth).getOrDefault(menuBuilder, null);
        if (menu == null) {
            menu = new MenuWrapper((Context) this.second, menuBuilder);
            ((CompactMap) this.fourth).put(menuBuilder, menu);
        }
        return menu;
    }

    /**
     * third serves as a lazily filled Boolean cache: the permission is checked once, with the
     * first context passed in, and reused afterwards. A result of 0 from
     * checkCallingOrSelfPermission is PackageManager.PERMISSION_GRANTED.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if ((Boolean) this.third == null) {
            this.third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0;
        }
        // Level 3 is Log.DEBUG; while the permission is missing, the hint is logged on every call
        // if debug logging is enabled for that tag.
        if (!(Boolean) this.third && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.third;
    }

    /**
     * Same pattern for WAKE_LOCK, cached in second instead of third.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if ((Boolean) this.second == null) {
            this.second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0;
        }
        if (!(Boolean) this.second && Log.isLoggable("FirebaseInstanceId", 3)) {
            Log.d("FirebaseInstanceId",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) this.second;
    }

    // Maps the child ids onto this source and refreshes the dispatchers when they changed.
    public final boolean shouldDispatchEvent(int windowIndex, MediaPeriodId periodId) {
        // A null period id stays null and the event still dispatches; a non-null id that the
        // resolver cannot map returns false, so the caller drops the event.
        MediaPeriodId resolvedId;
        if (periodId != null) {
            resolvedId = ((TimeResolver) this.fourth).resolvePeriodId(this.first, periodId);
            if (resolvedId == null) {
                return false;
            }
        } else {
            resolvedId = null;
        }
        // The window index is remapped with the id in first whether or not a period id was given.
        int resolvedIndex = ((TimeResolver) this.fourth).resolveWindowIndex(windowIndex, this.first);
        MediaEventDispatcher eventDispatcher = (MediaEventDispatcher) this.second;
        // The media dispatcher is rebuilt only when index or period differ, for example a resolved
        // index of 2 against a stored 0; the new one reuses the resolver's listener list.
        if (eventDispatcher.windowIndex != resolvedIndex || !com.google.android.exoplayer2.util.Util.areEqual(eventDispatcher.mediaPeriodId, resolvedId)) {
            MediaEventDispatcher source = ((TimeResolver) this.fourth).eventDispatcher;
            this.second = new MediaEventDispatcher(source.listeners, resolvedIndex, resolvedId, 0L);
        }
        // The DRM dispatcher in third is checked and replaced the same way, independently of the
        // media one.
        DrmEventDispatcher drmDispatcher = (DrmEventDispatcher) this.third;
        if (drmDispatcher.windowIndex != resolvedIndex || !com.google.android.exoplayer2.util.Util.areEqual(drmDispatcher.mediaPeriodId, resolvedId)) {
            DrmEventDispatcher source = ((TimeResolver) this.fourth).drmEventDispatcher;
            this.third = new DrmEventDispatcher(source.listeners, resolvedIndex, resolvedId);
        }
        // true tells the caller it may dispatch through second and third, which now match the
        // resolved ids.
        return true;
    }

    /**
     * Start and end times are both passed through the resolver with the id in first; if neither
     * changes, the same object is returned and nothing is allocated, otherwise every other field
     * is copied into a new MediaLoadData.
     */
    public final MediaLoadData clampMediaTimes(MediaLoadData data) {
        long startTimeMs = ((TimeResolver) this.fourth).resolveMediaTime(data.mediaStartTimeMs, this.first);
        long endTimeMs = data.mediaEndTimeMs;
        long resolvedEndTimeMs = ((TimeResolver) this.fourth).resolveMediaTime(endTimeMs, this.first);
        if (startTimeMs == data.mediaStartTimeMs && resolvedEndTimeMs == endTimeMs) {
            return data;
        }
        return new MediaLoadData(data.dataType, data.trackType, data.trackFormat, data.trackSelectionReason, data.trackSelectionData, startTimeMs, resolvedEndTimeMs);
    }

    /**
     * Each tracing state change queues a CleanupTask on the ui_trace_thread_executor; the codes 2
     * here, 1 for disabled and 0 for enabled are the only difference between the three tasks.
     */
    @Override
    public final void onTracingReset() {
        CoreServices.getExecutor("ui_trace_thread_executor").execute(new CleanupTask(this, 2));
    }

    @Override
    public final void onTracingDisabled() {
        CoreServices.getExecutor("ui_trace_thread_executor").execute(new CleanupTask(this, 1));
    }

    @Override
    public final void onTracingEnabled() {
        CoreServices.getExecutor("ui_trace_thread_executor").execute(new CleanupTask(this, 0));
    }

    /**
     * Null activities are ignored; a created activity is queued as ActivityEventTask action 7, the
     * same action onActivityRestored uses.
     */
    @Override
    public final void onActivityCreated(Activity activity, ClockSnapshot event) {
        if (activity == null) {
            return;
        }
        this.runOnTraceExecutor(activity, new ActivityEventTask(this, activity, event, 7));
    }

    /**
     * Ends every stored session and then clears the map. Sessions are copied to an array first so
     * ending them does not disturb iteration over the live values view; with no current activity
     * nothing is ended, but the map is still cleared.
     */
    @Override
    public final void onAppBackground() {
        Collection sessions = ((Map) this.fourth).values();
        for (TraceSession session : (TraceSession[]) sessions.toArray(new TraceSession[0])) {
            Activity activity = ActivityLifecycleTracker.INSTANCE.getCurrentActivity();
            if (activity != null) {
                // System.nanoTime is read separately for each session, so end times can differ
                // slightly between sessions.
                session.end(activity, System.nanoTime());
            }
        }
        ((Map) this.fourth).clear();
    }

    /**
     * Tracing picks up the screen in front again: its trace is started anew, as when the
     * activity is stopped and shown (ActivityEventTask action 4).
     */
    @Override
    public final void onAppForeground() {
        // A new ClockSnapshot is created here because no lifecycle callback provides one for the
        // foreground change.
        Activity activity = ActivityLifecycleTracker.INSTANCE.getCurrentActivity();
        if (activity != null) {
            this.runOnTraceExecutor(activity, new ActivityEventTask(this, activity, new ClockSnapshot(), 4));
        }
    }

    /** Drops every screen trace without ending it. */
    @Override
    public final void clearTraces() {
        ((Map) this.fourth).clear();
    }

    /**
     * Ends every running screen trace now, with the activity current at that moment; the traces
     * stay in the map until they are cleared or replaced.
     */
    @Override
    public final void flush() {
        // Without a current activity the method returns without ending anything.
        Activity activity = ActivityLifecycleTracker.INSTANCE.getCurrentActivity();
        if (activity == null) {
            return;
        }
        // One timestamp is taken for all sessions so they end at the same instant.
        long now = System.nanoTime();
        for (Object session : ((Map) this.fourth).values().toArray()) {
            // Map values that are not TraceSession instances are skipped.
            if (session instanceof TraceSession) {
                ((TraceSession) session).end(activity, now);
            }
        }
    }

    /** A restored activity is traced as a created one. */
    @Override
    public final void onActivityRestored(Activity activity, ClockSnapshot event) {
        if (activity == null) {
            return;
        }
        this.runOnTraceExecutor(activity, new ActivityEventTask(this, activity, event, 7));
    }

    /**
     * Started activities queue action 5; like the other lifecycle events, null activities are
     * ignored.
     */
    @Override
    public final void onActivityStarted(Activity activity, ClockSnapshot event) {
        if (activity == null) {
            return;
        }
        this.runOnTraceExecutor(activity, new ActivityEventTask(this, activity, event, 5));
    }

    /**
     * Resumed activities queue action 3.
     */
    @Override
    public final void onActivityResumed(Activity activity, ClockSnapshot event) {
        if (activity == null) {
            return;
        }
        this.runOnTraceExecutor(activity, new ActivityEventTask(this, activity, event, 3));
    }

    /**
     * Unlike the other events, a pause is not queued; it only logs the tracing state, and only
     * when tracing is enabled and the activity is not an IgnoredActivity.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        if (activity == null) {
            return;
        }
        if (this.isTracingEnabled() && !(activity instanceof IgnoredActivity)) {
            CoreServices.logTracingState();
        }
    }

    /**
     * Stopped activities queue action 4, the same action onAppForeground uses.
     */
    @Override
    public final void onActivityStopped(Activity activity, ClockSnapshot event) {
        if (activity == null) {
            return;
        }
        this.runOnTraceExecutor(activity, new ActivityEventTask(this, activity, event, 4));
    }

    /**
     * Destroyed activities queue action 2.
     */
    @Override
    public final void onActivityDestroyed(Activity activity, ClockSnapshot event) {
        if (activity == null) {
            return;
        }
        this.runOnTraceExecutor(activity, new ActivityEventTask(this, activity, event, 2));
    }

    /**
     * Screen interactions queue action 6 with the interaction's snapshot.
     */
    @Override
    public final void onScreenInteraction(Activity activity, ClockSnapshot event) {
        if (activity == null) {
            return;
        }
        this.runOnTraceExecutor(activity, new ActivityEventTask(this, activity, event, 6));
    }

    /**
     * Entered activities queue action 1.
     */
    @Override
    public final void onActivityEntered(Activity activity, ClockSnapshot event) {
        if (activity == null) {
            return;
        }
        this.runOnTraceExecutor(activity, new ActivityEventTask(this, activity, event, 1));
    }

    /**
     * Focus changes queue action 9.
     */
    @Override
    public final void onWindowFocusChanged(Activity activity, ClockSnapshot event) {
        if (activity == null) {
            return;
        }
        this.runOnTraceExecutor(activity, new ActivityEventTask(this, activity, event, 9));
    }

    /**
     * Queues the loading start with its raw timestamp under tag 2 rather than as an
     * ActivityEventTask.
     */
    @Override
    public final void markLoadingStart(Activity activity, long timestamp) {
        if (activity == null) {
            return;
        }
        this.runOnTraceExecutor(activity, new i0_2(this, activity, timestamp, 2));
    }

    /**
     * Logs the tracing state without the IgnoredActivity filter that onActivityPaused applies, and
     * queues action 0 whether or not tracing is enabled.
     */
    @Override
    public final void startFrameTrace(Activity activity, ClockSnapshot event) {
        if (activity == null) {
            return;
        }
        if (this.isTracingEnabled()) {
            CoreServices.logTracingState();
        }
        this.runOnTraceExecutor(activity, new ActivityEventTask(this, activity, event, 0));
    }

    @Override
    public final void stopFrameTrace(Activity activity, ClockSnapshot event) {
        if (activity == null) {
            return;
        }
        this.runOnTraceExecutor(activity, new ActivityEventTask(this, activity, event, 8));
    }

    /**
     * Ends the session stored under the given key, not under the activity name; an
     * IgnoredActivity, or experiments that are disabled or absent, leave the map untouched.
     */
    @Override
    public final void recordLoading(Activity activity, long timestamp, String key) {
        if (activity == null) {
            return;
        }
        if (!(activity instanceof IgnoredActivity)) {
            ExperimentsApi settings = (ExperimentsApi) this.first;
            if (settings == null ? false : ((ExperimentsRepository) settings).isEnabled()) {
                // The entry is removed before it is ended, so a repeated call with the same key
                // finds nothing and no session is ended twice.
                TraceSession session = (TraceSession) ((Map) this.fourth).get(key);
                ((Map) this.fourth).remove(key);
                if (session != null) {
                    session.end(activity, timestamp);
                }
            }
        }
    }

    /**
     * Starts a session on the calling thread rather than on the trace executor; a session already
     * stored under the same name is replaced without being ended. A null name or disabled
     * experiments do nothing.
     */
    @Override
    public final void recordTrace(Activity activity, String name, long startTime, long startNanos) {
        if (name != null) {
            ExperimentsApi settings = (ExperimentsApi) this.first;
            if (settings == null ? false : ((ExperimentsRepository) settings).isEnabled()) {
                TraceSession session = new TraceSession();
                ((Map) this.fourth).put(name, session);
                // The name is passed as both of the session's name arguments.
                session.start(activity, name, name, startTime, startNanos);
            }
        }
    }

    /**
     * Translates the handle and MenuBuilder into cached framework wrappers and forwards to the
     * ActionMode.Callback in first, returning its answer unchanged.
     */
    @Override
    public final boolean onCreateActionModeCallback(ActionModeHandle handle, MenuBuilder menuBuilder) {
        return ((ActionMode.Callback) this.first).onCreateActionMode(this.getActionModeWrapper(handle), this.getMenuWrapper(menuBuilder));
    }

    @Override
    public final boolean onPrepareActionModeCallback(ActionModeHandle handle, MenuBuilder menuBuilder) {
        return ((ActionMode.Callback) this.first).onPrepareActionMode(this.getActionModeWrapper(handle), this.getMenuWrapper(menuBuilder));
    }

    @Override
    public final boolean onActionItemClickedCallback(ActionModeHandle handle, MenuItem item) {
        // Menu items are wrapped anew on each click and must be CompatMenuItem instances,
        // otherwise the cast fails.
        return ((ActionMode.Callback) this.first).onActionItemClicked(this.getActionModeWrapper(handle), new MenuItemWrapper((Context) this.second, (CompatMenuItem) item));
    }

    @Override
    public final void onDestroyActionModeCallback(ActionModeHandle handle) {
        ((ActionMode.Callback) this.first).onDestroyActionMode(this.getActionModeWrapper(handle));
    }

    /**
     * shouldDispatchEvent must run before second is read, because it may replace the dispatcher
     * with one bound to the remapped ids.
     */
    @Override
    public final void onMediaLoadCompleted(int windowIndex, MediaPeriodId periodId, MediaLoadData loadData) {
        if (this.shouldDispatchEvent(windowIndex, periodId)) {
            ((MediaEventDispatcher) this.second).dispatchLoadCompleted(this.clampMediaTimes(loadData));
        }
    }

    /**
     * The load info, error and cancel flag pass through unchanged; only the media times in the
     * load data are resolved.
     */
    @Override
    public final void onMediaLoadError(int windowIndex, MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
        if (this.shouldDispatchEvent(windowIndex, periodId)) {
            ((MediaEventDispatcher) this.second).dispatchLoadError(eventInfo, this.clampMediaTimes(loadData), error, wasCanceled);
        }
    }

    @Override
    public final void onMediaLoadRetried(int windowIndex, MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData) {
        if (this.shouldDispatchEvent(windowIndex, periodId)) {
            ((MediaEventDispatcher) this.second).dispatchLoadRetried(eventInfo, this.clampMediaTimes(loadData));
        }
    }

    @Override
    public final void onMediaDownstreamLoaded(int windowIndex, MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData) {
        if (this.shouldDispatchEvent(windowIndex, periodId)) {
            ((MediaEventDispatcher) this.second).dispatchDownstreamLoaded(eventInfo, this.clampMediaTimes(loadData));
        }
    }

    @Override
    public final void onMediaLoadStarted(int windowIndex, MediaPeriodId periodId, LoadEventInfo eventInfo, MediaLoadData loadData) {
        if (this.shouldDispatchEvent(windowIndex, periodId)) {
            ((MediaEventDispatcher) this.second).dispatchLoadStarted(eventInfo, this.clampMediaTimes(loadData));
        }
    }

    /**
     * Upstream events carry no LoadEventInfo, only load data with resolved times.
     */
    @Override
    public final void onMediaUpstreamLoaded(int windowIndex, MediaPeriodId periodId, MediaLoadData loadData) {
        if (this.shouldDispatchEvent(windowIndex, periodId)) {
            ((MediaEventDispatcher) this.second).dispatchUpstreamLoaded(this.clampMediaTimes(loadData));
        }
    }

    /**
     * DRM events go through the dispatcher in third after the same remapping; they carry no media
     * times to resolve.
     */
    @Override
    public final void onDrmError(int windowIndex, MediaPeriodId periodId, Exception error) {
        if (this.shouldDispatchEvent(windowIndex, periodId)) {
            ((DrmEventDispatcher) this.third).dispatchError(error);
        }
    }

    /**
     * The key state is forwarded unchanged.
     */
    @Override
    public final void onDrmKeysChanged(int windowIndex, MediaPeriodId periodId, int state) {
        if (this.shouldDispatchEvent(windowIndex, periodId)) {
            ((DrmEventDispatcher) this.third).dispatchKeysChanged(state);
        }
    }

    @Override
    public final void onDrmKeysRestored(int windowIndex, MediaPeriodId periodId) {
        if (this.shouldDispatchEvent(windowIndex, periodId)) {
            ((DrmEventDispatcher) this.third).dispatchKeysRestored();
        }
    }

    @Override
    public final void onDrmKeysRemoved(int windowIndex, MediaPeriodId periodId) {
        if (this.shouldDispatchEvent(windowIndex, periodId)) {
            ((DrmEventDispatcher) this.third).dispatchKeysRemoved();
        }
    }

    @Override
    public final void onDrmSessionAcquired(int windowIndex, MediaPeriodId periodId) {
        if (this.shouldDispatchEvent(windowIndex, periodId)) {
            ((DrmEventDispatcher) this.third).dispatchSessionAcquired();
        }
    }

    @Override
    public final void onDrmSessionAcquiredNotify(int windowIndex, MediaPeriodId periodId) {
        if (this.shouldDispatchEvent(windowIndex, periodId)) {
            ((DrmEventDispatcher) this.third).dispatchSessionAcquiredNotify();
        }
    }

    /**
     * Database task: fourth is the DatabaseHelper and first the table. Kind 21 inserts with second
     * as the null-column hack and third as a ContentValuesBuilder; every other kind deletes with
     * second as the where clause and third as the list of arguments.
     */
    @Override
    public final Object execute() {
        switch (kind) {
            case 21: {
                ((DatabaseHelper) this.fourth).openDatabase();
                Throwable error;
                try {
                    // openDatabase has just run, so a helper that still reports closed is logged
                    // through logFailure instead of throwing.
                    if (((DatabaseHelper) this.fourth).isDatabaseOpen()) {
                        // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE, so a row that
                        // clashes with an existing one is skipped and insertWithOnConflict returns
                        // -1 instead of a row id.
                        return ((DatabaseHelper) this.fourth).db
                                .insertWithOnConflict((String) this.first, (String) this.second, ((ContentValuesBuilder) this.third).toContentValues(), 4);
                    }
                    ((DatabaseHelper) this.fourth).logFailure("DB insertion with on conflict failed");
                    return -1L;
                } catch (Exception e) {
                    error = e;
                } catch (OutOfMemoryError e) {
                    // OutOfMemoryError is caught as well, so a failed insert is reported and
                    // yields -1 instead of propagating to the caller.
                    error = e;
                }
                // The failure goes both to ErrorReporter and to the helper's own failure log.
                logging.ErrorReporter.report(0, "DB insertion with on conflict failed: " + error.getMessage(), error);
                ((DatabaseHelper) this.fourth).logFailure("DB insertion with on conflict failed due to: " + error.getMessage());
                return -1L;
            }
            default: {
                ((DatabaseHelper) this.fourth).openDatabase();
                Throwable error;
                try {
                    if (((DatabaseHelper) this.fourth).isDatabaseOpen()) {
                        // Returns the number of rows deleted; SelectionArgs turns the list in
                        // third into the argument array.
                        return ((DatabaseHelper) this.fourth).db.delete((String) this.first, (String) this.second, SelectionArgs.toArray((List) this.third));
                    }
                    ((DatabaseHelper) this.fourth).logFailure("DB deletion failed");
                    return 0;
                } catch (Exception e) {
                    error = e;
                } catch (OutOfMemoryError e) {
                    error = e;
                }
                logging.ErrorReporter.report(0, "DB deletion failed: " + error.getMessage(), error);
                ((DatabaseHelper) this.fourth).logFailure("DB deletion failed due to: " + error.getMessage());
                // 0 is returned both when the database is closed and when the delete throws, the
                // same value as a delete that matched no rows.
                return 0;
            }
        }
    }

    /**
     * Slots: client in first, listener holder in third, request in fourth; the StatusCallback ties
     * the caller's task source to a wrapper built from client, second and the listener holder.
     */
    @Override
    public final void requestLocationUpdates(LocationClientApi api, Object taskSource) {
        LocationClient client = (LocationClient) this.first;
        u_2 manager = (u_2) this.second;
        ListenerHolder listenerHolder = (ListenerHolder) this.third;
        InternalLocationRequest request = (InternalLocationRequest) this.fourth;
        LocationClientImpl clientImpl = (LocationClientImpl) api;
        TaskSource source = (TaskSource) taskSource;
        StatusCallback callback = new StatusCallback(source, new GoogleMapWrapper(client, manager, listenerHolder, 13));
        ListenerKey key = listenerHolder.c;
        // A null listener key is only logged, with a new RuntimeException supplying the stack
        // trace, and no update is sent to the service.
        if (key == null) {
            Log.e("LocationClientImpl", "requested location updates on dead listener", new RuntimeException());
        } else {
            // The client's monitor is held around both the transport lookup and the service call,
            // while the callbacks map is locked only for the lookup.
            synchronized (clientImpl) {
                LocationCallbackTransport transport;
                synchronized (clientImpl.callbacks) {
                    transport = (LocationCallbackTransport) clientImpl.callbacks.get(key);
                    // One transport per listener key: a repeated request for the same key reuses
                    // the transport already registered.
                    if (transport == null) {
                        transport = new LocationCallbackTransport(listenerHolder);
                        clientImpl.callbacks.put(key, transport);
                    }
                }
                LocationService service = (LocationService) clientImpl.getService();
                int identityHashCode = System.identityHashCode(key.a);
                String listenerId = key.b + "@" + identityHashCode;
                service.updateLocation(new LocationRequestUpdate(1, request, null, transport, null, callback, listenerId));
            }
        }
    }

    /**
     * The first and third providers are called now; the second is handed to ResultUtils.lazy and
     * the holder it returns is kept, so this method does not call that provider itself.
     */
    @Override
    public final Object createCombinedResult() {
        Object source = ((ResultProvider) this.first).createCombinedResult();
        ResultHolder holder = ResultUtils.lazy((ResultProvider) this.second);
        Object metadata = ((ResultProvider) this.third).createCombinedResult();
        ResultUtils.lazy((ResultProvider) this.fourth);
        return new CombinedResult((SourceResult) source, holder, (MetadataResult) metadata);
    }

    /**
     * Kind 1 wraps a framework ActionMode.Callback; third starts as the empty wrapper list and
     * fourth as the empty menu cache that getActionModeWrapper and getMenuWrapper fill.
     */
    public TaggedHolder(Context context, ActionMode.Callback callback) {
        kind = 1;
        second = context;
        first = callback;
        third = new ArrayList<>();
        fourth = new CompactMap();
    }

    /**
     * Kind 6 keeps the typeface in fourth and the metadata list in first, and from each entry
     * fills the char array in second and the object in third, created with 1024.
     */
    public TaggedHolder(Typeface typeface, MetadataList metadataList) {
        kind = 6;
        fourth = typeface;
        first = metadataList;
        third = new androidx.emoji2.text.u_2(1024);
        // Two chars per entry, because a code point needs at most two UTF-16 chars; an entry whose
        // code point fits in one char leaves its second slot unset.
        second = new char[((MetadataList) first).listLength() * 2];
        int count = ((MetadataList) first).listLength();
        for (int index = 0; index < count; index++) {
            androidx.emoji2.text.q_2 metadata = new androidx.emoji2.text.q_2(this, index);
            // Character.toChars writes the value as a code point at offset 2 * index, so entry 3
            // lands at chars 6 and 7.
            Character.toChars(metadata.c(), (char[]) second, index * 2);
            // An entry with a non-positive length fails with IllegalArgumentException here, before
            // it is added to third.
            androidx.core.util.Preconditions.checkArgument(metadata.b() > 0, "invalid metadata codepoint length");
            ((androidx.emoji2.text.u_2) third).a(metadata, 0, metadata.b() - 1);
        }
    }

    /**
     * Kind 8: both dispatchers start bound to a null period, and shouldDispatchEvent rebinds them
     * on the first event whose resolved ids differ; the id in first is what the resolver maps
     * against.
     */
    public TaggedHolder(TimeResolver resolver, Object id) {
        kind = 8;
        fourth = resolver;
        second = resolver.createEventDispatcher(null);
        third = resolver.createDrmEventDispatcher(null);
        first = id;
    }

    /**
     * Kind 15: the slot layout is the one storeTokenAndReturn reads.
     */
    public TaggedHolder(FirebaseInstanceId instanceId, String senderId, String scope, String instanceIdValue) {
        kind = 15;
        second = instanceId;
        first = senderId;
        third = scope;
        fourth = instanceIdValue;
    }

    /**
     * Kind 16: fourth starts as an empty HashMap from key to TraceSession; first gates recordTrace
     * and recordLoading, and second backs isTracingEnabled.
     */
    public TaggedHolder(ExperimentsRepository settings, AppSession session, DiagnosticsReporter traceStore) {
        kind = 16;
        fourth = new HashMap<>();
        first = settings;
        second = session;
        third = traceStore;
    }

    /**
     * Kind 25 stores the two handlers; third and fourth stay null.
     */
    public TaggedHolder(PrimaryHandler primary, SecondaryHandler secondary) {
        kind = 25;
        first = primary;
        second = secondary;
    }

    public TaggedHolder(PrimaryHandler primary, SecondaryHandler secondary, int unused) {
        this(primary, secondary);
    }

    /**
     * Stores the slots in parameter order; the caller picks kind, which must match the slot types
     * the methods it later calls expect.
     */
    public TaggedHolder(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
    }

    /**
     * Like the generic constructor above, but the first parameter goes to fourth; the extra int
     * only gives this overload a distinct signature.
     */
    public TaggedHolder(Object fourthValue, Object firstValue, Object secondValue, Object thirdValue, int kind, int unused) {
        this.kind = kind;
        fourth = fourthValue;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    /**
     * Kind 14 records message, class name and trimmed stack of the error and nests a holder for
     * its cause in fourth, repeating down the chain until a cause is null. An IOException caused
     * by an EOFException gives a holder whose fourth is a second holder with null fourth.
     */
    public TaggedHolder(Throwable error, StackTrimmer trimmer) {
        kind = 14;
        first = error.getLocalizedMessage();
        second = error.getClass().getName();
        // The trimmer is applied separately at every level of the chain.
        third = trimmer.trim(error.getStackTrace());
        Throwable cause = error.getCause();
        fourth = cause != null ? new TaggedHolder(cause, trimmer) : null;
    }

    /**
     * Kind 17: the list passed in collects finished attachments, and handleSuccess and handleError
     * compare its size with the batch's attachment count.
     */
    public TaggedHolder(ArrayList uploaded, MessageAttachment attachment, MessageBatch batch, AttachmentUploadCallback callback) {
        kind = 17;
        first = uploaded;
        second = attachment;
        third = batch;
        fourth = callback;
    }

    /**
     * Kind 5: the channel in third is built with 0 and null, and the counter in fourth starts at 0
     * so the first send launches the consumer.
     */
    public TaggedHolder(CoroutineScope scope, CompletionHandler onComplete, MessageConsumer consumer) {
        UndeliveredHandler undeliveredHandler = UndeliveredHandler.INSTANCE;
        kind = 5;
        first = scope;
        second = consumer;
        third = new QueueChannel(0, null);
        fourth = new AtomicInteger(0);
        Job job = (Job) ((CoroutineScope) first).getCoroutineContext().get(ContextKeys.JOB);
        // A scope without a Job gets no completion listener; with one, invokeOnCompletion with
        // invokeImmediately true runs the listener at once if the job has already completed.
        if (job != null) {
            CompletionListener listener = new CompletionListener(onComplete, this, undeliveredHandler, 0);
            job.invokeOnCompletion(false, true, listener);
        }
    }

    /**
     * Kind 2 picks an output size for a metering surface, makes a Surface from a SurfaceTexture
     * with that buffer size, keeps the deferrable surface in first and the built session config in
     * second.
     */
    public TaggedHolder(CameraInfo cameraInfo, SizeProvider sizeProvider) {
        kind = 2;
        fourth = new SizeFilter();
        third = new CaptureConfigBuilder();
        SurfaceTexture texture = new SurfaceTexture(0);
        StreamConfigurationMap map = (StreamConfigurationMap) cameraInfo.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        Size size;
        selection: {
            // Without the stream configuration map, the size falls back to 0 by 0.
            if (map == null) {
                Logger.w("MeteringRepeating", "Can not retrieve SCALER_STREAM_CONFIGURATION_MAP.");
                size = new Size(0, 0);
            } else {
                Size[] outputSizes;
                // Before API 23 sizes are queried for SurfaceTexture output; from API 23 on for
                // format 34, which is ImageFormat.PRIVATE.
                if (Build.VERSION.SDK_INT < 23) {
                    outputSizes = map.getOutputSizes(SurfaceTexture.class);
                } else {
                    outputSizes = map.getOutputSizes(34);
                }
                if (outputSizes != null) {
                    // On affected devices with the quirk present, sizes smaller than
                    // SizeFilter.MIN_SIZE under the area comparator are dropped.
                    if (((SizeFilter) fourth).quirk != null && DeviceQuirks.isAffected()) {
                        ArrayList filtered = new ArrayList<>();
                        for (int index = 0; index < outputSizes.length; index++) {
                            Size candidate = outputSizes[index];
                            if (SizeFilter.AREA_COMPARATOR.compare(candidate, SizeFilter.MIN_SIZE) >= 0) {
                                filtered.add(candidate);
                            }
                        }
                        outputSizes = (Size[]) filtered.toArray(new Size[0]);
                    }
                    // Sorting the list view also sorts the array behind it.
                    List sortedSizes = Arrays.asList(outputSizes);
                    Collections.sort(sortedSizes, new SizeComparator(0));
                    Size previewSize = sizeProvider.getPreviewSize();
                    // The target area is the preview area capped at 307200, which is 640 by 480; a
                    // 1920 by 1080 preview therefore targets 307200.
                    long maxArea = Math.min((long) previewSize.getWidth() * previewSize.getHeight(), 307200L);
                    Size smaller = null;
                    // An exact area match wins; otherwise, when the first larger size appears, the
                    // size just before it is used. With target 307200, [320x240, 800x600] picks
                    // 320x240 and [320x240, 640x480] picks 640x480.
                    for (int index = 0; index < outputSizes.length; index++) {
                        Size candidate = outputSizes[index];
                        long area = (long) candidate.getWidth() * candidate.getHeight();
                        if (area == maxArea) {
                            size = candidate;
                            break selection;
                        }
                        if (area > maxArea) {
                            if (smaller != null) {
                                size = smaller;
                                break selection;
                            }
                            break;
                        }
                        smaller = candidate;
                    }
                    // Reached when the first size already exceeds the target or no size reaches
                    // it, so the first sorted size is used; an empty array, for example after
                    // filtering removed every size, makes get(0) throw IndexOutOfBoundsException.
                    size = (Size) sortedSizes.get(0);
                } else {
                    Logger.w("MeteringRepeating", "Can not get output size list.");
                    size = new Size(0, 0);
                }
            }
        }
        Logger.d("MeteringRepeating", "MeteringSession SurfaceTexture size: " + size);
        // The chosen size becomes the texture's default buffer size before the Surface is created
        // from it.
        texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
        Surface surface = new Surface(texture);
        c1_2 sessionBuilder = c1_2.e((CaptureConfigBuilder) third);
        sessionBuilder.b.a = 1;
        g0_2 deferrableSurface = new FixedSurface(surface);
        first = deferrableSurface;
        // The callback gets the surface and texture; directExecutor runs it on whichever thread
        // completes the future.
        Futures.addCallback(deferrableSurface.d(), new SurfaceReleaseCallback(this, surface, texture, 3), androidx.camera.core.impl.utils.executor.CameraXExecutors.directExecutor());
        sessionBuilder.c((g0_2) first);
        // The config is built only after the surface has been added to the builder.
        second = sessionBuilder.d();
    }

    /**
     * Kind 11 registers a ChatEventListener bound to this holder with the event source during
     * construction; second holds the handler and first an empty HashSet.
     */
    public TaggedHolder(EventSource eventSource, SessionHandler handler) {
        kind = 11;
        second = handler;
        third = eventSource;
        ChatEventListener listener = new ChatEventListener(this, 0);
        fourth = listener;
        eventSource.addListener(listener);
        first = new HashSet<>();
    }

    /**
     * Type erasure makes the cast to T a no-op, so the original throwable, checked or not, is
     * thrown unchanged; the RuntimeException return type lets callers write throw sneakyThrow(x)
     * so the compiler sees that branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
