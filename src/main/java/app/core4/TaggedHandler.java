/*
 * Runs one of many unrelated roles per instance, chosen by the int type set in the constructor.
 * Each constructor fills the untyped slots primary and secondary with the objects its role needs:
 * a lock map and entry pool, a key list and binding map, a bit reader and demuxer, an NPS view, or
 * a request callback and payload. The role's methods cast those slots back, so each method only
 * works on an instance whose slots hold the types it casts to. Network results pass from
 * onSucceeded and onFailed into onRequestResponse and onRequestError, which branch on type 18, 19,
 * 20, 21 or the default. A lazily created shared instance fetches feature settings through a
 * debounced request and caches the ttl and etag of the reply.
 */
package app.core4;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import retrofit2.Callback;
import app.adapters.CommonAdapters;
import app.adapters.SdkCore;
import app.binding.ServiceBinding;
import app.callbacks.ErrorCallback;
import androidx.camera.core.CameraUnavailableException;
import app.camera.CameraSession;
import app.camera.compat.HandlerFactory;
import app.collection.AttributeMap;
import app.common.CoreServices;
import app.core.AccessibilityHelper;
import app.core.SelectionStateText;
import app.core.TypeUtils;
import app.core.di.ContextHolderProvider;
import app.core.di.InAppUpdateController;
import app.core.di.SessionCounter;
import app.core7.AppSession;
import app.core7.TaskDispatcher;
import database.Config;
import diagnostics.DiagnosticsReporter;
import app.dispatch.ErrorLogger;
import app.dispatch2.LockEntryPool;
import app.dispatch4.CameraUpdateFactory;
import app.cache.assets.AssetEntity;
import app.entity.FeaturesEntry;
import app.errors.MessageItemHolder;
import app.event.SdkEvent;
import okhttp3.Response;
import app.image.ImageStreamReader;
import app.image.header.ImageTypeParser;
import app.image.header.ValueCallback;
import app.lifecycle.ActivityHolder;
import app.locks.LockEntry;
import app.media.data.FormFragment;
import app.media.data.StreamInput;
import app.media.ts.BitmapDescriptorFactory;
import app.media.ts.OutputTrack;
import app.media.ts.PayloadReader;
import app.media.ts.SectionReader;
import app.media.ts.TsDemuxer;
import app.media.util.BitReader;
import app.media.util.SessionTimeTrackerProvider;
import app.messaging.MessengerCompat;
import app.model.ChatLogPayload;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.PreparedRequest;
import app.network2.RequestCallback;
import app.pool.ByteArrayPool;
import app.provider.ServiceProvider;
import app.range.RangeProvider;
import app.registry.SettingsRegistry;
import app.bugs.ReportSender;
import app.resources.ResourceFactory;
import app.sdk.ServiceLocator;
import app.security.TypeValuePair;
import app.settings.InstabugLog;
import app.settings.SettingsStore;
import database.DatabaseManager;
import app.task.dispatch.TaskRunnable;
import kotlin.text.StringsKt;
import app.traces.ExecutionTrace;
import app.upload.PendingUpload;
import app.upload.scheduler.UploadScheduler;
import app.util.ViewHierarchyUtils;
import app.util2.AppUtils;
import app.view.ViewProvider;

import com.GoodtoGo.finder.R;
import com.bumptech.glide.CoreUtils;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.gms.internal.measurement.FeatureSortKey;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TaskDebouncer;
import com.instabug.survey.ui.custom.NpsAccessibilityListener;
import com.instabug.survey.ui.custom.NpsBaseView;
import com.instabug.survey.ui.custom.NpsView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import network2.NetworkDispatcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every interface method here reads primary and secondary under the meaning its own constructor
 * gave them; there is no check that the instance was built for that role.
 */
public final class TaggedHandler implements ViewProvider, ValueCallback, BitmapDescriptorFactory, ServiceProvider, RangeProvider, RequestCallback, NpsAccessibilityListener {
    /**
     * Shared instance created on first call to getInstance2; it is built through the (int, Object)
     * constructor with type 0, so it holds the network manager and debouncer that getAppFeatures
     * casts to.
     */
    public static volatile TaggedHandler instance;
    /**
     * Role tag; the (int, Object) constructor uses it to pick which objects to create, and
     * onRequestResponse and onRequestError switch on 18, 19, 20 and 21, sending every other value
     * to the asset-download branch.
     */
    public int type;
    public Object secondary;
    public Object primary;

    /**
     * Only type is set; both slots stay null until assigned directly or through another path.
     */
    public TaggedHandler(int i, ErrorLogger errorLogger) {
        this.type = i;
    }

    /**
     * On 200 the body is returned even when caching fails, because result is assigned before the
     * JSON is parsed; on 304 and on any other code null is returned.
     */
    public static String handleFeaturesResponse(TaggedHandler taggedHandler, RequestResponse requestResponse) {
        int responseCode = requestResponse.getResponseCode();
        String result = null;
        if (responseCode == 200) {
            String body = (String) requestResponse.getResponseBody();
            result = body;
            try {
                // A body without a "ttl" key, or a null body, gives a ttl of 0.
                long ttl = 0;
                if (body != null) {
                    ttl = new JSONObject(body).optLong("ttl", 0L);
                }
                // The cached etag is taken from the "If-Match" response header, the same name
                // buildFeaturesRequest later sends it under; a reply without that header caches a
                // null etag.
                String etag = (String) requestResponse.getHeaders().get("If-Match");
                FeaturesEntry featuresEntry = new FeaturesEntry(ttl, etag);
                // The return value of getInstance is discarded; the call comes before the static
                // cacheFeatures call.
                AppSession.getInstance();
                AppSession.cacheFeatures(featuresEntry);
            } catch (JSONException e) {
                // A malformed body is only logged, so the caller still receives the raw body
                // string.
                CoreUtils.logError("IBG-Core", "Failed to cache features settings due to: " + e.getMessage());
            }
        } else if (responseCode != 304) {
            CoreUtils.logDebug("IBG-Core", "Caught unhandled case with code (" + responseCode + ")");
        } else {
            CoreUtils.logDebug("IBG-Core", "Features list did not get modified. Moving on...");
            // Only the 304 path records the "features"/"fetched" pair; a 200 reply caches the
            // entry but does not register it.
            CoreServices.registerPlugin(new TypeValuePair("features", "fetched"));
        }
        return result;
    }

    /**
     * Builds a GET for "/features"; when an earlier reply left a cached entry with a non-null
     * etag, that etag is attached under "If-Match", which lets the server answer 304 and
     * handleFeaturesResponse skip re-caching.
     */
    public static PreparedRequest buildFeaturesRequest() throws JSONException {
        NetworkRequest networkRequest = new NetworkRequest();
        networkRequest.body = "/features";
        networkRequest.httpMethod = "GET";
        AppSession.getInstance();
        FeaturesEntry cachedFeatures = AppSession.getCachedFeatures();
        if (cachedFeatures != null) {
            String etag = cachedFeatures.etag;
            if (etag != null) {
                networkRequest.addHeader(new NameValue(etag, "If-Match"));
            }
        }
        return new PreparedRequest(networkRequest);
    }

    /**
     * Sends the features request, at most once in two seconds (the debouncer in primary, the
     * network manager in secondary); callback gets what handleFeaturesResponse returns, or the
     * error.
     */
    public final void getAppFeatures(RequestCallback callback) {
        ((TaskDebouncer) this.primary).debounce(() -> {
            // buildFeaturesRequest declares JSONException; it is handed to the caller's onFailed
            // instead of escaping the debounced task.
            try {
                ((NetworkManager) this.secondary).doRequestOnSameThread(1, buildFeaturesRequest(), new RequestCallback() {
                    @Override
                    public void onSucceeded(Object response) {
                        // The response runs through handleFeaturesResponse first, so
                        // callback.onSucceeded receives the body on 200 and null on 304 or any
                        // other code.
                        callback.onSucceeded(handleFeaturesResponse(TaggedHandler.this, (RequestResponse) response));
                    }

                    @Override
                    public void onFailed(Object error) {
                        callback.onFailed(error);
                    }
                });
            } catch (JSONException e) {
                callback.onFailed(e);
            }
        });
    }

    /**
     * Synchronized so two threads calling together cannot each build an instance; the volatile
     * field makes the finished object visible to readers.
     */
    public static synchronized TaggedHandler getInstance2() {
        if (instance == null) {
            instance = new TaggedHandler(0, (Object) null);
        }
        return instance;
    }

    @Override
    public final Object getResult() {
        // Never returns a value: every call throws MessageItemHolder carrying the string held in
        // primary.
        throw new MessageItemHolder((String) this.primary);
    }

    @Override
    public final View getView() {
        // Only valid for instances whose secondary holds a View.
        return (View) this.secondary;
    }

    /**
     * The camera session is released before the error reaches the callback, so the callback sees
     * it already released.
     */
    @Override
    public final void onFailure(Throwable error) {
        ((CameraSession) this.secondary).release();
        ((ErrorCallback) this.primary).onError(error);
    }

    /**
     * The success value is ignored; success only releases the camera session and notifies no one.
     */
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        ((CameraSession) this.secondary).release();
    }

    @Override
    public final void demuxPackets(FormFragment formFragment) {
        // Accepts only a section whose first byte is 0 and whose next byte has its top bit set;
        // anything else is dropped without reading further.
        if (formFragment.peekByte() != 0) {
            return;
        }
        formFragment.skipBytes(1);
        if ((formFragment.peekByte() & 128) == 0) {
            return;
        }
        // Together with the first skip these consume an 8-byte header, leaving only 4-byte entries
        // before limit.
        formFragment.skipBytes(1);
        formFragment.skipBytes(6);
        // Each entry is 4 bytes, and a trailing remainder is ignored; for example 13 bytes left
        // give 3 entries.
        int entryCount = (formFragment.limit - formFragment.position) / 4;
        int index = 0;
        while (index < entryCount) {
            // The BitReader's 4-byte array is refilled for each entry and its position reset, so
            // every entry is read from bit 0: a 16-bit number, 3 skipped bits, then 13 bits.
            BitReader bitReader = (BitReader) this.primary;
            formFragment.readBytes(bitReader.data, 0, 4);
            bitReader.setPosition(0);
            int programNumber = ((BitReader) this.primary).readBits(16);
            ((BitReader) this.primary).skipBits(3);
            // An entry numbered 0 carries no stream pid, so its 13 bits are skipped and no reader
            // is added.
            if (programNumber == 0) {
                ((BitReader) this.primary).skipBits(13);
            } else {
                int pid = ((BitReader) this.primary).readBits(13);
                // A pid that already has a reader keeps it, so repeated sections do not replace
                // readers or raise streamCount twice.
                if (((TsDemuxer) this.secondary).payloadReaders.get(pid) == null) {
                    TsDemuxer tsDemuxer = (TsDemuxer) this.secondary;
                    tsDemuxer.payloadReaders.put(pid, new SectionReader(new PayloadReader(tsDemuxer, pid)));
                    ((TsDemuxer) this.secondary).streamCount++;
                }
            }
            index++;
        }
        // Unless the demuxer's mode is 2, the reader stored under pid 0 is removed after the table
        // is read.
        if (((TsDemuxer) this.secondary).mode != 2) {
            ((TsDemuxer) this.secondary).payloadReaders.remove(0);
        }
    }

    @Override
    public final void onCompleted(StreamInput streamInput, SessionTimeTrackerProvider sessionTimeTrackerProvider, OutputTrack outputTrack) {
    }

    @Override
    public final List getScoreRange() {
        // Kotlin's IntRange is inclusive at both ends, so this lists the 11 scores 0 through 10.
        return kotlin.collections.CollectionsKt.toList(new kotlin.ranges.IntRange(0, 10));
    }

    @Override
    public final void onScoreSelected(int i) {
        ((NpsBaseView) this.primary).setScore(i);
        ((NpsBaseView) this.primary).refresh();
        // The score is set before the description is built, so getScoreDescription reports the new
        // score as the selected one.
        AccessibilityHelper.announceMessage(getScoreDescription(i));
    }

    @Override
    public final void populateNodeBounds(int i, AccessibilityNodeInfoCompat nodeInfoCompat) {
        nodeInfoCompat.setContentDescription(getScoreDescription(i));
        // Integer truncation after floor; for example a rowHeight of 100 gives 100 / 1.7 = 58.8,
        // so top becomes 58.
        int top = (int) Math.floor(((NpsBaseView) this.primary).rowHeight / 1.7);
        // Copies the stored cell rectangle so changing top does not alter the view's own
        // cellBounds entry.
        Rect rect = new Rect((Rect) ((NpsBaseView) this.primary).cellBounds.get(i));
        rect.top = top;
        nodeInfoCompat.setBoundsInParent(rect);
    }

    /**
     * Linear scan in index order; the first non-null cell containing the point wins, coordinates
     * are truncated to int, and Integer.MIN_VALUE means no cell was hit.
     */
    @Override
    public final int getVirtualViewAt(float f, float f2) {
        int i = 0;
        while (true) {
            if (i >= ((NpsBaseView) this.primary).cellBounds.size()) {
                return Integer.MIN_VALUE;
            }
            Rect rect = (Rect) ((NpsBaseView) this.primary).cellBounds.get(i);
            if (rect != null && rect.contains((int) f, (int) f2)) {
                return i;
            }
            i++;
        }
    }

    @Override
    public final void onSucceeded(Object obj) {
        // Every branch, including default, makes the same call; the per-type behaviour lives in
        // onRequestResponse.
        switch (this.type) {
            case 18:
                onRequestResponse((RequestResponse) obj);
                return;
            case 19:
                onRequestResponse((RequestResponse) obj);
                return;
            case 20:
                onRequestResponse((RequestResponse) obj);
                return;
            case 21:
                onRequestResponse((RequestResponse) obj);
                return;
            default:
                onRequestResponse((RequestResponse) obj);
                return;
        }
    }

    /**
     * Returns an empty list for a null cursor; the outer cursor is only read here and not closed,
     * while each per-trace attribute cursor is closed on every path.
     */
    public final ArrayList readExecutionTraces(Config config, Cursor cursor) {
        ArrayList arrayList = new ArrayList();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ExecutionTrace executionTrace = new ExecutionTrace();
                executionTrace.traceId = cursor.getLong(cursor.getColumnIndex("trace_id"));
                executionTrace.name = cursor.getString(cursor.getColumnIndex("name"));
                executionTrace.startTime = cursor.getLong(cursor.getColumnIndex("start_time"));
                executionTrace.duration = cursor.getLong(cursor.getColumnIndex("duration"));
                // The background flags are true only when the stored integer is exactly 1; 0, 2 or
                // -1 all read as false.
                executionTrace.startedOnBackground = cursor.getInt(cursor.getColumnIndex("started_on_background")) == 1;
                executionTrace.endedOnBackground = cursor.getInt(cursor.getColumnIndex("ended_on_background")) == 1;
                Cursor attributesCursor = null;
                try {
                    try {
                        // The numeric trace id is concatenated into the SQL text, so each row
                        // costs one extra query against the attributes table.
                        attributesCursor = config.rawQuery("select* from execution_traces_attributes where trace_id = " + executionTrace.traceId);
                        if (attributesCursor != null) {
                            AttributeMap attributeMap = new AttributeMap();
                            while (attributesCursor.moveToNext()) {
                                attributeMap.put(attributesCursor.getString(attributesCursor.getColumnIndex("attribute_key")), attributesCursor.getString(attributesCursor.getColumnIndex("attribute_value")));
                            }
                            executionTrace.attributes = attributeMap;
                        }
                        if (attributesCursor != null) {
                            attributesCursor.close();
                        }
                    } catch (Exception e) {
                        // An Exception from the attribute query is reported through the
                        // DiagnosticsReporter in secondary and logged, and the trace is still
                        // added, just without attributes.
                        String message = "DB execution a sql failed: " + e.getMessage();
                        ((DiagnosticsReporter) this.secondary).report(message, e);
                        InstabugLog.log(0, message, e);
                        if (attributesCursor != null) {
                            attributesCursor.close();
                        }
                    }
                    arrayList.add(executionTrace);
                } catch (Throwable error) {
                    if (attributesCursor != null) {
                        attributesCursor.close();
                    }
                    throw error;
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Object provide() {
        // primary must be a ContextHolderProvider whose holder target is a Context; checkNotNull
        // throws when that target is null, before the session counter is requested from secondary.
        Context context = (Context) ((ContextHolderProvider) ((ServiceProvider) this.primary)).holder.target;
        dagger.internal.Preconditions.checkNotNull(context);
        Object sessionCounter = ((ServiceProvider) this.secondary).provide();
        return new InAppUpdateController(context, (SessionCounter) sessionCounter);
    }

    /**
     * One row is inserted per map entry; an empty map inserts nothing, and when primary is null
     * every entry is skipped.
     */
    public final void insertTraceAttributes(long traceId, Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (((DatabaseManager) this.primary) != null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("trace_id", Long.valueOf(traceId));
                contentValues.put("attribute_key", key);
                // A null value leaves attribute_value out of the row, so the column takes whatever
                // the table gives missing values.
                if (value != null) {
                    contentValues.put("attribute_value", value);
                }
                Config writableDatabase = ((DatabaseManager) this.primary).getWritableDb();
                writableDatabase.insert("execution_traces_attributes", contentValues);
                synchronized (writableDatabase) {
                }
            }
        }
    }

    @Override
    public final ImageHeaderParser.ImageType decodeImageType(ImageTypeParser imageTypeParser) throws IOException {
        ImageStreamReader imageStreamReader = null;
        ImageHeaderParser.ImageType imageType;
        try {
            // primary must be the Glide rewinder and secondary the byte pool; rewindAndGet returns
            // the descriptor positioned at its start, so parsing begins at the first byte.
            imageStreamReader = new ImageStreamReader(new FileInputStream(((ParcelFileDescriptorRewinder) this.primary).rewindAndGet().getFileDescriptor()), (ByteArrayPool) this.secondary);
            imageType = imageTypeParser.parse(imageStreamReader);
        } catch (Throwable error) {
            if (imageStreamReader != null) {
                imageStreamReader.release();
            }
            ((ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
            throw error;
        }
        // Same cleanup on success: release the pooled buffers, then rewind for whoever reads the
        // descriptor next.
        imageStreamReader.release();
        ((ParcelFileDescriptorRewinder) this.primary).rewindAndGet();
        return imageType;
    }

    @Override
    public final void onFailed(Object obj) {
        // Every branch, including default, makes the same call; the per-type behaviour lives in
        // onRequestError.
        switch (this.type) {
            case 18:
                onRequestError((Throwable) obj);
                return;
            case 19:
                onRequestError((Throwable) obj);
                return;
            case 20:
                onRequestError((Throwable) obj);
                return;
            case 21:
                onRequestError((Throwable) obj);
                return;
            default:
                onRequestError((Throwable) obj);
                return;
        }
    }

    public final void onRequestResponse(RequestResponse requestResponse) {
        try {
            // Meaning of the slots per type: 18 has a RequestCallback in primary; 20 a
            // PendingUpload and NetworkDispatcher; 21 an ActivityHolder and a list of NameValue;
            // default a RequestCallback and the AssetEntity passed to it.
            switch (this.type) {
                case 18:
                    CoreUtils.logVerbose("IBG-BR", ErrorLogger.buildResponseMessage(requestResponse, new StringBuilder("uploading bug logs succeeded, Response code: "), "IBG-BR", "uploading bug logs onNext, Response body: ").append(requestResponse.getResponseBody()).toString());
                    ((RequestCallback) this.primary).onSucceeded(Boolean.TRUE);
                    return;
                case 19:
                    CoreUtils.logVerbose("IBG-BR", ErrorLogger.buildResponseMessage(requestResponse, new StringBuilder("uploading chat logs onNext, Response code: "), "IBG-BR", "uploading chat logs onNext, Response body: ").append(requestResponse.getResponseBody()).toString());
                    return;
                case 20: {
                    PendingUpload pendingUpload = (PendingUpload) this.primary;
                    // The state is changed before scheduling and dispatch, so both see the upload
                    // as state 3.
                    pendingUpload.state = 3;
                    UploadScheduler.schedule(pendingUpload);
                    ((NetworkDispatcher) this.secondary).dispatch((PendingUpload) this.primary);
                    return;
                }
                case 21: {
                    ActivityHolder activityHolder = (ActivityHolder) this.primary;
                    // With a null ActivityHolder the whole sync handling is skipped, including the
                    // timestamp write.
                    if (activityHolder != null) {
                        List list = (List) this.secondary;
                        CoreUtils.logDebug("IBG-Core", "Diagnostics synced successfully");
                        AppSession.getInstance();
                        // The stored sync time is when this response was handled, not when the
                        // request was sent.
                        long currentTimeMillis = System.currentTimeMillis();
                        if (TaskDispatcher.getInstance() != null) {
                            // The editor is kept in the TaskDispatcher's secondary slot; apply
                            // writes it asynchronously, and nothing is written when the dispatcher
                            // or editor is missing.
                            SharedPreferences.Editor editor = (SharedPreferences.Editor) TaskDispatcher.getInstance().secondary;
                            if (editor != null) {
                                editor.putLong("ib_non_fatals_last_sync", currentTimeMillis).apply();
                            }
                        }
                        SettingsStore store = SettingsRegistry.getStore();
                        if (store != null) {
                            store.sync();
                        }
                        CommonAdapters commonAdapters = ServiceLocator.instance.getAdapters();
                        // Finds the first list entry named "sdk_events"; without one the method
                        // returns before any events task is queued.
                        Iterator it = list.iterator();
                        Object found;
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            }
                            Object next = it.next();
                            if (app.core.AppUtils.equalsNullable(((NameValue) next).name, "sdk_events")) {
                                found = next;
                                break;
                            }
                        }
                        NameValue nameValue = (NameValue) found;
                        if (nameValue == null) {
                            return;
                        }
                        Object value = nameValue.value;
                        // A value that is not a JSONArray yields an empty event list, which is
                        // still handed to the executor.
                        JSONArray jsonArray = value instanceof JSONArray ? (JSONArray) value : null;
                        ArrayList events = new ArrayList();
                        if (jsonArray != null) {
                            int length = jsonArray.length();
                            int index = 0;
                            while (true) {
                                SdkEvent sdkEvent = null;
                                if (index >= length) {
                                    break;
                                }
                                int nextIndex = index + 1;
                                // getJSONObject throws JSONException for an element that is not an
                                // object; the catch below rethrows it, so one bad element aborts
                                // the whole batch.
                                JSONObject jsonObject = jsonArray.getJSONObject(index);
                                if (jsonObject != null) {
                                    String key = jsonObject.optString("key", "");
                                    int count = jsonObject.optInt("count", 0);
                                    SdkEvent candidate = new SdkEvent(key, count);
                                    boolean isBlankKey = StringsKt.isBlank(key);
                                    boolean valid = true;
                                    // An event is kept only when its key is not blank and its
                                    // count is positive. For example, a count of 0 or -3 is
                                    // dropped.
                                    if (isBlankKey || count <= 0) {
                                        valid = false;
                                    }
                                    if (valid) {
                                        sdkEvent = candidate;
                                    }
                                }
                                if (sdkEvent != null) {
                                    events.add(sdkEvent);
                                }
                                index = nextIndex;
                            }
                        }
                        // The valid events are handed to the IO executor as a TaskRunnable tagged
                        // 28, together with the common adapters.
                        CommonAdapters.getIoExecutor().execute(new TaskRunnable(commonAdapters, 28, events));
                        return;
                    }
                    return;
                }
                default:
                    // A null response makes the default branch do nothing: the callback is not
                    // told of success.
                    if (requestResponse != null) {
                        CoreUtils.logVerbose("IBG-Core", ErrorLogger.buildResponseMessage(requestResponse, new StringBuilder("downloadFile request onNext, Response code: "), "IBG-Core", "Response body: ").append(requestResponse.getResponseBody()).toString());
                        ((RequestCallback) this.primary).onSucceeded((AssetEntity) this.secondary);
                    }
                    return;
            }
        } catch (Throwable error) {
            // Rethrows the original throwable unchanged, including checked JSON errors, through
            // the generic helper.
            throw sneakyThrow(error);
        }
    }

    /**
     * Only types 18, 19 and default notify the callback in primary; 20 and 21 just log. Types 18
     * and 19 hand onFailed the payload held in secondary instead of the error.
     */
    public final void onRequestError(Throwable error) {
        switch (this.type) {
            case 18:
                InstabugLog.log(0, "uploading bug logs got error: " + error.getMessage(), error);
                CoreUtils.logErrorWithCause("IBG-BR", "uploading bug logs got error", error);
                ((RequestCallback) this.primary).onFailed((ReportSender) this.secondary);
                return;
            case 19:
                CoreUtils.logDebug("IBG-BR", "uploading chat logs got error: " + error.getMessage());
                ((RequestCallback) this.primary).onFailed((ChatLogPayload) this.secondary);
                return;
            case 20:
                CoreUtils.logErrorWithCause("IBG-CR", "Failed to send Fatal hang logs request", error);
                return;
            case 21:
                // The error is logged only when an ActivityHolder is present, mirroring the guard
                // in the success branch.
                if (((ActivityHolder) this.primary) != null) {
                    CoreUtils.logErrorWithCause("IBG-Core", "Something went wrong while syncing Diagnostics", error);
                }
                return;
            default:
                ErrorLogger.logErrorWithTag(error, new StringBuilder("downloadFile request got error: "), "IBG-Core");
                ((RequestCallback) this.primary).onFailed(error);
                return;
        }
    }

    /**
     * Builds the score, a space, then the selected or unselected text; for example after score 7
     * is selected, 7 reads as "7 " plus the selected text and 3 as "3 " plus the unselected text.
     */
    public final String getScoreDescription(int i) {
        StringBuilder builder = new StringBuilder().append(i).append(' ');
        Resources resources = ((NpsBaseView) this.primary).getResources();
        builder.append(SelectionStateText.getSelectionState(resources, i == ((NpsBaseView) this.primary).getScore()));
        return builder.toString();
    }

    /**
     * Errors thrown by the callback are logged and printed but never propagate to the caller.
     */
    public final void notifyFailure(Throwable error) {
        try {
            ((Callback) this.primary).onFailure((SdkCore) this.secondary, error);
        } catch (Throwable callbackError) {
            TypeUtils.logException(callbackError);
            callbackError.printStackTrace();
        }
    }

    /**
     * After clearing, any role method that casts the slots will fail, so this instance should not
     * be used again.
     */
    public final void clear() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Used by type 6 instances: primary keeps keys in first-seen order without duplicates and
     * secondary maps each key to its list, created empty on first request and reused afterwards.
     */
    public final synchronized List getOrCreateList(String key) {
        if (!((List) this.primary).contains(key)) {
            ((List) this.primary).add(key);
        }
        List list = (List) ((Map) this.secondary).get(key);
        if (list != null) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        ((Map) this.secondary).put(key, arrayList);
        return arrayList;
    }

    /**
     * Walks keys in registration order and keeps an implementation when its binding's contract is
     * contractClass or a supertype of it and the implementation is implementationClass or a
     * subtype; an implementation is listed once, at its first match.
     */
    public final synchronized ArrayList findImplementations(Class contractClass, Class implementationClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = ((List) this.primary).iterator();
        while (it.hasNext()) {
            List list = (List) ((Map) this.secondary).get((String) it.next());
            if (list != null) {
                Iterator bindings = list.iterator();
                while (bindings.hasNext()) {
                    ServiceBinding serviceBinding = (ServiceBinding) bindings.next();
                    if ((serviceBinding.contract.isAssignableFrom(contractClass) && implementationClass.isAssignableFrom(serviceBinding.implementation)) && !arrayList.contains(serviceBinding.implementation)) {
                        arrayList.add(serviceBinding.implementation);
                    }
                }
            }
        }
        return arrayList;
    }

    public final String getStringResource(String name) {
        // Looks the name up as a string resource of the package stored at construction;
        // getIdentifier returns 0 when no such resource exists, which maps to null.
        int identifier = ((Resources) this.primary).getIdentifier(name, "string", (String) this.secondary);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.primary).getString(identifier);
    }

    /**
     * A parse failure goes to onFailure, and onResponse is never called. Errors thrown by the success
     * callback are logged and swallowed.
     */
    public final void processResponse(Response response) {
        retrofit2.Response apiResponse;
        try {
            // secondary is the SdkCore that turns the raw response into the typed one handed to
            // the callback.
            apiResponse = ((SdkCore) this.secondary).parseResponse(response);
        } catch (Throwable error) {
            TypeUtils.logException(error);
            notifyFailure(error);
            return;
        }
        try {
            ((Callback) this.primary).onResponse((SdkCore) this.secondary, apiResponse);
        } catch (Throwable callbackError) {
            TypeUtils.logException(callbackError);
            callbackError.printStackTrace();
        }
    }

    /**
     * Precondition: the key has a lock entry with at least one interested thread. The count is
     * decremented under this object's monitor; for example 2 drops to 1 and the entry stays, while
     * 1 drops to 0 and the entry is removed and recycled.
     */
    public final void releaseLock(String key) {
        LockEntry lockEntry;
        synchronized (this) {
            Object obj = ((Map) this.primary).get(key);
            ViewHierarchyUtils.requireNonNull(obj);
            lockEntry = (LockEntry) obj;
            int interestedThreads = lockEntry.interestedThreads;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + key + ", interestedThreads: " + lockEntry.interestedThreads);
            }
            int remaining = interestedThreads - 1;
            lockEntry.interestedThreads = remaining;
            if (remaining == 0) {
                LockEntry removedEntry = (LockEntry) ((Map) this.primary).remove(key);
                // Checks that the map still held this same entry for the key before returning it
                // to the pool.
                if (!removedEntry.equals(lockEntry)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + lockEntry + ", but actually removed: " + removedEntry + ", safeKey: " + key);
                }
                ((LockEntryPool) this.secondary).recycleItem(removedEntry);
            }
        }
        // Unlocking happens after leaving the monitor, so the bookkeeping is already consistent
        // and this object's monitor is not held while the lock is released.
        lockEntry.lock.unlock();
    }

    public TaggedHandler(TsDemuxer tsDemuxer) {
        this.type = 8;
        this.secondary = tsDemuxer;
        // The 4-byte buffer matches the size of one table entry read by demuxPackets.
        this.primary = new BitReader(new byte[4], 2);
    }

    /**
     * Exactly one slot ends up non-null, chosen by the binder's interface descriptor; any other
     * descriptor is logged and rejected with RemoteException.
     */
    public TaggedHandler(IBinder iBinder) throws RemoteException {
        this.type = 9;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
            this.secondary = new MessengerCompat(iBinder);
            this.primary = null;
        } else {
            Log.w("MessengerIpcClient", String.valueOf(interfaceDescriptor).length() != 0 ? "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }

    public TaggedHandler(Context context) {
        this.type = 10;
        dagger.internal.Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.primary = resources;
        // Stores the package that owns a known resource, so getStringResource resolves names
        // inside that package.
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public TaggedHandler(Context context, HandlerFactory handlerFactory, LinkedHashSet linkedHashSet) throws CameraUnavailableException {
        // Supplies a fresh ResourceFactory and delegates to the full constructor.
        this(context, new ResourceFactory(), handlerFactory, linkedHashSet);
    }

    public TaggedHandler(Context context, ResourceFactory resourceFactory, HandlerFactory handlerFactory, LinkedHashSet linkedHashSet) throws CameraUnavailableException {
        this.type = 1;
        this.primary = new HashMap();
        this.secondary = resourceFactory;
        // The parameter's declared type is HandlerFactory, so this test fails only for null, in
        // which case a factory on the main handler is created.
        if (!(handlerFactory instanceof HandlerFactory)) {
            handlerFactory = HandlerFactory.create(context, AppUtils.getMainHandler());
        }
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            // One CameraUpdateFactory per camera id, keyed by id, in the set's iteration order.
            String cameraId = (String) it.next();
            ((Map) this.primary).put(cameraId, new CameraUpdateFactory(context, cameraId, handlerFactory, resourceFactory));
        }
    }

    /**
     * Argument order matters: the first object goes to secondary and the second to primary, the
     * reverse of the (Object, Object, int) constructor.
     */
    public TaggedHandler(Object obj, int i, Object obj2) {
        this.type = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Stores the first object in primary and the second in secondary.
     */
    public TaggedHandler(Object obj, Object obj2, int i) {
        this.type = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The object argument is not stored. Type 5 gets a lock map and entry pool, 6 a key list and
     * binding map, 14 nothing, 16 an int[4] and a StringBuilder, 17 the FAT logs table and storage
     * provider; every other value, including 0, gets a network manager and a 2-second debouncer.
     */
    public TaggedHandler(int i, Object obj) {
        this.type = i;
        if (i != 5) {
            if (i == 6) {
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            } else if (i != 14) {
                if (i != 16) {
                    if (i != 17) {
                        this.secondary = new NetworkManager();
                        this.primary = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2L));
                        return;
                    }
                    CoreServices.getFATLog();
                    this.primary = CoreServices.getFATLogsTable();
                    this.secondary = CoreServices.storageProvider();
                    return;
                }
                this.primary = new int[4];
                this.secondary = new StringBuilder();
                return;
            } else {
                return;
            }
        }
        this.primary = new HashMap();
        this.secondary = new LockEntryPool(6, (byte) 0);
    }

    public TaggedHandler(FeatureSortKey featureSortKey, String str) {
        this.type = 22;
        this.secondary = featureSortKey;
        this.primary = str;
    }

    /**
     * The same view fills both slots; the score and accessibility methods read it from primary.
     */
    public TaggedHandler(NpsView npsView) {
        this.type = 25;
        this.secondary = npsView;
        this.primary = npsView;
    }

    /**
     * onRequestResponse and onRequestError read primary as the RequestCallback they notify.
     */
    public TaggedHandler(RequestCallback requestCallback, Serializable serializable, int i) {
        this.type = i;
        this.primary = requestCallback;
        this.secondary = serializable;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw, and nothing is ever
        // returned.
        throw (T) thrown;
    }
}
