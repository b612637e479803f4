/*
 * Bundles a kind with three untyped slots and acts as whichever callback it is handed to:
 * swipe-state listener, capture-result future resolver, usage-stats consumer, preview cleanup,
 * guarded result task for API calls, database work and encrypted preference access, non-fatal
 * error runner, or preview transform listener. Each callback casts first, second and third to the
 * types it needs, so the object must be built with values matching the callback that will be
 * invoked, or a ClassCastException follows at call time. kind picks the branch in execute and
 * onTransformChanged and is plain data for accept and run.
 */
package app.media;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.util.Pair;
import android.util.Size;

import androidx.camera.core.impl.s0_2;
import androidx.camera.view.PreviewView;

import app.camera.TransformInfo;
import app.camera.TransformListener;
import app.camera.ViewSpec;
import app.capture.CameraSession;
import app.capture.CameraState;
import app.capture.CaptureRequest;
import app.capture.Pipeline;
import app.dispatch4.TaskRunner;
import app.config.DatabaseConfig;
import app.storage.CryptoUtil;
import app.database.DatabaseManager;
import app.diagnostics.ApiLogger;
import app.dispatch.DispatchTask;
import app.exceptions.ApiBeforeBuildException;
import app.exceptions.ApiDisabledException;
import app.exceptions.ResultTask;
import app.exceptions.VoidTask;
import app.executors.Executors;
import core.Feature2;
import app.functions.Operation;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.impl.utils.TransformUtils;
import app.lifecycle.ActivityHolder;
import app.logging.DebugLog;
import app.nonfatal.NonFatalReporter;
import app.observe.ObserverRegistry;
import app.player.PlaybackPosition;
import androidx.camera.view.PreviewView.StreamState;
import app.preview.PreviewHolder;
import app.preview.ResultListener;
import app.processing.PreviewState;
import app.processing.TransformState;
import app.quirks.HorizontalScaleQuirk;
import app.quirks.QuirkRegistry;
import app.schedule.Token;
import core.FeatureStatus;
import core.FeatureAvailability;
import app.sdk.SdkState;
import app.storage.KeyValueStore2;
import app.storage.PrefsEditor;
import swipe.BinderHelper;
import app.swipe.SwipeListener;
import androidx.camera.core.impl.utils.Threads;
import app.util.Consumer;
import com.torlarel.app.customView.swipereveal.SwipeRevealLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTask implements Consumer, VoidTask, TransformListener, CallbackToFutureAdapter.Resolver, ResultTask, SwipeListener {

    /**
     * In execute, 4 to 8 select a branch and every other value reads a single string; in
     * onTransformChanged, 0 updates a rotation and anything else fills the preview holder.
     */
    public final int kind;

    public final Object first;

    public final Object second;
    public final Object third;

    /**
     * Playback-position form: reason becomes kind, which accept records, and the context takes the
     * first slot ahead of the two positions.
     */
    public MultiTask(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition, TaskContext taskContext) {
        this.first = taskContext;
        this.kind = reason;
        this.second = oldPosition;
        this.third = newPosition;
    }

    public MultiTask(Object obj, Object obj2, Object obj3, int kind) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.kind = kind;
    }

    /**
     * Swipe-listener callback: records the new state for this layout's key and, in single-open
     * mode, closes every other layout once more than one key holds state 2 or 3.
     */
    public final void onStateChanged(int state) {
        BinderHelper binder = (BinderHelper) this.first;
        String str = (String) this.second;
        SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) this.third;
        // The write happens before the lock is taken, so the count below already includes the new
        // state.
        binder.states.put(str, state);
        if (binder.singleOpen) {
            synchronized (binder.lock) {
                int count = 0;
                for (Integer num : (Collection<Integer>) binder.states.values()) {
                    int intValue = num.intValue();
                    // Only states 2 and 3 are counted; for example states {a:2, b:3} after b
                    // changes give count 2, so a is reset to 0 and its layout is closed.
                    if (intValue == 2 || intValue == 3) {
                        count++;
                    }
                }
                // Keep at most one layout open: reset the other states and close their layouts.
                if (count > 1) {
                    Iterator<Map.Entry<String, Integer>> it = ((Map<String, Integer>) binder.states).entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Map.Entry<String, Integer> next = it.next();
                        // Keys are compared with equals, so only the entry of the layout that
                        // changed keeps its state.
                        if (!next.getKey().equals(str)) {
                            next.setValue(0);
                        }
                    }
                    for (SwipeRevealLayout swipeRevealLayout2 : (Collection<SwipeRevealLayout>) binder.layouts.values()) {
                        if (swipeRevealLayout2 != swipeRevealLayout) {
                            swipeRevealLayout2.close(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Future resolver: wraps the completer and camera info in a ResultListener, adds it to the
     * caller's list, then either queues it or hands it to the running pipeline; the returned
     * string only labels the future for debugging.
     */
    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer request) {
        CaptureRequest captureRequest = (CaptureRequest) this.first;
        androidx.camera.core.impl.s_2 cameraInfo = (androidx.camera.core.impl.s_2) this.second;
        List list = (List) this.third;
        captureRequest.getClass();
        ResultListener resultListener = new ResultListener(request, cameraInfo);
        list.add(resultListener);
        Token token = Executors.listenerExecutor();
        CameraState cameraState = (CameraState) cameraInfo;
        // The pipeline check and the queue or dispatch happen in one lock hold, so both see the
        // same pipeline value.
        synchronized (cameraState.lock) {
            if (cameraState.pipeline == null) {
                // The pending list is created lazily, so it stays null until a listener arrives
                // with no pipeline; each entry pairs the listener with the listener executor
                // token.
                if (cameraState.pendingCallbacks == null) {
                    cameraState.pendingCallbacks = new ArrayList();
                }
                cameraState.pendingCallbacks.add(new Pair(resultListener, token));
            } else {
                Pipeline pipeline = cameraState.pipeline;
                pipeline.executor.execute(new TaskRunner(pipeline, token, resultListener, 0));
            }
        }
        return "waitForCaptureResult";
    }

    /**
     * Usage-stats consumer: stores kind as lastReason, and kind 1 also sets flagged, which nothing
     * here resets, so kind 2 after kind 1 leaves flagged true and lastReason 2.
     */
    @Override
    public final void accept(Object obj) {
        int reason = this.kind;
        if (reason == 1) {
            ((UsageStats) ((Target) obj)).flagged = true;
        }
        ((UsageStats) ((Target) obj)).lastReason = reason;
    }

    /**
     * Preview cleanup: detaches the capture request from the preview view state, releases it, then
     * removes its entry from the session registry.
     */
    public final void clearObserver() {
        ActivityHolder holder = (ActivityHolder) this.first;
        CaptureRequest captureRequest = (CaptureRequest) this.second;
        androidx.camera.core.impl.u_2 camera = (androidx.camera.core.impl.u_2) this.third;
        AtomicReference atomicReference = app.preview.PreviewViewState.of((PreviewView) holder.view).e;
        // Compare-and-set loop: success clears the reference and moves the request to IDLE,
        // failure stops once another value is stored, and it retries only while the reference
        // still holds this request.
        while (true) {
            if (!atomicReference.compareAndSet(captureRequest, null)) {
                if (atomicReference.get() != captureRequest) {
                    break;
                }
            } else {
                captureRequest.setState(StreamState.IDLE);
                break;
            }
        }
        // Release runs even when the reference already pointed elsewhere.
        captureRequest.release();
        ObserverRegistry registry = ((CameraSession) camera).registry;
        synchronized ((Map) registry.observers) {
            // A request with no registered entry skips the follow-up steps.
            s0_2 remove = (s0_2) ((Map) registry.observers).remove(captureRequest);
            if (remove != null) {
                remove.a.set(false);
                // The follow-up work is handed to the task executor with kind 15 while the map
                // lock is still held.
                Executors.taskExecutor().execute(new DispatchTask(registry, 15, remove));
            }
        }
    }

    /**
     * Result task: kinds 4 and 5 run a guarded API call or a database operation, 6 and 7 stage a
     * string or string set on a preference editor, 8 reads a string set, and every other kind
     * reads a single string, encrypting or decrypting when encryption is enabled.
     */
    @Override
    public final Object execute() {
        int kind = this.kind;
        switch (kind) {
            case 4: {
                // The second slot names the API in every log line, and the third is the fallback
                // returned on any failure.
                ResultTask task = (ResultTask) this.first;
                String apiName = (String) this.second;
                // Runs the call only when the SDK is built and enabled; otherwise the default is returned.
                try {
                    if (!SdkState.isBuilt()) {
                        throw new ApiBeforeBuildException();
                    }
                    if (!SdkState.isEnabled()) {
                        throw new ApiDisabledException();
                    }
                    // Only a successful call returns the task's own result; every catch falls
                    // through to the fallback.
                    return task.execute();
                } catch (ApiBeforeBuildException e) {
                    ApiLogger.logNotBuilt(apiName);
                } catch (ApiDisabledException e) {
                    Log.e("IBG-Core",
                            String.format("Instabug API {%s} was called while the SDK is disabled. To enable it, please call Instabug.enable().",
                            apiName));
                } catch (Exception e) {
                    // Other exceptions from the task are logged with the API name and not
                    // rethrown.
                    ApiLogger.logError(apiName, e);
                }
                return this.third;
            }
            case 5: {
                DatabaseManager manager = (DatabaseManager) this.first;
                String errorMessage = (String) this.second;
                Operation operation = (Operation) this.third;
                DatabaseConfig config = DatabaseManager.config;
                // Concurrent kind-5 calls lock the same manager, so only one of them reopens the
                // database at a time.
                synchronized (manager) {
                    SQLiteDatabase database = manager.database;
                    // Reopen the database when it is missing or closed.
                    if (database == null || !database.isOpen()) {
                        SQLiteOpenHelper openHelper = DatabaseManager.openHelper;
                        // Without an open helper the field is set to null, and runSafely is still
                        // called afterwards, outside the lock.
                        manager.database = openHelper == null ? null : openHelper.getWritableDatabase();
                    }
                }
                return manager.runSafely(errorMessage, operation);
            }
            case 6: {
                String value = (String) this.first;
                PrefsEditor prefsEditor = (PrefsEditor) this.second;
                String key = (String) this.third;
                FeatureAvailability.getInstance();
                FeatureStatus encryptionState = FeatureAvailability.getEncryptionState();
                SharedPreferences.Editor editor = prefsEditor.editor;
                // Stores the encrypted value when encryption is on, the plain value otherwise.
                if (encryptionState == FeatureStatus.ENABLED) {
                    // A null from encrypt falls back to the plain value, so one key may hold
                    // either form.
                    String encrypted = CryptoUtil.encrypt(1, value);
                    if (encrypted != null) {
                        editor.putString(key, encrypted);
                        // Returns the wrapper for chaining; putString only stages the change and
                        // nothing is committed here.
                        return prefsEditor;
                    }
                }
                editor.putString(key, value);
                return prefsEditor;
            }
            case 7: {
                Set values = (Set) this.first;
                PrefsEditor prefsEditor = (PrefsEditor) this.second;
                String key = (String) this.third;
                FeatureAvailability.getInstance();
                FeatureStatus encryptionState = FeatureAvailability.getEncryptionState();
                SharedPreferences.Editor editor = prefsEditor.editor;
                if (encryptionState == FeatureStatus.ENABLED) {
                    Set<String> encryptedValues = new LinkedHashSet<>();
                    // With encryption on, a null input set is stored as an empty set; with it off,
                    // null is passed to putStringSet unchanged.
                    if (values != null) {
                        for (String item : (Set<String>) values) {
                            String encrypted = CryptoUtil.encrypt(1, item);
                            if (encrypted != null) {
                                encryptedValues.add(encrypted);
                                continue;
                            }
                            // Items that fail to encrypt are kept as plain text, and LinkedHashSet
                            // keeps the input order.
                            encryptedValues.add(item);
                        }
                    }
                    editor.putStringSet(key, encryptedValues);
                } else {
                    editor.putStringSet(key, values);
                }
                return prefsEditor;
            }
            case 8: {
                KeyValueStore2 store = (KeyValueStore2) this.first;
                String key = (String) this.second;
                Set defaultValues = (Set) this.third;
                // A missing key yields the default set, which is decrypted the same way as stored
                // values when encryption is on.
                Iterable stringSet = store.prefs.getStringSet(key, defaultValues);
                LinkedHashSet set = new LinkedHashSet<>();
                FeatureAvailability.getInstance();
                if (FeatureAvailability.getEncryptionState() == FeatureStatus.ENABLED) {
                    if (stringSet != null) {
                        for (String item : (Iterable<String>) stringSet) {
                            String decrypted = CryptoUtil.decrypt(1, item);
                            if (decrypted != null) {
                                set.add(decrypted);
                                continue;
                            }
                            set.add(item);
                        }
                    }
                    // The built set replaces the result even when the read gave null, so with
                    // encryption on the result is never null; with it off, null passes through.
                    stringSet = set;
                }
                return stringSet;
            }
            default: {
                KeyValueStore2 store = (KeyValueStore2) this.first;
                String key = (String) this.second;
                String defaultValue = (String) this.third;
                // With encryption on, the default string also goes through decrypt; a null from
                // decrypt keeps the text as read.
                String string = store.prefs.getString(key, defaultValue);
                FeatureAvailability.getInstance();
                if (FeatureAvailability.getEncryptionState() == FeatureStatus.ENABLED) {
                    String decrypted = CryptoUtil.decrypt(1, string);
                    if (decrypted != null) {
                        string = decrypted;
                    }
                }
                return string;
            }
        }
    }

    /**
     * Non-fatal runner: reports the throwable, stack element, message and kind unless the
     * NON_FATAL_ERRORS status is DISABLED; any other status reports.
     */
    @Override
    public final void run() {
        Throwable th = (Throwable) this.first;
        StackTraceElement stackTraceElement = (StackTraceElement) this.second;
        String str = (String) this.third;
        if (FeatureAvailability.getInstance().getStatus(Feature2.NON_FATAL_ERRORS) == FeatureStatus.DISABLED) {
            com.bumptech.glide.f_2.k("IBG-Core", "NonFatals reporting is DISABLED");
        } else {
            NonFatalReporter.report(th, stackTraceElement, str, this.kind);
        }
    }

    /**
     * Transform listener: kind 0 copies a normalized rotation into the target state, and any other
     * kind fills the preview holder from the new transform info and the view resolution.
     */
    public final void onTransformChanged(TransformInfo transformInfo) {
        boolean frontCamera = true;
        int kind = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (kind) {
            case 0:
                PreviewState previewState = (PreviewState) obj3;
                TransformState sourceState = (TransformState) obj2;
                TransformState targetState = (TransformState) obj;
                int rotation = transformInfo.rotationDegrees;
                previewState.getClass();
                RectF rectF = TransformUtils.NORMALIZED_RECT;
                // Normalizes into 0 to 359 even for negative input: -90 gives ((-90 % 360) + 360)
                // % 360 = 270, and 450 gives 90.
                int normalized = ((rotation + 0) % 360 + 360) % 360;
                targetState.getClass();
                // Throws unless called on the main thread, so the rotation is only written there.
                Threads.checkMainThread();
                if (targetState.rotationDegrees != normalized) {
                    targetState.rotationDegrees = normalized;
                    return;
                }
                return;
            default:
                ActivityHolder holder = (ActivityHolder) obj3;
                androidx.camera.core.impl.u_2 camera = (androidx.camera.core.impl.u_2) obj2;
                ViewSpec viewSpec = (ViewSpec) obj;
                holder.getClass();
                DebugLog.debug("PreviewView", "Preview transformation info updated. " + transformInfo);
                // frontCamera stays true only when the facing value is 0.
                if (((CameraSession) camera).info.getFacing().intValue() != 0) {
                    frontCamera = false;
                }
                PreviewView previewView = (PreviewView) holder.view;
                PreviewHolder previewHolder = app.preview.PreviewViewState.of(previewView).c;
                Size size = viewSpec.resolution;
                previewHolder.getClass();
                DebugLog.debug("PreviewTransform", "Transformation info set: " + transformInfo + " " + size + " " + frontCamera);
                Rect cropRect = transformInfo.cropRect;
                // Squeeze the crop rect horizontally around its center when the quirk is present.
                if ((HorizontalScaleQuirk) QuirkRegistry.quirks.get(HorizontalScaleQuirk.class) != null) {
                    RectF scaled = new RectF(cropRect);
                    Matrix matrix = new Matrix();
                    // Scaling by 0.75 around the center narrows only the width: a rect from 0 to
                    // 400 with center 200 becomes 50 to 350, and round turns it back into integer
                    // edges.
                    matrix.setScale(0.75F, 1.0F, cropRect.centerX(), cropRect.centerY());
                    matrix.mapRect(scaled);
                    cropRect = new Rect();
                    scaled.round(cropRect);
                }
                // Without the quirk, cropRect and originalCropRect hold the same Rect instance.
                previewHolder.cropRect = cropRect;
                previewHolder.originalCropRect = transformInfo.cropRect;
                previewHolder.rotationDegrees = transformInfo.rotationDegrees;
                previewHolder.targetRotation = transformInfo.targetRotation;
                previewHolder.resolution = size;
                previewHolder.frontCamera = frontCamera;
                app.preview.PreviewViewState.of(previewView).a();
                return;
        }
    }
}
