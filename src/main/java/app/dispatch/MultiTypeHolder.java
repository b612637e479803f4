/*
 * Lets one object serve many interfaces: the int type picks the role, and value holds the object
 * that role works with. Each method casts value to the class it needs, so calling a method that
 * doesn't fit the way the instance was built throws ClassCastException. Config queries go to the
 * held configuration through v(); other methods read big-endian integers from a ByteBuffer, copy
 * streams into files, unwrap a registration bundle, or handle upload and country-lookup results.
 * onSucceeded and onFailed send each result to handleUploadResult, handleCountryResponse or
 * handleError, and those methods check type again.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.camera.core.impl.Config;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.instabug.library.util.TimeUtils;

import app.analytics.AnalyticsClient;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONException;
import org.json.JSONObject;

import app.dispatch4.ActivityLifecycleTracker;

/**
 * Holds a single value whose meaning depends on {@link #type}; each callback handles the types it serves.
 */
public class MultiTypeHolder implements menu.MenuCallback, androidx.camera.core.impl.a1_2, app.animation.ContentInfoSource, pools.PoolFactory, encoding.DataEncoder, com.bumptech.glide.manager.n_2, measurement.ErrorEventListener, AnalyticsClient, factories.InstanceFactory, providers.InstanceProvider, app.task.TaskContinuation, jobs.Job, app.network2.RequestCallback, reactive.ScheduledTask, app.exceptions.VoidTask, reactive.Mapper, flow.ResultListener, app.feed.dispatch.ScreenshotCallback, app.exceptions.ResultTask, playtasks.FailureListener {

    /**
     * The role tag. The switch methods branch on 18, 20 and 21, toString branches on 3 and 7, and
     * the constructors that take no int fix it to 3, 4 or 8.
     */
    public int type;

    /**
     * Nothing here checks that this matches type, except the ContentInfo constructor's null check;
     * a mismatch shows up only when a method casts it.
     */
    public Object value;

    /**
     * The value is chosen from the type alone: 15 leaves it null, 24 gets a CoreHelper built with
     * 9, and every other type gets a new empty SparseArray.
     */
    public MultiTypeHolder(int i) {
        this.type = i;
        // Type 15 holds no value.
        if (i != 15) {
            if (i != 24) {
                this.value = new SparseArray();
                return;
            }
            this.value = new app.session.CoreHelper(9);
        }
    }

    /**
     * Stores the toggle group under type 12.
     */
    public MultiTypeHolder(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(materialButtonToggleGroup, 12);
    }

    /**
     * Stores both arguments as given, with no check that the object fits the type.
     */
    public MultiTypeHolder(Object obj, int i) {
        this.type = i;
        this.value = obj;
    }

    public MultiTypeHolder(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics erase T, so the cast does nothing at runtime and the original throwable,
        // checked or not, propagates unchanged; the RuntimeException return type lets callers
        // write throw rethrow(th).
        throw (T) thrown;
    }

    @Override
    public final void accept(Object obj) {
        app.location.PlaceResult placeResult = (app.location.PlaceResult) obj;
    }

    @Override
    public final void onMenuChanged(menu.PanelMenu panelMenu) {
        boolean menuShowing;
        ActionMenuView actionMenuView;
        // A missing ActionMenuView counts as "menu not showing"; otherwise a presenter wrapped
        // around it decides through f().
        if ((actionMenuView = ((ContentFragment) this.value).toolbarWrapper.a.a) == null) {
            menuShowing = false;
        } else {
            androidx.appcompat.widget.n_2 presenter = new androidx.appcompat.widget.n_2(actionMenuView);
            menuShowing = presenter != null && presenter.f();
        }
        // If the menu is showing, the window callback hears that panel 108 closed; otherwise the
        // menu opens only if preparing feature 0 returns true.
        if (menuShowing) {
            ((ContentFragment) this.value).windowCallback.onPanelClosed(108, panelMenu);
        } else if (((ContentFragment) this.value).windowCallback.onPreparePanel(0, null, panelMenu)) {
            ((ContentFragment) this.value).windowCallback.onMenuOpened(108, panelMenu);
        }
    }

    @Override
    public final Set D() {
        // This and K, T, U, k, p and z forward unchanged to the held configuration returned by
        // v().
        return v().D();
    }

    @Override
    public final boolean onMenuItemSelected(menu.PanelMenu panelMenu, MenuItem menuItem) {
        return false;
    }

    @Override
    public final void onFailed(Object obj) {
        // Types 18 and 20 only log, under their own tags, and cast the argument without using it
        // further; every other type sends the throwable to handleError, which checks type again.
        switch (this.type) {
            case 18:
                anr.Anr anrIncident = (anr.Anr) obj;
                com.bumptech.glide.f_2.m("IBG-CR", "Something went wrong while uploading ANR attachments");
                break;
            case 20:
                chats.ChatMessage chatMessage = (chats.ChatMessage) obj;
                com.bumptech.glide.f_2.m("IBG-BR", "Something went wrong while uploading message attachments");
                break;
            case 21:
                handleError((Throwable) obj);
                break;
            default:
                handleError((Throwable) obj);
                break;
        }
    }

    @Override
    public final int getSource() {
        // getSource, getClip, getFlags and getContentInfo assume the ContentInfo constructor (type
        // 3) was used.
        return ((ContentInfo) this.value).getSource();
    }

    @Override
    public final Set K(Config.Option option) {
        return v().K(option);
    }

    @Override
    public final void onMenuClosed() {
    }

    public final void P(app.dispatch4.DispatchTask dispatchTask) {
        ((androidx.camera.core.impl.e0_2) this.value).P(dispatchTask);
    }

    @Override
    public final Object construct() {
        // Returns a new empty insertion-ordered set on each call; nothing is shared between calls.
        return new LinkedHashSet();
    }

    @Override
    public final androidx.camera.core.impl.d0_2 T(Config.Option option) {
        return v().T(option);
    }

    @Override
    public final Object U(Config.Option option, Object obj) {
        return v().U(option, obj);
    }

    /**
     * The Boolean is not read. Type 18 treats value as an ANR record; every other type treats it
     * as a chat message.
     */
    public final void handleUploadResult(Boolean bool) {
        int i = this.type;
        int index = 0;
        switch (i) {
            case 18:
                com.bumptech.glide.f_2.k("IBG-CR", "Anr attachments uploaded successfully");
                Context appContext = app.common.CoreServices.getContext();
                // Without an application context the state file stays on disk and only an error is
                // logged; the "synced" event is posted either way.
                if (appContext != null) {
                    cleanup.LifecycleScopes.deleteStateFile(appContext, (anr.Anr) this.value);
                } else {
                    com.bumptech.glide.f_2.m("IBG-CR", "unable to delete state file for ANR with id: " + ((anr.Anr) this.value).id + "due to null context reference");
                }
                app.diagnostics3.SdkEventLogger.getEventDispatcher();
                events.EventDispatcher.post(new app.sessions.ExitReasonEvent(new app.crashreport.ReportSource(0), "synced"));
                break;
            default:
                com.bumptech.glide.f_2.k("IBG-BR", "Message attachments uploaded successfully");
                chats.Chat chatSessionById = cache.ChatsCache.getChat(((chats.ChatMessage) this.value).chatId);
                if (chatSessionById != null) {
                    // The message is taken out of its chat before its state changes and added back
                    // afterwards, so the cached chat ends up holding it with the new send state;
                    // the removal matches by equals.
                    chatSessionById.messages.remove((chats.ChatMessage) this.value);
                    ((chats.ChatMessage) this.value).sendState = chats.MessageState.READY_TO_BE_SYNCED;
                    // Marks every attachment "synced"; an empty list skips the loop.
                    while (true) {
                        if (index >= ((chats.ChatMessage) this.value).attachments.size()) {
                            break;
                        } else {
                            ((chats.Attachment) ((chats.ChatMessage) this.value).attachments.get(index)).state = "synced";
                            index++;
                        }
                    }
                    com.bumptech.glide.f_2.U("IBG-BR", "Caching sent message:" + ((chats.ChatMessage) this.value).toString());
                    chatSessionById.messages.add((chats.ChatMessage) this.value);
                    cache.MemoryCache memoryCache = cache.ChatsCache.getCache();
                    // A missing memory cache skips only the put; persist and the sync-time update
                    // still run.
                    if (memoryCache != null) {
                        memoryCache.put(chatSessionById.id, chatSessionById);
                    }
                    cache.ChatsCache.persist();
                    // Epoch milliseconds do not depend on the locale, which only shapes the
                    // Calendar.
                    app.session2.ThreadScheduler.updateLastSyncTime(Calendar.getInstance(Locale.ENGLISH).getTime().getTime());
                    // Creates the shared dispatcher (tag 20) on first use, then publishes the
                    // current time through its target.
                    if (app.core2.TaggedDispatcher.instance == null) {
                        app.core2.TaggedDispatcher.instance = new app.core2.TaggedDispatcher(20);
                    }
                    ((subjects.EventPublisher) app.core2.TaggedDispatcher.instance.target).publish(Long.valueOf(System.currentTimeMillis()));
                    break;
                } else {
                    com.bumptech.glide.f_2.m("IBG-BR", "Chat is null so can't remove message from it");
                    break;
                }
        }
    }

    public final void handleError(Throwable th) {
        int i = this.type;
        // Any type but 21 treats value as a task handler whose callback is the surveys manager;
        // getClass throws NullPointerException if that callback is null, before ErrorLogger
        // records the throwable with a country-info prefix.
        if (i != 21) {
            ((surveys.SurveysManager) (contracts.CountryInfoCallback) ((app.reports.MultiTaskHandler) this.value).callback).getClass();
            ErrorLogger.logWithMessage(th, new StringBuilder("Can't resolve country info due to: "), "IBG-Surveys");
        } else if (th.getMessage() != null) {
            com.bumptech.glide.f_2.n("IBG-FR", th.getMessage(), th);
        }
    }

    public final void handleCountryResponse(org.json.JSONObject jsonObject) {
        int i = this.type;
        // Any type but 21 parses the response into a CountryInfo and hands it to the surveys
        // manager. A parse failure is printed and logged, and then no fetch times are written.
        if (i != 21) {
            if (jsonObject != null) {
                com.bumptech.glide.f_2.k("IBG-Surveys", "resolveCountryCode succeed");
                geo.CountryInfo countryInfo = new geo.CountryInfo();
                try {
                    countryInfo.fromJson(jsonObject.toString());
                    surveys.SurveysManager surveysManager = (surveys.SurveysManager) (contracts.CountryInfoCallback) ((app.reports.MultiTaskHandler) this.value).callback;
                    surveysManager.setCountryInfo(countryInfo);
                    long fetchTime = TimeUtils.currentTimeMillis();
                    int versionCode = app.state.AppVersionHelper.DEFAULT_VERSION_CODE;
                    // Two fetch times are saved, each read from the clock on its own, so they can
                    // differ by a few milliseconds. The first goes to the survey settings instance
                    // and the second to the dispatcher's editor; either store is skipped when it
                    // is absent.
                    if (settings.SharedPrefsStore.getSurveyInstance() != null) {
                        settings.SharedPrefsStore.getSurveyInstance().setLastFetchTime(fetchTime);
                    }
                    long currentTimeMillis = TimeUtils.currentTimeMillis();
                    if (app.capture.dispatch.TaskDispatcher.getInstance() != null) {
                        SharedPreferences.Editor editor = (SharedPreferences.Editor) app.capture.dispatch.TaskDispatcher.getInstance().secondary;
                        if (editor != null) {
                            editor.putLong("survey_resolve_country_code_last_fetch", currentTimeMillis);
                            // apply() writes asynchronously, so the stored value may not be on
                            // disk when this method returns.
                            editor.apply();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    surveys.SurveysManager failedManager = (surveys.SurveysManager) (contracts.CountryInfoCallback) ((app.reports.MultiTaskHandler) this.value).callback;
                    failedManager.getClass();
                    com.bumptech.glide.f_2.m("IBG-Surveys", "Can't resolve country info due to: " + e.getMessage());
                }
            } else {
                com.bumptech.glide.f_2.m("IBG-Surveys", "resolveCountryCode succeed: but response is null");
            }
            return;
        }
        // For type 21 the response is not read here; the holder itself is posted to the executor
        // as task code 14.
        executor.ExecutorProvider.postTask(new app.core6.TaskRunnable(this, 14));
    }

    /**
     * Any Exception goes to the ErrorCallback held in value and null is returned; Errors are not
     * caught.
     */
    public final Object executeOrNull(tasks.Task task) {
        try {
            return task.execute();
        } catch (Exception e) {
            ((app.callbacks2.ErrorCallback) this.value).onError(e);
            return null;
        }
    }

    /**
     * Returns the fallback both when the task returns null and when it throws; only the throw is
     * reported to the callback.
     */
    public final Object executeOrDefault(tasks.Task task, Object obj) {
        try {
            Object result = task.execute();
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            ((app.callbacks2.ErrorCallback) this.value).onError(e);
        }
        return obj;
    }

    public final long readUnsignedInt() {
        // getInt reads four bytes in the buffer's order (big-endian, set in the constructor), and
        // the mask widens them as unsigned; for example, bytes FF FF FF FE give int -2, which
        // becomes 4294967294.
        return ((ByteBuffer) this.value).getInt() & 4294967295L;
    }

    public final void skipBytes(int i) {
        // The call goes through Buffer, so it binds to Buffer.position(int); a target past the
        // limit or below zero throws IllegalArgumentException.
        Object obj = this.value;
        ((Buffer) (ByteBuffer) obj).position(((ByteBuffer) obj).position() + i);
    }

    /** Restores each view's visibility and returns the held bitmap. */
    @Override
    public final Object apply(Object obj) {
        // The argument must map each View to the Integer visibility to restore; entries are
        // applied in HashMap order.
        Iterator it = ((HashMap) obj).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ((View) entry.getKey()).setVisibility(((Integer) entry.getValue()).intValue());
        }
        return (Bitmap) this.value;
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.value).getClip();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.value).getFlags();
    }

    @Override
    public final void onResult(Object obj) {
        app.files.FileUri fileUri = (app.files.FileUri) obj;
        upload.ReportSender reportSender = (upload.ReportSender) this.value;
        // A null sender means the file is dropped; otherwise it is attached as a visual-user-steps
        // file together with its validity flag.
        if (reportSender != null) {
            reportSender.attachFile(fileUri.uri, model.ReportType.VISUAL_USER_STEPS, fileUri.isValid);
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        app.core2.TaggedDispatcher taggedDispatcher = (app.core2.TaggedDispatcher) this.value;
        // Wraps the failure as the cause of a new exception so the log keeps the original trace.
        com.bumptech.glide.f_2.n("IBG-Surveys", "Requesting Google Play In-app review failed", new Exception("GooglePlay in-app review request failed", exc));
    }

    @Override
    public final void onCaptureFailed(Throwable th) {
        com.bumptech.glide.f_2.n("IBG-Core", "initial screenshot capturing got error: " + th.getMessage(), th);
        app.feed.dispatch.ScreenshotCallback screenshotCallback = (app.feed.dispatch.ScreenshotCallback) ((screenshots.TaskRunnable) this.value).data;
        // The paused flag in SdkConfig is cleared only when a callback is present to receive the
        // failure.
        if (screenshotCallback != null) {
            screenshotCallback.onCaptureFailed(th);
            app.core7.AppSession.getInstance().getClass();
            app.core7.SdkConfig.getInstance().paused = false;
        }
    }

    @Override
    public final void subscribe(app.rx.EventEmitter eventEmitter) {
        // With a null context nothing is emitted, not even completion, so the subscriber gets no
        // terminal event.
        if (((Context) ((app.migration.StorageMigration) this.value).context) != null) {
            File file = new File(((Context) ((app.migration.StorageMigration) this.value).context).getCacheDir() + "/issues.cache");
            File file2 = new File(((Context) ((app.migration.StorageMigration) this.value).context).getCacheDir() + "/conversations.cache");
            // Each cache file is deleted only if it exists; the migration object is then emitted
            // once and the stream completed.
            if (file.exists()) {
                file.delete();
            }
            if (file2.exists()) {
                file2.delete();
            }
            eventEmitter.onNext((app.migration.StorageMigration) this.value);
            eventEmitter.onComplete();
            return;
        }
    }

    @Override
    public final boolean k(Config.Option option) {
        return v().k(option);
    }

    @Override
    public final void onErrorEvent(Bundle bundle, String str) {
        // TextUtils.isEmpty is true for null and "", so only a non-empty string reaches the throw.
        // The getClass call first throws NullPointerException if the logger's service is null.
        if (!TextUtils.isEmpty(str)) {
            ((AnalyticsService) ((AnalyticsLogger) this.value).service).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((AnalyticsLogger) this.value).logEvent("auto", "_err", bundle);
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.value;
    }

    @Override
    public final Object then(app.task.PendingTask pendingTask) throws IOException {
        try {
            ((androidx.appcompat.widget.v_2) this.value).getClass();
            // Only TaskResult instances are accepted; the state fields are read under the task's
            // lock.
            app.task.TaskResult taskResult = (app.task.TaskResult) pendingTask;
            Object result;
            synchronized (taskResult.lock) {
                // An unfinished task raises IllegalStateException, a canceled one raises
                // CancellationException, an IOException is rethrown as-is, and any other failure
                // is wrapped.
                com.google.android.gms.common.internal.Preconditions.checkState(taskResult.complete, "Task is not yet complete");
                if (taskResult.canceled) {
                    throw new CancellationException("Task is already canceled.");
                }
                if (IOException.class.isInstance(taskResult.exception)) {
                    throw ((Throwable) IOException.class.cast(taskResult.exception));
                }
                if (taskResult.exception != null) {
                    throw new app.task.TaskExecutionException(taskResult.exception);
                }
                result = taskResult.result;
            }
            Bundle bundle = (Bundle) result;
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // The order matters: registration_id wins over unregistered, and both win over error.
            // Error "RST" maps to INSTANCE_ID_RESET, any other error text becomes the IOException
            // message, and a bundle with none of these keys is logged and treated as
            // SERVICE_NOT_AVAILABLE.
            String registrationId = bundle.getString("registration_id");
            if (registrationId != null) {
                return registrationId;
            }
            String unregistered = bundle.getString("unregistered");
            if (unregistered != null) {
                return unregistered;
            }
            String error = bundle.getString("error");
            if ("RST".equals(error)) {
                throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
                throw new IOException(error);
            }
            String response = String.valueOf(bundle);
            int length = response.length();
            // The extra 21 in the capacity is the length of "Unexpected response: "; for example,
            // a 30-character bundle string gives capacity 51.
            Log.w("FirebaseInstanceId", ErrorLogger.buildMessage(new StringBuilder(length + 21), "Unexpected response: ", response), new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } catch (Throwable th) {
            // Passes every throwable through unchanged, so the IOExceptions above reach the caller
            // as declared.
            throw rethrow(th);
        }
    }

    @Override
    public final Object p(Config.Option option, androidx.camera.core.impl.d0_2 priority) {
        return v().p(option, priority);
    }

    @Override
    public final boolean encode(Object obj, File file, encoding.EncodeOptions options) {
        InputStream inputStream = (InputStream) obj;
        // Borrows a 64 KiB buffer from the pool; the finally block always returns it, whether the
        // copy succeeds or fails.
        byte[] buffer = (byte[]) ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.value).get(65536, byte[].class);
        boolean encoded = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Copies until read returns -1; the input stream is read to its end but not closed
            // here.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            // The result is true only when every write and the close succeeded; any IOException
            // leaves it false.
            encoded = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) this.value).put(buffer);
        }
        return encoded;
    }

    @Override
    public final void onCaptured(Bitmap newBitmap) {
        // Masks sensitive views in the bitmap in place before it is handed on; when no callback is
        // present, the masked bitmap is simply dropped.
        app.camera.MediaUtils.maskSensitiveViews(ActivityLifecycleTracker.INSTANCE.getCurrentActivity(), newBitmap, app.core7.AppSession.getInstance(), null);
        app.feed.dispatch.ScreenshotCallback screenshotCallback = (app.feed.dispatch.ScreenshotCallback) ((screenshots.TaskRunnable) this.value).data;
        if (screenshotCallback != null) {
            screenshotCallback.onCaptured(newBitmap);
        }
    }

    /** As a ResultTask it yields what call() does. */
    @Override
    public final Object execute() {
        return call();
    }

    @Override
    public final Object call() {
        // value must be the directory File whose entries are listed.
        return app.ui.util.AppUtils.listFilesAsList((File) this.value);
    }

    @Override
    public final String toString() {
        // Type 3 prints the wrapped ContentInfo, type 7 appends the held fragment, and all other
        // types use Object's default form.
        int i = this.type;
        if (i != 3) {
            if (i != 7) {
                return super.toString();
            }
            return super.toString() + "{fragment=" + ((com.bumptech.glide.manager.l_2) this.value) + "}";
        }
        return "ContentInfoCompat{" + ((ContentInfo) this.value) + "}";
    }

    /**
     * Every config-forwarding method goes through this cast, so they need value to be the
     * configuration object.
     */
    public final androidx.camera.core.impl.e0_2 v() {
        return (androidx.camera.core.impl.e0_2) this.value;
    }

    @Override
    public final Object create() {
        try {
            // Returns a new digest container on each call. Every Java platform must provide
            // SHA-256, so the catch only turns the checked exception into an unchecked one.
            return new digests.DigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onSucceeded(Object obj) {
        // 18 and 20 both go to handleUploadResult, which uses type to choose between ANR and chat
        // handling; 21 and every other type go to handleCountryResponse.
        switch (this.type) {
            case 18:
                handleUploadResult((Boolean) obj);
                break;
            case 20:
                handleUploadResult((Boolean) obj);
                break;
            case 21:
                handleCountryResponse((org.json.JSONObject) obj);
                break;
            default:
                handleCountryResponse((org.json.JSONObject) obj);
                break;
        }
    }

    @Override
    public final Object z(Config.Option option) {
        return v().z(option);
    }

    public MultiTypeHolder(com.google.android.exoplayer2.audio.AudioAttributes audioSettings) {
        this.type = 8;
        // Copies content type, flags and usage into a platform AudioAttributes; capture policy is
        // added only on API 29 and later, and spatialization behavior only on API 32 and later.
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(audioSettings.contentType).setFlags(audioSettings.flags).setUsage(audioSettings.usage);
        int sdkInt = platform.DeviceInfo.SDK_INT;
        if (sdkInt >= 29) {
            audio.CapturePolicyApi.setAllowedCapturePolicy(builder, audioSettings.allowedCapturePolicy);
        }
        if (sdkInt >= 32) {
            audio.SpatializationApi.setSpatializationBehavior(builder, audioSettings.spatializationBehavior);
        }
        this.value = builder.build();
    }

    public MultiTypeHolder(com.google.android.exoplayer2.audio.AudioAttributes audioSettings, int i) {
        // The int is ignored; the type stays 8.
        this(audioSettings);
    }

    public MultiTypeHolder(ContentInfo contentInfo) {
        this.type = 3;
        // Rejects null at construction, so the ContentInfo getters never see a null value.
        Objects.requireNonNull(contentInfo);
        this.value = contentInfo;
    }

    public MultiTypeHolder(ByteBuffer byteBuffer) {
        this.type = 4;
        this.value = byteBuffer;
        // Sets big-endian order on the caller's buffer object itself, so other code sharing the
        // same buffer also reads in that order.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final void run() {
        // A null state only logs a warning; otherwise the holder is submitted to the executor as
        // task code 22.
        if (((welcome.Environment) this.value) == null) {
            com.bumptech.glide.f_2.W("IBG-Core", "welcomeMessageState object passed to Instabug.setWelcomeMessageState() is null");
        } else {
            executor.ExecutorProvider.submitTask(new app.core6.TaskRunnable(this, 22));
        }
    }

    @Override
    public final Object get() {
        Context context = (Context) ((app.core.di.ReviewModule) this.value).contextHolder.context;
        // Throws if the module has no context, before the review manager is created.
        checks.Arguments.checkNotNull(context);
        return com.google.android.play.core.review.ReviewManagerFactory.create(context);
    }
}
