/*
 * Routes many unrelated callback roles through one class. The final kind field, fixed by whichever
 * constructor ran, chooses the branch inside the shared callbacks, and target holds the object
 * that branch casts and acts on. Several methods ignore kind and just cast target, so each
 * instance must be built with the target type its caller expects, or the cast throws
 * ClassCastException. Success and failure callbacks funnel into handleResponse and handleFailure,
 * which branch on kind a second time. The largest self-contained parts are a Data Matrix decoder,
 * which error-corrects through the target dispatcher, and protobuf field writers that forward to
 * an s_2 writer.
 */
package app.core.di;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.c1_2;
import androidx.appcompat.widget.z1_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.l0_2;
import androidx.datastore.preferences.protobuf.r1_2;
import androidx.datastore.preferences.protobuf.s_2;
import androidx.emoji2.text.p_2;
import androidx.fragment.app.Fragment;

import app.adapters.CommonAdapters;
import app.animation.ECBlock;
import app.animation.InsetsConsumer;
import app.animation.ViewTagsHolder;
import app.animation.ViewUtils;
import app.animation.WindowInsets;
import app.animation.WindowInsetsListener;
import app.apm.ApmSessionController;
import experiments.ExperimentsApi;
import app.barcode.DecodeOutput;
import app.barcode.ModuleGrid;
import app.barcode.errors.ChecksumError;
import app.barcode.errors.FormatError;
import app.bits.BitReader;
import app.cache.AssetDownloadCallback;
import app.cache.CacheEntry;
import app.cache.CacheManager;
import app.cache.CacheRegistry;
import app.cache.CacheWriter;
import app.cache.assets.AssetEntity;
import app.cache.files.CacheFileStore;
import app.codes.ErrorCorrectionLayout;
import app.collections.CollectionUtils;
import app.common.CoreServices;
import app.config.ConfigUtils;
import app.config.source.ConfigSource;
import app.core.AppUtils;
import app.core.dispatch.ActionDispatcher;
import app.core5.ReleaseState;
import app.core7.AppSession;
import app.core7.SettingsEditorHolder;
import app.data.DataSource;
import common.DeviceInfo;
import app.diagnostics.FeatureItem;
import app.diagnostics.core.DiagnosticsLocator;
import app.diagnostics.listeners.DiagnosticsListener;
import app.diagnostics.store.DiagnosticsStore;
import app.diagnostics.sync.DiagnosticsCallback;
import app.dispatch.ErrorLogger;
import app.events.EventObserver;
import executor.ExecutorProvider;
import app.guard.ActionCallback;
import app.image.ImageStreamParser;
import app.image.ImageTypeProvider;
import extensions.ResultExtensions;
import app.lang.ValuePair;
import app.layout.ChildLayoutParams;
import app.listeners.CountListener;
import mvp.Presenter;
import app.network.NetworkClient;
import app.network.RateLimitException;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestBuilder;
import app.network2.RequestCallback;
import app.player.PlayerHolder;
import app.player.clock.ClockHolder;
import app.player.clock.ResultCallback;
import app.prefs.PrefsFactory;
import app.reporting.ReportingListener;
import app.reporting.ReproStepPreviewFragment;
import app.results.Failures;
import app.scheduling.ScheduledTask;
import app.security.TypeValuePair;
import app.services.ServiceRegistry;
import app.session.SessionEvent;
import app.settings.DbEncryptionHandler;
import app.settings.SettingsListener;
import app.settings.provider.SettingsProvider;
import app.state.StateHolder;
import app.storage.KeyValueStore2;
import app.subtitle.CodewordTables;
import app.tabs.TabCallbacks;
import app.tabs.TabsFragment;
import app.tabs.WeakListenerHolder;
import app.task.TaskFactory;
import com.google.android.gms.tasks.Task;
import app.task.TaskResultHandler;
import app.telemetry.EventRecord;
import app.telemetry.sink.EventSink;
import app.time.Clock;
import app.ui.click.ClickWrapper;
import app.ui2.BaseFragment;
import java.util.Objects;

import com.bumptech.glide.load.ImageHeaderParser;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import core.Instabug;
import core.CoreDelegate;
import core.Feature2;
import core.FeatureAvailability;
import core.FeatureStatus;
import core.ReportRunnable;

import datamatrix.CodewordBlock;
import datamatrix.Encodation;
import datamatrix.SymbolInfo;

import featurerequest.ui.FeatureRequestListener;

import galois.GaloisField;
import galois.ReedSolomonException;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONException;
import org.json.JSONObject;

import v4.EventStore;
import v4.EventStoreHelper;
import v4.GoogleMapWrapper;

public class TaggedHandler implements z1_2, c1_2, WindowInsetsListener, ImageTypeProvider, ActionCallback, ResultCallback, CountListener, DataSource, TaskResultHandler, EventObserver, RequestCallback, ScheduledTask, FeatureRequestListener {
    /**
     * Lazily created shared handler with kind 23, holding the chat preferences store as its
     * target. It stays null until getInstance runs while an application context is available.
     */
    public static TaggedHandler instance;

    /** The insets last applied to each coordinator layout, and whether it then draws the status bar background. */
    private static final WeakHashMap LAST_INSETS = new WeakHashMap();
    /**
     * Both maps are WeakHashMaps keyed by the layout, so an entry drops out once its
     * CoordinatorLayout is garbage collected and no layout is kept alive by this cache.
     */
    private static final WeakHashMap DRAWS_STATUS_BAR = new WeakHashMap();

    /**
     * Selects the behaviour of the shared callbacks. Values checked in the code include 4, 21, 22,
     * 24, 26 and 28, and every other value falls to the default branch of each method. It is set
     * once per constructor and never changes.
     */
    public final int kind;
    /**
     * The object each role works on. Its runtime type depends on kind and on the constructor used,
     * for example an s_2 writer, a ByteBuffer, an InputStream, an ActionDispatcher or a
     * CoordinatorLayout. Methods cast it without checking.
     */
    public final Object target;

    /**
     * Default constructor with kind 8, whose target is a StateHolder that receives this handler as
     * its argument.
     */
    public TaggedHandler() {
        this.kind = 8;
        this.target = new StateHolder(this);
    }

    /**
     * Returns null when no instance exists yet and no context is available, so callers must handle
     * null. Once an instance is created, later calls return that same object without looking at
     * the context again.
     */
    public static TaggedHandler getInstance() {
        if (instance == null && Instabug.getContext() != null) {
            KeyValueStore2 preferences = PrefsFactory.getPreferences(Instabug.getContext(), "instabug_chat");
            instance = new TaggedHandler(preferences, 23);
        }
        return instance;
    }

    /**
     * Builds one diagnostics POST from the request parameters of every FeatureItem in providers
     * and performs it on the calling thread. The callback is a DiagnosticsCallback built with kind
     * 21, and it receives the store together with an unmodifiable view of the parameters that were
     * sent. An empty list produces no pairs, so nothing is sent.
     */
    public static void sendDiagnostics(DiagnosticsStore store, List providers) throws JSONException {
        // Each FeatureItem yields a pair whose first value is the NameValue parameter and whose
        // second is a Boolean flag. The flags are only read by the send decision below.
        ArrayList pairs = new ArrayList<>(CollectionUtils.sizeOrDefault(providers));
        Iterator iterator = providers.iterator();
        while (iterator.hasNext()) {
            pairs.add(((FeatureItem) iterator.next()).getRequestParameter());
        }
        ArrayList parameters = new ArrayList<>(CollectionUtils.sizeOrDefault(pairs));
        for (ValuePair pair : (ArrayList<ValuePair>) pairs) {
            parameters.add((NameValue) pair.first);
        }
        // Only send when at least one parameter is not flagged in its second value
        boolean shouldSend = false;
        for (ValuePair pair : (ArrayList<ValuePair>) pairs) {
            if (!(Boolean) pair.second) {
                shouldSend = true;
                break;
            }
        }
        if (shouldSend) {
            RequestBuilder builder = new RequestBuilder();
            builder.url = "https://monitoring.instabug.com/api/sdk/v3/diagnostics";
            builder.method = "POST";
            for (NameValue parameter : (ArrayList<NameValue>) parameters) {
                builder.addParameter(parameter);
            }
            // The body is sent neither encrypted nor compressed, and the request skips rate
            // limiting, so it still goes out while other requests are held back.
            builder.encrypted = false;
            builder.compressed = false;
            builder.skipRateLimit = true;
            NetworkRequest request = new NetworkRequest(builder);
            NetworkClient client = new NetworkManager();
            List requestParameters = Collections.unmodifiableList(request.parameters);
            // The first argument, 1, is passed through unchanged to doRequestOnSameThread.
            client.doRequestOnSameThread(1, request, new DiagnosticsCallback(store, requestParameters, 21));
        }
    }

    @Override
    public final Task then(Object obj) {
        Boolean bool = Boolean.TRUE;
        return TaskFactory.of(bool);
    }

    /**
     * Passes the value to X unchanged. writeUInt64Field uses the same call, so the signed and
     * unsigned 64-bit writers differ only in name.
     */
    public final void writeInt64Field(int fieldNumber, long value) throws IOException {
        ((s_2) this.target).X(fieldNumber, value);
    }

    /**
     * Casts obj to the datastore protobuf message type b_2 before handing it to Q along with its
     * schema. A non-message obj throws ClassCastException here.
     */
    public final void writeMessageField(int fieldNumber, r1_2 schema, Object obj) throws IOException {
        ((s_2) this.target).Q(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) obj, schema);
    }

    /**
     * Uses the same K call as writeFixed32Field, so signed and unsigned fixed 32-bit fields go to
     * the writer identically.
     */
    public final void writeSFixed32Field(int fieldNumber, int value) throws IOException {
        ((s_2) this.target).K(fieldNumber, value);
    }

    public final void writeSFixed64Field(int fieldNumber, long value) throws IOException {
        ((s_2) this.target).M(fieldNumber, value);
    }

    /**
     * Applies zigzag mapping before the V call so that small negative numbers become small
     * unsigned values. The arithmetic shift spreads the sign bit: -1 becomes 1, 1 becomes 2, -2
     * becomes 3, and 0 stays 0.
     */
    public final void writeSInt32Field(int fieldNumber, int value) throws IOException {
        ((s_2) this.target).V(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * Uses the 64-bit form of the same zigzag mapping, shifting by 63 so that the whole sign bit
     * is spread across the mask. For example, -3 becomes 5.
     */
    public final void writeSInt64Field(int fieldNumber, long value) throws IOException {
        ((s_2) this.target).X(fieldNumber, (value >> 63) ^ (value << 1));
    }

    /**
     * Passes the int unchanged. Negative values therefore arrive at V as negative ints and are not
     * widened to an unsigned long here.
     */
    public final void writeUInt32Field(int fieldNumber, int value) throws IOException {
        ((s_2) this.target).V(fieldNumber, value);
    }

    @Override
    public final void onFailed(Object obj) {
        switch (kind) {
            case 21:
                handleFailure((Throwable) obj);
                return;
            case 24:
                handleFailure((Throwable) obj);
                return;
            default:
                handleFailure((Throwable) obj);
                return;
        }
    }

    public final void writeUInt64Field(int fieldNumber, long value) throws IOException {
        ((s_2) this.target).X(fieldNumber, value);
    }

    @Override
    public final Object construct() {
        return new ConcurrentSkipListMap();
    }

    @Override
    public final void send(EventRecord eventRecord) {
        ((EventSink) this.target).forward(eventRecord);
    }

    @Override
    public final void onResult(Object obj) {
        CacheFileStore cacheFileStore = (CacheFileStore) this.target;
        List list = (List) obj;
        int version = cacheFileStore.versionProvider.getVersion();
        for (File file : (ArrayList<File>) cacheFileStore.listFiles()) {
            if (!list.contains(file.getName())) {
                if (CacheFileStore.readVersion(file, true) != version) {
                    CacheFileStore.deleteFile(file);
                }
            }
        }
    }

    @Override
    public void c(int value) {
    }

    @Override
    public final Object execute() {
        EventStoreHelper eventStoreHelper = (EventStoreHelper) ((EventStore) this.target);
        // Computes the cutoff first, so that every row is compared against one fixed time.
        long now = ((Clock) eventStoreHelper.clock).now() - eventStoreHelper.config.retentionMs;
        SQLiteDatabase db2 = eventStoreHelper.getDatabase();
        db2.beginTransaction();
        // The delete is committed only if it returns normally. On failure the transaction is ended
        // without being marked successful, so it rolls back, and the error is rethrown to the
        // caller.
        try {
            Integer valueOf = Integer.valueOf(db2.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(now)}));
            db2.setTransactionSuccessful();
            db2.endTransaction();
            return valueOf;
        } catch (Throwable th) {
            db2.endTransaction();
            throw th;
        }
    }

    @Override
    public final void onClose() {
        BaseFragment tabsFragment = (TabsFragment) this.target;
        int defaultTab = TabsFragment.DEFAULT_TAB;
        Presenter presenter = tabsFragment.presenter;
        if (presenter != null) {
            TabCallbacks tabCallbacks = ((WeakListenerHolder) presenter).listener;
            if (tabCallbacks != null) {
                ((TabsFragment) tabCallbacks).closeActivity();
            }
        }
    }

    @Override
    public final void onEvent(Object obj) {
        String str;
        int eventType;
        int currentKind = kind;
        Object obj2 = this.target;
        switch (currentKind) {
            case 22:
                handleFailure((Throwable) obj);
                return;
            case 28:
                // Only START marks the release state. Any other session event leaves it unchanged.
                if (((SessionEvent) obj).equals(SessionEvent.START)) {
                    ((ReleaseState) obj2).released = true;
                    return;
                }
                return;
            default:
                TypeValuePair typeValuePair = (TypeValuePair) obj;
                str = typeValuePair.type;
                eventType = -1;
                // Turns the type string into a small index. Unknown types keep -1 and skip the
                // first block of actions, but still reach the hashCode switch further down.
                switch (str) {
                    case "features":
                        eventType = 0;
                        break;
                    case "user":
                        eventType = 1;
                        break;
                    case "db_encryption_state":
                        eventType = 2;
                        break;
                    case "network":
                        eventType = 3;
                        break;
                }
                str = typeValuePair.value;
                if (eventType != 0) {
                    if (eventType != 1) {
                        // For the db_encryption_state type the value is not inspected: every event
                        // of that type triggers the state change handling.
                        if (eventType == 2) {
                            DbEncryptionHandler.handleStateChange();
                        } else if (eventType == 3 && str.equals("activated")) {
                            ((CoreDelegate) obj2).onNetworkActivated();
                            // The report task runs only when a configuration is already loaded,
                            // even though onNetworkActivated has already been called at that
                            // point.
                            if (ConfigUtils.getCurrentConfig() != null) {
                                ExecutorProvider.execute(new ReportRunnable(this, 0));
                            }
                        }
                    } else if (str.equals("logged_out")) {
                        // On log-out, the executor runs a ReportRunnable that receives this
                        // handler and 1. The network branch above uses 0.
                        ExecutorProvider.execute(new ReportRunnable(this, 1));
                    }
                } else {
                    // A "features" event with value "fetched" acts only once a configuration
                    // exists. It posts to the main thread when VP_CUSTOMIZATION is enabled.
                    if (str.equals("fetched") && ConfigUtils.getCurrentConfig() != null) {
                        CoreDelegate coreDelegate = (CoreDelegate) obj2;
                        Feature2 feature2 = Feature2.VP_CUSTOMIZATION;
                        if (FeatureAvailability.getInstance().getFeatureState(feature2) == FeatureStatus.ENABLED) {
                            new Handler(Looper.getMainLooper()).post(new p_2(16));
                        }
                        // The featuresInitialized flag makes the initializer run only on the first
                        // such event. Later fetched events skip it.
                        if (!coreDelegate.featuresInitialized) {
                            coreDelegate.featuresInitializer.initialize();
                            coreDelegate.featuresInitialized = true;
                        }
                    }
                    // Both fetched and updated feature events reset the current settings listener
                    // unless NON_FATAL_ERRORS is enabled. Nothing happens when no listener exists.
                    if (str.equals("fetched") || str.equals("updated")) {
                        SettingsListener current = SettingsProvider.getCurrent();
                        AppSession.getInstance();
                        Feature2 feature22 = Feature2.NON_FATAL_ERRORS;
                        if (AppSession.isFeatureEnabled(feature22) != FeatureStatus.ENABLED && current != null) {
                            current.reset();
                        }
                    }
                }
                // The second dispatch runs for every TypeValuePair, including the types already
                // handled above. For example, a "features" event with value "updated" is handled
                // by both switches.
                CacheRegistry cacheRegistry = ((CoreDelegate) obj2).cacheRegistry;
                String str2 = typeValuePair.type;
                if (str2 != null) {
                    DiagnosticsLocator locator = DiagnosticsLocator.INSTANCE;
                    // Each hash case repeats the full equals check together with the expected
                    // value, so a different string with the same hash does nothing.
                    switch (str2.hashCode()) {
                        case -376724013:
                            if (str2.equals("sdk_version") && AppUtils.equalsNullable(str, "sdk_version_changed")) {
                                SettingsListener settingsListener = SettingsProvider.getCurrent();
                                if (settingsListener != null) {
                                    settingsListener.reset();
                                }
                                locator.getAdapters().runOnIoExecutor();
                                break;
                            }
                            break;
                        case -296668708:
                            if (str2.equals("featuresFetched")) {
                                Object result = null;
                                if (str != null) {
                                    try {
                                        // A missing or non-object "diagnostics" key leaves result
                                        // null. Nothing is stored, no listener is called and
                                        // nothing is logged.
                                        JSONObject diagnostics = new JSONObject(str).optJSONObject("diagnostics");
                                        if (diagnostics != null) {
                                            AppSession.getInstance();
                                            // The sync interval falls back to 1440 when the key is
                                            // absent and is written to the preferences only when a
                                            // settings editor exists.
                                            int syncInterval = diagnostics.optInt("sync_interval", 1440);
                                            if (SettingsEditorHolder.getInstance() != null) {
                                                SettingsEditorHolder editorHolder = SettingsEditorHolder.getInstance();
                                                SharedPreferences.Editor editor = (SharedPreferences.Editor) editorHolder.editor;
                                                if (editor != null) {
                                                    editor.putInt("ib_diagnostics_sync_interval", syncInterval);
                                                    ((SharedPreferences.Editor) editorHolder.editor).apply();
                                                }
                                            }
                                            // Every registered DiagnosticsListener receives the
                                            // same diagnostics JSON object.
                                            Iterator iterator = cacheRegistry.listeners.iterator();
                                            while (iterator.hasNext()) {
                                                ((DiagnosticsListener) iterator.next()).onConfigReceived(diagnostics);
                                            }
                                            result = diagnostics;
                                        }
                                    } catch (Throwable th) {
                                        // Any failure, including invalid JSON or an exception
                                        // thrown by a listener, is wrapped as a failure result so
                                        // that the code below logs it and does not rethrow.
                                        result = Failures.create(th);
                                    }
                                }
                                Throwable error = ResultExtensions.exceptionOrNull(result);
                                if (error != null) {
                                    String message = error.getMessage();
                                    com.bumptech.glide.f_2.n("", AppUtils.concatString(message == null ? "" : message, ""), error);
                                    break;
                                }
                            }
                            break;
                        case -290659267:
                            if (str2.equals("features") && AppUtils.equalsNullable(str, "updated")) {
                                CommonAdapters adapters = locator.getAdapters();
                                // The adapters run only while the settings holder reports that it
                                // is not ready. When it is ready, setting adapters to null skips
                                // the run.
                                if (locator.getSettingsHolder().isReady()) {
                                    adapters = null;
                                }
                                if (adapters != null) {
                                    adapters.runOnIoExecutor();
                                    break;
                                }
                            }
                            break;
                        case 672836989:
                            if (str2.equals("os_version") && AppUtils.equalsNullable(str, "os_version_changed")) {
                                locator.getAdapters().runOnIoExecutor();
                                break;
                            }
                            break;
                        case 1843313243:
                            if (str2.equals("app_token") && AppUtils.equalsNullable(str, "app_token_changed")) {
                                locator.getAdapters().runOnIoExecutor();
                                break;
                            }
                            break;
                    }
                }
                return;
        }
    }

    @Override
    public void g(int value) {
    }

    /**
     * kind 21 completes an APM sessions request. Every other kind reports a feature request result
     * to the RequestCallback target.
     */
    public final void handleResponse(RequestResponse requestResponse) {
        int currentKind = kind;
        Object obj = this.target;
        if (currentKind == 21) {
            ApmSessionController apmSessionController = (ApmSessionController) obj;
            apmSessionController.sessionTracker.endSessionTracking();
            SharedPreferences.Editor editor = apmSessionController.ratePreferences.editor;
            if (editor != null) {
                // Resetting the stored start time to 0 matters because handleFailure adds
                // retry-after to this value when it computes the rate-limit deadline.
                editor.putLong("last_apm_sessions_request_started_at", 0L).apply();
            }
            ExperimentsApi settings = CoreServices.getSettings();
            if (settings != null) {
                SharedPreferences.Editor settingsEditor = settings.editor;
                if (settingsEditor != null) {
                    // A successful send clears the stored dropped-session limit from the
                    // experiments settings, if those settings exist.
                    settingsEditor.remove("DROPPED_SESSION_COUNT_STORE_LIMIT").apply();
                }
            }
            apmSessionController.handleSuccess();
            return;
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(ErrorLogger.appendResponse(requestResponse, new StringBuilder("sendFeatureRequest request Succeeded, Response code: "), "", "Sending feature request Response body: "));
        sb2.append(requestResponse.getResponseBody());
        com.bumptech.glide.f_2.U("", sb2.toString());
        // Success requires both status 200 and a non-null body. For example, a 200 with a null
        // body or a 201 reports false.
        boolean succeeded = requestResponse.getResponseCode() == 200 && requestResponse.getResponseBody() != null;
        ((RequestCallback) obj).onSucceeded(Boolean.valueOf(succeeded));
    }

    /**
     * Branches on kind: 21 handles APM send errors, 22 handles bitmap preview errors, 24 handles
     * feature request errors, and every other kind treats target as an AssetEntity whose download
     * failed.
     */
    public final void handleFailure(Throwable th) {
        int currentKind = kind;
        Object obj = this.target;
        if (currentKind != 21) {
            if (currentKind == 22) {
                com.bumptech.glide.f_2.m("", "Error: " + th.getMessage() + ", while previewing bitmap");
                ReportingListener listener = (ReportingListener) obj;
                Fragment reproStepPreviewFragment = (ReproStepPreviewFragment) listener;
                // Leaves the preview by pressing back, but only while the fragment is still
                // attached to an activity.
                if (reproStepPreviewFragment.getActivity() != null) {
                    reproStepPreviewFragment.getActivity().onBackPressed();
                    return;
                }
                return;
            }
            if (currentKind != 24) {
                com.bumptech.glide.f_2.n("", "downloading asset entity got error: ", th);
                AssetEntity assetEntity = (AssetEntity) obj;
                ConcurrentHashMap concurrentHashMap = CacheManager.cache;
                CacheEntry cacheEntry = (CacheEntry) concurrentHashMap.get(assetEntity.key);
                if (cacheEntry != null) {
                    // Only callbacks whose weak reference still points to a live object are told
                    // about the error. Once one has been told, the cache entry for the asset key
                    // is removed.
                    Iterator it2 = cacheEntry.callbacks.iterator();
                    while (it2.hasNext()) {
                        Reference weakReference = (WeakReference) it2.next();
                        if (weakReference != null) {
                            AssetDownloadCallback assetDownloadCallback = (AssetDownloadCallback) weakReference.get();
                            if (assetDownloadCallback != null) {
                                assetDownloadCallback.onError(th);
                                concurrentHashMap.remove(assetEntity.key);
                            }
                        }
                    }
                }
                return;
            }
            com.bumptech.glide.f_2.n("", "sendFeatureRequest request got error: ", th);
            ((RequestCallback) obj).onFailed(th);
            return;
        }
        // A rate-limit error stores the time until which requests are blocked and then lets the
        // controller react. Any other error is only logged, and only when it has a message.
        if (th instanceof RateLimitException) {
            ApmSessionController apmSessionController = (ApmSessionController) obj;
            RateLimitException rateLimitException = (RateLimitException) th;
            int retryAfterSeconds = rateLimitException.retryAfterSeconds;
            ExperimentsApi ratePreferences = apmSessionController.ratePreferences;
            SharedPreferences preferences = ratePreferences.preferences;
            if (preferences != null) {
                // The deadline is measured from when the last request started, not from now. For
                // example, a retry-after of 30 seconds with a start of 1000 ms gives 31000 ms. A
                // start value that was reset to 0 makes the deadline just 30000.
                long limitedUntil = retryAfterSeconds * 1000L + (preferences != null ? preferences.getLong("last_apm_sessions_request_started_at", 0L) : 0L);
                SharedPreferences.Editor editor = ratePreferences.editor;
                if (editor != null) {
                    editor.putLong("apm_sessions_rate_limited_until", limitedUntil).apply();
                }
            }
            apmSessionController.handleRateLimited();
        } else {
            if (th == null || th.getMessage() == null) {
                return;
            }
            ((ApmSessionController) obj).logger.debug(th.getMessage());
        }
    }

    /**
     * Decodes one Data Matrix symbol. It reads the codewords along the diagonal placement path,
     * checks their count, splits them into error-correction blocks, corrects each block through
     * the ActionDispatcher target, and parses the data bytes mode by mode. Bad structure throws
     * FormatError and uncorrectable blocks throw ChecksumError.
     */
    public final DecodeOutput decodeDataMatrix(ModuleGrid grid) throws ChecksumError, FormatError {
        GoogleMapWrapper parser = new GoogleMapWrapper(grid);
        SymbolInfo symbolInfo = (SymbolInfo) parser.symbolInfo;
        int totalCodewords = symbolInfo.totalCodewords;
        // One byte for each codeword of the symbol. The placement loop fills it strictly in order,
        // and the count check after the loop confirms that every slot was written exactly once.
        byte[] codewords = new byte[totalCodewords];
        ModuleGrid mappingGrid = (ModuleGrid) parser.bitMatrix;
        int numRows = mappingGrid.height;
        // Placement starts at row 4, column 0. Each pass either reads one of the four special
        // corner shapes or sweeps a full diagonal up and then down.
        int row = 4;
        int column = 0;
        boolean corner1Read = false;
        int resultOffset = 0;
        boolean corner2Read = false;
        boolean corner4Read = false;
        boolean corner3Read = false;
        int numColumns;
        do {
            numColumns = mappingGrid.width;
            // First corner shape: it fires once, when the walk reaches row numRows at column 0.
            // Its eight modules are read as the most significant bit first.
            if (row == numRows && column == 0 && !corner1Read) {
                int value = parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
                value = value << 1 | (parser.readModule(numRows - 1, 1, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(numRows - 1, 2, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
                // After any corner read, the position moves up two rows and right two columns so
                // that the next diagonal sweep continues from there.
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset++;
                corner1Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
                int value = parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                value = value << 1 | (parser.readModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(0, numColumns - 4, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset++;
                corner2Read = true;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner4Read) {
                int value = parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0;
                value = value << 1 | (parser.readModule(numRows - 1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(0, numColumns - 3, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(1, numColumns - 3, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(1, numColumns - 2, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset++;
                corner4Read = true;
            } else if (row != numRows - 2 || column != 0 || (numColumns & 7) != 4 || corner3Read) {
                // Sweep upward diagonally, then downward diagonally
                do {
                    // Positions outside the grid are skipped, and so are positions already marked
                    // in the mapping matrix, so no module is read for two codewords.
                    if (row < numRows && column >= 0 && !((ModuleGrid) parser.mapping).get(column, row)) {
                        codewords[resultOffset] = (byte) parser.readModuleValue(row, column, numRows, numColumns);
                        resultOffset++;
                    }
                    row -= 2;
                    column += 2;
                } while (row >= 0 && column < numColumns);
                // Moving down one row and right three columns turns the walk from the end of the
                // upward sweep to the start of the downward sweep.
                row++;
                column += 3;
                do {
                    if (row >= 0 && column < numColumns && !((ModuleGrid) parser.mapping).get(column, row)) {
                        codewords[resultOffset] = (byte) parser.readModuleValue(row, column, numRows, numColumns);
                        resultOffset++;
                    }
                    row += 2;
                    column -= 2;
                } while (row < numRows && column >= 0);
                // After the downward sweep, moving down three rows and right one column sets up
                // the next upward sweep.
                row += 3;
                column++;
            } else {
                int value = parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0;
                value = value << 1 | (parser.readModule(numRows - 2, 0, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(0, numColumns - 2, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(0, numColumns - 1, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(1, numColumns - 1, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(2, numColumns - 1, numRows, numColumns) ? 1 : 0);
                value = value << 1 | (parser.readModule(3, numColumns - 1, numRows, numColumns) ? 1 : 0);
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset++;
                corner3Read = true;
            }
        } while (row < numRows || column < numColumns);
        // A count different from the symbol's codeword total means the walk did not match this
        // symbol size.
        if (resultOffset != ((SymbolInfo) parser.symbolInfo).totalCodewords) {
            throw FormatError.getInstance();
        }
        ErrorCorrectionLayout ecLayout = symbolInfo.ecBlocks;
        ECBlock[] ecBlocks = (ECBlock[]) ecLayout.blocks;
        int totalBlocks = 0;
        for (ECBlock ecBlock : ecBlocks) {
            totalBlocks += ecBlock.getCount();
        }
        // Every block holds its data codewords followed by ecCodewordsPerBlock error-correction
        // codewords. The blocks are ordered as they are listed in the ECBlock layout.
        CodewordBlock[] dataBlocks = new CodewordBlock[totalBlocks];
        int numResultBlocks = 0;
        for (ECBlock ecBlock : ecBlocks) {
            int blockIndex = 0;
            while (blockIndex < ecBlock.getCount()) {
                int numDataCodewords = ecBlock.getDataCodewords();
                int numBlockCodewords = ecLayout.ecCodewordsPerBlock + numDataCodewords;
                dataBlocks[numResultBlocks] = new CodewordBlock(new byte[numBlockCodewords], numDataCodewords, 0);
                blockIndex++;
                numResultBlocks++;
            }
        }
        // Block 0 sets the longer data length. The interleave first gives every block one codeword
        // per round, up to one less than that length.
        int longerBlocksNumDataCodewords = dataBlocks[0].codewords.length - ecLayout.ecCodewordsPerBlock;
        int shorterBlocksNumDataCodewords = longerBlocksNumDataCodewords - 1;
        int rawCodewordsOffset = 0;
        for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
            int j = 0;
            while (j < numResultBlocks) {
                dataBlocks[j].codewords[i] = codewords[rawCodewordsOffset];
                j++;
                rawCodewordsOffset++;
            }
        }
        // Version 24 is the one layout handled specially here: only its first 8 blocks take the
        // last data codeword, and all other versions give it to every block.
        boolean specialVersion = symbolInfo.versionNumber == 24;
        int numLongerBlocks = specialVersion ? 8 : numResultBlocks;
        int longerIndex = 0;
        while (longerIndex < numLongerBlocks) {
            dataBlocks[longerIndex].codewords[shorterBlocksNumDataCodewords] = codewords[rawCodewordsOffset];
            longerIndex++;
            rawCodewordsOffset++;
        }
        int max = dataBlocks[0].codewords.length;
        for (int i = longerBlocksNumDataCodewords; i < max; i++) {
            int j = 0;
            while (j < numResultBlocks) {
                // For version 24 the error-correction codewords start at block 8 and wrap around.
                // With 10 blocks, j = 0 goes to block 8 and j = 2 goes to block 0. Blocks from
                // index 8 on write at i - 1 because they hold one data codeword fewer.
                int jOffset = specialVersion ? (j + 8) % numResultBlocks : j;
                int iOffset = specialVersion && jOffset > 7 ? i - 1 : i;
                dataBlocks[jOffset].codewords[iOffset] = codewords[rawCodewordsOffset];
                j++;
                rawCodewordsOffset++;
            }
        }
        // Every raw codeword must be used exactly once. A different count throws
        // IllegalArgumentException, not FormatError.
        if (rawCodewordsOffset != totalCodewords) {
            throw new IllegalArgumentException();
        }
        int totalBytes = 0;
        for (int i = 0; i < totalBlocks; i++) {
            totalBytes += dataBlocks[i].getNumDataCodewords();
        }
        byte[] resultBytes = new byte[totalBytes];
        for (int j = 0; j < totalBlocks; j++) {
            CodewordBlock dataBlock = dataBlocks[j];
            byte[] blockCodewords = dataBlock.codewords;
            int numDataCodewords = dataBlock.getNumDataCodewords();
            int length = blockCodewords.length;
            // Bytes are widened to unsigned ints (0 to 255) because the dispatcher works on ints.
            // The number of error-correction codewords is passed as the second argument.
            int[] codewordsInts = new int[length];
            for (int i = 0; i < length; i++) {
                codewordsInts[i] = blockCodewords[i] & 0xff;
            }
            try {
                ((ActionDispatcher) this.target).decode(codewordsInts, blockCodewords.length - numDataCodewords);
            } catch (ReedSolomonException e) {
                // A failed correction of any block aborts the whole decode as a checksum error.
                throw ChecksumError.getInstance();
            }
            // The data part is read back from the int array after decode, so any change decode
            // made to it is kept.
            for (int i = 0; i < numDataCodewords; i++) {
                blockCodewords[i] = (byte) codewordsInts[i];
            }
            for (int i = 0; i < numDataCodewords; i++) {
                // Blocks are interleaved again into the output. Codeword i of block j lands at i *
                // totalBlocks + j. For example, with 2 blocks, codeword 3 of block 1 goes to index
                // 7.
                resultBytes[i * totalBlocks + j] = blockCodewords[i];
            }
        }
        BitReader bits = new BitReader(resultBytes);
        StringBuilder result = new StringBuilder(100);
        StringBuilder resultTrailer = new StringBuilder(0);
        ArrayList byteSegments = new ArrayList<>(1);
        // Decoding always begins in ASCII mode. After each non-ASCII segment it goes back to
        // ASCII, and it ends at a pad codeword or when the bits run out.
        Encodation mode = Encodation.ASCII_ENCODE;
        do {
            if (mode == Encodation.ASCII_ENCODE) {
                boolean upperShift = false;
                asciiLoop: while (true) {
                    int oneByte = bits.readBits(8);
                    // Value 0 is never valid in ASCII mode.
                    if (oneByte == 0) {
                        throw FormatError.getInstance();
                    }
                    // Values 1 to 128 are a character one below the value, for example 66 gives
                    // 'A'. A pending upper shift adds 128 first.
                    if (oneByte <= 128) {
                        if (upperShift) {
                            oneByte += 128;
                        }
                        result.append((char) (oneByte - 1));
                    } else {
                        // Value 129 is padding: it switches to PAD mode, which ends the outer
                        // loop, so any remaining bytes are ignored.
                        if (oneByte == 129) {
                            mode = Encodation.PAD_ENCODE;
                            break;
                        }
                        // Values 130 to 229 encode two digits as value - 130, with a zero added
                        // for values under 10. For example, 135 gives "05" and 229 gives "99".
                        if (oneByte <= 229) {
                            oneByte -= 130;
                            if (oneByte < 10) {
                                result.append('0');
                            }
                            result.append(oneByte);
                        } else {
                            switch (oneByte) {
                                case 230:
                                    mode = Encodation.C40_ENCODE;
                                    break asciiLoop;
                                case 231:
                                    mode = Encodation.BASE256_ENCODE;
                                    break asciiLoop;
                                case 232:
                                    // Value 232 appends the group separator character 0x1D.
                                    result.append('\u001d');
                                    break;
                                case 233:
                                case 234:
                                case 241:
                                    break;
                                case 235:
                                    upperShift = true;
                                    break;
                                case 236:
                                    result.append("");
                                    resultTrailer.insert(0, "");
                                    break;
                                case 237:
                                    result.append("");
                                    resultTrailer.insert(0, "");
                                    break;
                                case 238:
                                    mode = Encodation.ANSIX12_ENCODE;
                                    break asciiLoop;
                                case 239:
                                    mode = Encodation.TEXT_ENCODE;
                                    break asciiLoop;
                                case 240:
                                    mode = Encodation.EDIFACT_ENCODE;
                                    break asciiLoop;
                                default:
                                    // Value 254 is accepted only as the very last codeword. Any
                                    // other unlisted value, or 254 with bits still left, throws
                                    // FormatError.
                                    if (oneByte != 254 || bits.available() != 0) {
                                        throw FormatError.getInstance();
                                    }
                                    break;
                            }
                        }
                        // Codewords that produced no character, such as a shift or an ignored
                        // value, keep the ASCII loop reading. Otherwise, or at the end of the
                        // data, control returns to the outer loop in ASCII mode.
                        if (bits.available() > 0) {
                            continue;
                        }
                    }
                    mode = Encodation.ASCII_ENCODE;
                    break;
                }
            } else {
                segmentSwitch: switch (mode) {
                    case C40_ENCODE: {
                        int[] cValues = new int[3];
                        int shift = 0;
                        boolean upperShift = false;
                        do {
                            // C40 stops when exactly one byte remains, or when it reads the 254
                            // value, which leads back to ASCII.
                            if (bits.available() == 8) {
                                break;
                            }
                            int firstByte = bits.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            // Each pair of bytes unpacks into three values in cValues.
                            CodewordTables.parseTwoBytes(firstByte, bits.readBits(8), cValues);
                            for (int i = 0; i < 3; i++) {
                                int cValue = cValues[i];
                                // A value of 0, 1 or 2 sets shift 1, 2 or 3 for the next value
                                // only. Shift 1 emits the raw value, shift 2 looks it up in
                                // C40_SHIFT2_SET, and shift 3 adds 96. A pending upper shift adds
                                // 128 once and is then cleared.
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift == 2) {
                                            if (cValue < 27) {
                                                int shiftedChar = CodewordTables.C40_SHIFT2_SET[cValue];
                                                if (upperShift) {
                                                    result.append((char) (shiftedChar + 128));
                                                    upperShift = false;
                                                } else {
                                                    result.append((char) shiftedChar);
                                                }
                                            } else if (cValue != 27) {
                                                if (cValue != 30) {
                                                    throw FormatError.getInstance();
                                                }
                                                upperShift = true;
                                            } else {
                                                result.append((char) 29);
                                            }
                                        } else {
                                            if (shift != 3) {
                                                throw FormatError.getInstance();
                                            }
                                            if (!upperShift) {
                                                result.append((char) (cValue + 96));
                                            } else {
                                                result.append((char) (cValue + 224));
                                                upperShift = false;
                                            }
                                        }
                                    } else if (!upperShift) {
                                        result.append((char) cValue);
                                    } else {
                                        result.append((char) (cValue + 128));
                                        upperShift = false;
                                    }
                                    shift = 0;
                                } else if (cValue < 3) {
                                    shift = cValue + 1;
                                } else {
                                    // Basic values 3 to 39 come from the C40 basic table. Values
                                    // of 40 or more throw FormatError.
                                    if (cValue >= 40) {
                                        throw FormatError.getInstance();
                                    }
                                    int basicChar = CodewordTables.C40_BASIC_SET[cValue];
                                    if (upperShift) {
                                        result.append((char) (basicChar + 128));
                                        upperShift = false;
                                    } else {
                                        result.append((char) basicChar);
                                    }
                                }
                            }
                        } while (bits.available() > 0);
                        break;
                    }
                    // Text mode has the same layout as C40 but uses its own tables. Shift 3 looks
                    // up TEXT_SHIFT3_SET and accepts only values under 32, where C40 adds 96.
                    case TEXT_ENCODE: {
                        int[] cValues = new int[3];
                        int shift = 0;
                        boolean upperShift = false;
                        do {
                            if (bits.available() == 8) {
                                break;
                            }
                            int firstByte = bits.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            CodewordTables.parseTwoBytes(firstByte, bits.readBits(8), cValues);
                            for (int i = 0; i < 3; i++) {
                                int cValue = cValues[i];
                                if (shift != 0) {
                                    char textChar;
                                    if (shift != 1) {
                                        if (shift != 2) {
                                            if (shift != 3) {
                                                throw FormatError.getInstance();
                                            }
                                            if (cValue >= 32) {
                                                throw FormatError.getInstance();
                                            }
                                            textChar = CodewordTables.TEXT_SHIFT3_SET[cValue];
                                            if (!upperShift) {
                                                result.append(textChar);
                                            } else {
                                                result.append((char) (textChar + 128));
                                                upperShift = false;
                                            }
                                        } else if (cValue >= 27) {
                                            if (cValue != 27) {
                                                if (cValue != 30) {
                                                    throw FormatError.getInstance();
                                                }
                                                upperShift = true;
                                            } else {
                                                result.append('\u001d');
                                            }
                                        } else {
                                            textChar = CodewordTables.TEXT_SHIFT2_SET[cValue];
                                            if (!upperShift) {
                                                result.append(textChar);
                                            } else {
                                                result.append((char) (textChar + 128));
                                                upperShift = false;
                                            }
                                        }
                                    } else if (!upperShift) {
                                        result.append((char) cValue);
                                    } else {
                                        result.append((char) (cValue + 128));
                                        upperShift = false;
                                    }
                                    shift = 0;
                                } else if (cValue < 3) {
                                    shift = cValue + 1;
                                } else {
                                    if (cValue >= 40) {
                                        throw FormatError.getInstance();
                                    }
                                    int basicChar = CodewordTables.TEXT_BASIC_SET[cValue];
                                    if (upperShift) {
                                        result.append((char) (basicChar + 128));
                                        upperShift = false;
                                    } else {
                                        result.append((char) basicChar);
                                    }
                                }
                            }
                        } while (bits.available() > 0);
                        break;
                    }
                    // X12 unpacks three values per two bytes with no shifts. 0 gives CR, 1 '*', 2
                    // '>' and 3 a space. Values 4 to 13 add 44 to give '0' to '9', and 14 to 39
                    // add 51 to give 'A' to 'Z', so 4 becomes '0' and 14 becomes 'A'. Values of 40
                    // or more throw FormatError.
                    case ANSIX12_ENCODE: {
                        int[] cValues = new int[3];
                        do {
                            if (bits.available() == 8) {
                                break;
                            }
                            int firstByte = bits.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            CodewordTables.parseTwoBytes(firstByte, bits.readBits(8), cValues);
                            for (int i = 0; i < 3; i++) {
                                int cValue = cValues[i];
                                char x12Char;
                                if (cValue != 0) {
                                    if (cValue != 1) {
                                        if (cValue != 2) {
                                            if (cValue != 3) {
                                                if (cValue < 14) {
                                                    cValue += 44;
                                                } else {
                                                    if (cValue >= 40) {
                                                        throw FormatError.getInstance();
                                                    }
                                                    cValue += 51;
                                                }
                                                x12Char = (char) cValue;
                                            } else {
                                                x12Char = ' ';
                                            }
                                        } else {
                                            x12Char = '>';
                                        }
                                    } else {
                                        x12Char = '*';
                                    }
                                } else {
                                    x12Char = '\r';
                                }
                                result.append(x12Char);
                            }
                        } while (bits.available() > 0);
                        break;
                    }
                    case EDIFACT_ENCODE:
                        // EDIFACT reads groups of four 6-bit values for as long as more than 16
                        // bits remain.
                        while (bits.available() > 16) {
                            for (int i = 0; i < 4; i++) {
                                int edifactValue = bits.readBits(6);
                                // Value 31 ends the segment. The remaining bits of the current
                                // byte are skipped so that the next mode starts on a byte
                                // boundary. For example, a bitOffset of 6 skips 2 bits.
                                if (edifactValue == 31) {
                                    int bitsLeft = 8 - bits.bitOffset;
                                    if (bitsLeft != 8) {
                                        bits.readBits(bitsLeft);
                                    }
                                    break segmentSwitch;
                                }
                                // Values with bit 0x20 clear get 0x40 added: 1 becomes 65, 'A'.
                                // Values with that bit set stay as they are: 33 stays '!'.
                                if ((edifactValue & 0x20) == 0) {
                                    edifactValue |= 0x40;
                                }
                                result.append((char) edifactValue);
                            }
                            if (bits.available() <= 0) {
                                break;
                            }
                        }
                        break;
                    case BASE256_ENCODE: {
                        // Base 256 bytes are unrandomized using their 1-based codeword position:
                        // subtract (149 × position mod 255) + 1 and wrap below zero by adding 256.
                        // For example, at position 1 the subtrahend is 150, so 200 becomes 50.
                        int codewordPosition = bits.byteOffset + 1;
                        int firstByte = bits.readBits(8);
                        int position = codewordPosition + 1;
                        int count = firstByte - (codewordPosition * 149 % 255 + 1);
                        if (count < 0) {
                            count += 256;
                        }
                        // A length of 0 means the segment runs to the end of the data. A first
                        // length byte of 250 or more starts a two-byte length: 251 gives 2 × 250
                        // plus the unrandomized second byte.
                        if (count == 0) {
                            count = bits.available() / 8;
                        } else if (count >= 250) {
                            count -= 249;
                            int high = count * 250;
                            int nextByte = bits.readBits(8);
                            int nextPosition = position + 1;
                            int low = nextByte - (position * 149 % 255 + 1);
                            if (low < 0) {
                                low += 256;
                            }
                            count = high + low;
                            position = nextPosition;
                        }
                        if (count < 0) {
                            throw FormatError.getInstance();
                        }
                        byte[] bytes = new byte[count];
                        int i = 0;
                        while (i < count) {
                            // The segment may not claim more bytes than remain. A short read
                            // throws FormatError and does not stop early.
                            if (bits.available() < 8) {
                                throw FormatError.getInstance();
                            }
                            int randomized = bits.readBits(8);
                            int nextPosition = position + 1;
                            int unrandomized = randomized - (position * 149 % 255 + 1);
                            if (unrandomized < 0) {
                                unrandomized += 256;
                            }
                            bytes[i] = (byte) unrandomized;
                            i++;
                            position = nextPosition;
                        }
                        // The raw bytes are kept in byteSegments and also appended as ISO-8859-1
                        // text, one character per byte.
                        byteSegments.add(bytes);
                        try {
                            result.append(new String(bytes, "ISO8859_1"));
                            break;
                        } catch (UnsupportedEncodingException e) {
                            throw new IllegalStateException("Platform does not support required encoding: "
                                    .concat(String.valueOf(e)));
                        }
                    }
                    default:
                        throw FormatError.getInstance();
                }
                mode = Encodation.ASCII_ENCODE;
            }
        } while (mode != Encodation.PAD_ENCODE && bits.available() > 0);
        if (resultTrailer.length() > 0) {
            result.append(resultTrailer);
        }
        // resultBytes holds the corrected data codewords. byteSegments becomes null when no Base
        // 256 segment was decoded.
        return new DecodeOutput(resultBytes, result.toString(), byteSegments.isEmpty() ? null : byteSegments, null);
    }

    @Override
    public final ImageHeaderParser.ImageType getType(ImageStreamParser imageStreamParser) throws IOException {
        Object obj = this.target;
        try {
            return imageStreamParser.parseStream((InputStream) obj);
        } finally {
            ((InputStream) obj).reset();
        }
    }

    /**
     * Reads a big-endian short at an absolute offset in the ByteBuffer target. It returns -1 when
     * fewer than two bytes remain from the offset. For example, with 10 remaining and offset 9, it
     * returns -1.
     */
    public final short getShortAt(int offset) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        return byteBuffer.remaining() - offset >= 2 ? byteBuffer.getShort(offset) : (short) -1;
    }

    public final void syncClock() {
        PlayerHolder playerHolder = (PlayerHolder) this.target;
        long position;
        // The value and its presence flag are read together under ClockHolder.LOCK, so a
        // concurrent writer cannot leave them out of step. Without a value, the fixed sentinel
        // -9223372036854775807 is used.
        synchronized (ClockHolder.LOCK) {
            position = ClockHolder.hasValue ? ClockHolder.value : -9223372036854775807L;
        }
        int defaultFlag = PlayerHolder.DEFAULT_FLAG;
        playerHolder.positionUs = position;
        // The position is stored before updatePosition(true) is called, so the update sees the new
        // value.
        playerHolder.updatePosition(true);
    }

    public final void writeBoolField(int fieldNumber, boolean value) throws IOException {
        ((s_2) this.target).G(fieldNumber, value);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int currentKind = this.kind;
        Object obj = this.target;
        if (currentKind != 4) {
            ClickWrapper clickWrapper = (ClickWrapper) obj;
            clickWrapper.left = windowInsets.getLeft();
            clickWrapper.top = windowInsets.getTop();
            clickWrapper.right = windowInsets.getRight();
            clickWrapper.apply();
            return windowInsets;
        }
        CoordinatorLayout coordinatorlayout = (CoordinatorLayout) obj;
        // Work is done only when the insets differ from those last recorded for this layout. The
        // first call finds no entry, so it always proceeds.
        if (!Objects.equals(LAST_INSETS.get(coordinatorlayout), windowInsets)) {
            LAST_INSETS.put(coordinatorlayout, windowInsets);
            // The status bar background is drawn only when there is a top inset. setWillNotDraw
            // turns drawing off only when there is no top inset and no background, so layouts with
            // a background still draw.
            boolean z6 = windowInsets.getTop() > 0;
            DRAWS_STATUS_BAR.put(coordinatorlayout, z6);
            coordinatorlayout.setWillNotDraw(!z6 && coordinatorlayout.getBackground() == null);
            InsetsConsumer insetsConsumer = windowInsets.insets;
            if (!insetsConsumer.isConsumed()) {
                int childCount = coordinatorlayout.getChildCount();
                for (int i10 = 0; i10 < childCount; i10++) {
                    View childAt = coordinatorlayout.getChildAt(i10);
                    WeakHashMap weakHashMap = ViewTagsHolder.tags;
                    if (ViewUtils.isLaidOut(childAt) && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && insetsConsumer.isConsumed()) {
                        break;
                    }
                }
            }
            // A layout pass is requested whenever the insets changed. The same insets object is
            // returned unchanged in every case.
            coordinatorlayout.requestLayout();
        }
        return windowInsets;
    }

    public final void writeBytesField(int fieldNumber, androidx.datastore.preferences.protobuf.l_2 value) throws IOException {
        ((s_2) this.target).I(fieldNumber, value);
    }

    /**
     * Writes the raw IEEE 754 bits of the double through the same M call as the 64-bit fixed
     * writers. NaN payloads are kept because raw bits are used. The parameter order is the reverse
     * of the other writers, with the value first.
     */
    public final void writeDoubleField(double value, int fieldNumber) throws IOException {
        s_2 output = (s_2) this.target;
        output.M(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Uses the same O call as writeEnumValue, so the two methods write identically.
     */
    public final void writeEnumField(int fieldNumber, int value) throws IOException {
        ((s_2) this.target).O(fieldNumber, value);
    }

    public final void writeFixed32Field(int fieldNumber, int value) throws IOException {
        ((s_2) this.target).K(fieldNumber, value);
    }

    public final void writeFixed64Field(int fieldNumber, long value) throws IOException {
        ((s_2) this.target).M(fieldNumber, value);
    }

    /**
     * Writes the raw IEEE 754 bits of the float through the same K call as the 32-bit fixed
     * writers.
     */
    public final void writeFloatField(int fieldNumber, float value) throws IOException {
        s_2 output = (s_2) this.target;
        output.K(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * The message body is written between the two U calls, which pass 3 and then 4 with the same
     * field number. The schema receives output.c, which the s_2 constructor of this class set to
     * this handler, so nested fields come back through these writers.
     */
    public final void writeGroupValue(int fieldNumber, r1_2 schema, Object obj) throws IOException {
        s_2 output = (s_2) this.target;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2) obj;
        output.U(fieldNumber, 3);
        schema.c(message, output.c);
        output.U(fieldNumber, 4);
    }

    @Override
    public final void onSucceeded(Object obj) {
        switch (kind) {
            case 21:
                handleResponse((RequestResponse) obj);
                return;
            case 24:
                handleResponse((RequestResponse) obj);
                return;
            default:
                AssetEntity assetEntity = (AssetEntity) obj;
                // A null asset is ignored. Otherwise it is written to the cache writer, if one
                // exists, before the waiting callbacks are notified.
                if (assetEntity != null) {
                    CacheWriter cacheWriter = CacheManager.getInstance();
                    String key = assetEntity.key;
                    if (cacheWriter != null) {
                        cacheWriter.write(key, assetEntity);
                    }
                    ConcurrentHashMap concurrentHashMap = CacheManager.cache;
                    CacheEntry cacheEntry = (CacheEntry) concurrentHashMap.get(key);
                    if (cacheEntry != null) {
                        // Only callbacks that are still alive receive onSuccess. After one has
                        // been notified, the pending cache entry for the key is removed.
                        Iterator it2 = cacheEntry.callbacks.iterator();
                        while (it2.hasNext()) {
                            Reference weakReference = (WeakReference) it2.next();
                            if (weakReference != null) {
                                AssetDownloadCallback assetDownloadCallback = (AssetDownloadCallback) weakReference.get();
                                if (assetDownloadCallback != null) {
                                    assetDownloadCallback.onSuccess(assetEntity);
                                    concurrentHashMap.remove(key);
                                }
                            }
                        }
                    }
                }
                return;
        }
    }

    public final void writeEnumValue(int fieldNumber, int value) throws IOException {
        ((s_2) this.target).O(fieldNumber, value);
    }

    /**
     * Any kind other than 26 gets an ActionDispatcher over GaloisField.FIELD_256_BASE_1 with
     * argument 17, which is the dispatcher that decodeDataMatrix casts. Kind 26 gets a combined
     * FeatureItem made from the default settings item and the diagnostics item.
     */
    public TaggedHandler(int kind) {
        this.kind = kind;
        if (kind != 26) {
            this.target = new ActionDispatcher(GaloisField.FIELD_256_BASE_1, 17);
            return;
        }
        this.target = DeviceInfo.combine(new FeatureItem[]{SettingsProvider.createDefault(), DiagnosticsLocator.INSTANCE.getFeatureItem()});
    }

    /**
     * Stores both values as given. The constructor with the arguments in the other order does
     * exactly the same thing.
     */
    public TaggedHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps the whole array, but the limit keeps reads inside the first size bytes, in big-endian
     * order. A size larger than the array length makes limit throw IllegalArgumentException.
     */
    public TaggedHandler(int size, byte[] buffer) {
        this.kind = 9;
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(buffer).order(ByteOrder.BIG_ENDIAN)).limit(size);
    }

    /**
     * Kind 6 keeps the group's ViewOverlay as its target.
     */
    public TaggedHandler(ViewGroup viewGroup) {
        this.kind = 6;
        this.target = viewGroup.getOverlay();
    }

    /**
     * Kind 5 links both ways: this handler holds the writer, and the writer's c field points back
     * to this handler, which writeGroupValue relies on. A null writer throws a
     * NullPointerException with the message "output".
     */
    public TaggedHandler(s_2 writer) {
        this.kind = 5;
        Charset charset = l0_2.a;
        if (writer != null) {
            this.target = writer;
            writer.c = this;
        } else {
            throw new NullPointerException("output");
        }
    }

    public TaggedHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 13 checks the source with ConfigUtils.validateNotNull before storing it.
     */
    public TaggedHandler(ConfigSource configSource) {
        this.kind = 13;
        ConfigUtils.validateNotNull(configSource);
        this.target = configSource;
    }

    /**
     * Kind 3 stores the ServiceRegistry that the registry returns when it is looked up by class,
     * not the CacheRegistry itself.
     */
    public TaggedHandler(CacheRegistry cacheRegistry) {
        this.kind = 3;
        this.target = (ServiceRegistry) cacheRegistry.get(ServiceRegistry.class);
    }
}
