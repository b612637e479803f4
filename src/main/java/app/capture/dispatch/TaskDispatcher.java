/*
 * Gathers many unrelated callback and helper roles in one class: each constructor sets kind and
 * fills primary and secondary with the objects one role needs, and each method then casts those
 * fields to the types it expects. The roles include camera capture state mapping, a bitmap pool
 * keyed by size and config, point geometry over a BitGrid, timestamp seeking over a byte window,
 * event and metadata loading from SQLite, log file writing, and screenshot, bug report, crash and
 * Anr upload callbacks. Most methods ignore kind, so a method works only on an instance built for
 * its role and otherwise fails on a cast or a null field. Where kind is switched on, 17 selects
 * the Anr upload path in four methods and 5 selects a custom toString. getInstance keeps one
 * lazily built instance tied to the announcements preferences.
 */
package app.capture.dispatch;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.hardware.camera2.CaptureResult;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.v_2;
import androidx.camera.core.impl.j_2;
import androidx.camera.core.impl.k_2;
import androidx.camera.core.impl.l_2;
import androidx.camera.core.impl.m1_2;
import androidx.camera.core.impl.m_2;
import androidx.emoji2.text.o_2;
import androidx.recyclerview.widget.d1_2;

import anr.Anr;
import anr.AnrUploader;

import app.animation.FormFragment;
import app.animation.ViewInsets;
import androidx.camera.core.ImageProxy;
import app.carwash.ReceiptCallbackDispatcher;
import app.dispatch.ErrorLogger;
import app.dispatch.SearchResult;
import app.dispatch4.ApiStore;
import app.feed.dispatch.ActivityLaunchHelper;
import app.feed.dispatch.ActivityLauncherArgs;
import app.feed.dispatch.CaptureHandleImpl;
import app.feed.dispatch.ScreenshotCaptureListener;
import app.lifecycle.AppContextFactory;
import app.lifecycle.StoreFactory;
import app.memory.FileSizePredicate;
import app.memory.MemoryNotLowPredicate;
import app.network2.RequestCallback;
import app.support.AppTaskHandler;
import app.task.CompleteListener;
import com.google.android.gms.tasks.Task;

import core.Instabug;

import batching.TaskBatch;

import bitmappool.ArrayPool;
import bitmappool.BitmapKey;
import bitmappool.KeyPool;
import bitmappool.PoolStrategy;

import com.bumptech.glide.util.Util;

import capturing.CaptureHandle;

import com.bumptech.glide.f_2;

import com.instabug.bug.view.reporting.ReportingContainerActivity;

import config.ConfigUtils;

import crash.Crash;
import app.crash.model.CrashState;

import crashdb.CrashDbHelper;

import app.crash.settings.SettingsManager;

import crashupload.CrashUploader;

import cursors.RowCollector;

import detection.DetectedPoint;
import detection.DetectionException;

import device.DeviceInfo;

import download.DownloadTarget;

import events.UpdateEvent;

import eventstore.DbFunction;
import eventstore.EventRowReader;
import eventstore.EventStore;
import eventstore.Metadata;
import eventstore.PersistedEvent;

import executor.TaskRunner;

import extractor.InputSource;
import extractor.TimestampFinder;

import feedback.SDKCore;

import futures.ResultCallback;

import bitgrid.BitGrid;

import guard.GuardedExecutor;

import holders.AppContextHolder;

import insetsapply.InsetsHandler;

import intents.IntentHandler;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;


import loader.LoadCallback;
import loader.ReturnableValue;


import logs.LogWriter;

import media.ByteScanner;
import media.TimeAdjuster;

import mpegps.PackHeaderReader;

import app.network.RateLimitException;

import org.json.JSONException;


import prefs.PrefsFactory;

import guard.Predicate;

import prompts.PromptHandler;

import rectangle.RectangleFinder;

import app.bugs.ReportSender;

import model.ReportType;

import requests.ScreenshotRequest;

import scheduling.ScheduledTask;

import screenshots.CaptureCallback;

import settings2.SettingsHolderB;
import settings2.SettingsHolderD;

import streams.StartCodes;

import transport.EventContext;
import transport.EventRecord;

import app.inject.UpdateTask;

import updatesource.UpdateListener;
import app.pending.UpdateTaskSource;

public final class TaskDispatcher implements ActivityLauncherArgs, ResultCallback, PoolStrategy, DbFunction, TimestampFinder, FormFragment, UpdateListener, CompleteListener, RequestCallback, com.instabug.library.core.plugin.b_2, ScreenshotCaptureListener, ScheduledTask, LoadCallback {

    public static TaskDispatcher contextInstance;
    /**
     * Filled lazily by getInstance and left null until the SDK context exists.
     */
    public static TaskDispatcher cachedInstance;
    /**
     * Role selector set by every constructor; it is read only by onRequestFailed,
     * onRequestSucceeded, handleUploadResponse, handleError and toString.
     */
    public int kind;
    /**
     * Role-dependent payload that each method casts to what it needs, for example a CaptureResult
     * for the camera getters or a ByteScanner for timestamp seeking.
     */
    public Object secondary;
    public Object primary;

    /**
     * Types 5, 11, 14 and 23 get dedicated storage. Every other type takes the launch-helper
     * branch, which registers this instance with SettingsHolderB while primary is still null;
     * primary stays null until attachContext sets it.
     */
    public TaskDispatcher(int type) {
        this.kind = type;
        if (type != 5) {
            if (type != 11) {
                if (type != 14) {
                    if (type != 23) {
                        this.secondary = new ActivityLaunchHelper();
                        SettingsHolderB.getInstance().register(new AppContextHolder(this, 20));
                    } else {
                        // Type 23 wraps both factory instances and registers a
                        // ReceiptCallbackDispatcher with SettingsHolderD.
                        this.primary = new tq.l_2(AppContextFactory.instance);
                        Object store = StoreFactory.instance;
                        this.secondary = new tq.l_2(store);
                        SettingsHolderD.getInstance().register(new ReceiptCallbackDispatcher(this, 8));
                    }
                } else {
                    this.primary = null;
                    this.secondary = new ConcurrentHashMap();
                }
            } else {
                // Initial capacity 16, load factor 0.75 and concurrency level 10 go to the
                // standard ConcurrentHashMap constructor, with a fresh reference queue in
                // secondary.
                this.primary = new ConcurrentHashMap(16, 0.75f, 10);
                this.secondary = new ReferenceQueue();
            }
        } else {
            // Type 5 is the bitmap pool role: KeyPool supplies reusable BitmapKey objects and
            // ApiStore maps keys to bitmaps. getBitmap, recycleBitmap, removeLast and toString use
            // this pair.
            this.primary = new KeyPool(0);
            this.secondary = new ApiStore(4, 0);
        }
    }

    /**
     * Built once from the SDK's context (Instabug.getContext()) and then cached. Returns null while no context is
     * available and tries again on the next call.
     */
    public static TaskDispatcher getInstance() {
        if (cachedInstance == null && Instabug.getContext() != null) {
            Context context = Instabug.getContext();
            // The Context constructor sets kind 24 and loads the announcements preferences, so the
            // cached instance serves the default branch of handleUploadResponse.
            cachedInstance = new TaskDispatcher(context);
        }
        return cachedInstance;
    }

    /**
     * Example: 100, 50 and ARGB_8888 give "[100x50], ARGB_8888". describeConfig and
     * describeBitmapImage both delegate here, so both produce text in the same form.
     */
    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }

    // Moves the point one unit away from the given center on both axes.
    public static DetectedPoint shiftAwayFrom(DetectedPoint point, float centerX, float centerY) {
        float x = point.x;
        // A coordinate equal to the center does not count as less and so moves up by one: point
        // (5,3) with center (5,5) becomes (6,2).
        float newX = x < centerX ? x - 1.0f : x + 1.0f;
        float y = point.y;
        float newY = y < centerY ? y - 1.0f : y + 1.0f;
        return new DetectedPoint(newX, newY);
    }

    /**
     * Returns the first of divisions+1 equal steps from one point to the other: from (0,0) to
     * (10,20) with divisions 4 gives divisor 5 and the point (2,4). A divisions of -1 makes the
     * divisor zero, giving infinite or NaN coordinates.
     */
    public static DetectedPoint stepTowards(DetectedPoint from, DetectedPoint to, int divisions) {
        float toX = to.x;
        float fromX = from.x;
        float divisor = divisions + 1;
        float toY = to.y;
        float fromY = from.y;
        return new DetectedPoint(fromX + (toX - fromX) / divisor, fromY + (toY - fromY) / divisor);
    }

    /**
     * Reads CONTROL_AE_STATE from the CaptureResult in secondary, so only instances built with a
     * CaptureResult can call it. A missing key gives UNKNOWN, 0 maps to INACTIVE, 1 and 5 both map
     * to SEARCHING, and 2, 3 and 4 map to CONVERGED, LOCKED and FLASH_REQUIRED. Any other value is
     * logged and reported as UNKNOWN.
     */
    public final j_2 getAeState() {
        Integer integer = ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AE_STATE);
        if (integer == null) {
            return j_2.UNKNOWN;
        }
        int state = integer;
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    return j_2.CONVERGED;
                }
                if (state == 3) {
                    return j_2.LOCKED;
                }
                if (state == 4) {
                    return j_2.FLASH_REQUIRED;
                }
                if (state != 5) {
                    androidx.camera.core.Logger.w("C2CameraCaptureResult", "Undefined ae state: " + integer);
                    return j_2.UNKNOWN;
                }
            }
            return j_2.SEARCHING;
        }
        return j_2.INACTIVE;
    }

    /**
     * Codes 1 and 2 collapse to ON_MANUAL_AUTO and 3 and 4 to ON_CONTINUOUS_AUTO, while 0 and 5
     * both reach the final OFF; other values are logged and give UNKNOWN.
     */
    public final k_2 getAfMode() {
        Integer integer = ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AF_MODE);
        if (integer == null) {
            return k_2.UNKNOWN;
        }
        int mode = integer;
        if (mode != 0) {
            if (mode == 1 || mode == 2) {
                return k_2.ON_MANUAL_AUTO;
            }
            if (mode == 3 || mode == 4) {
                return k_2.ON_CONTINUOUS_AUTO;
            }
            if (mode != 5) {
                androidx.camera.core.Logger.w("C2CameraCaptureResult", "Undefined af mode: " + integer);
                return k_2.UNKNOWN;
            }
        }
        return k_2.OFF;
    }

    /**
     * Codes 1 and 3 share SCANNING, while 0, 2, 4, 5 and 6 each get their own state; a missing key
     * gives UNKNOWN, and an unknown code also gives UNKNOWN after a warning.
     */
    public final l_2 getAfState() {
        Integer integer = ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AF_STATE);
        if (integer == null) {
            return l_2.UNKNOWN;
        }
        switch (integer) {
            case 0:
                return l_2.INACTIVE;
            case 1:
            case 3:
                return l_2.SCANNING;
            case 2:
                return l_2.PASSIVE_FOCUSED;
            case 4:
                return l_2.LOCKED_FOCUSED;
            case 5:
                return l_2.LOCKED_NOT_FOCUSED;
            case 6:
                return l_2.PASSIVE_NOT_FOCUSED;
            default:
                androidx.camera.core.Logger.w("C2CameraCaptureResult", "Undefined af state: " + integer);
                return l_2.UNKNOWN;
        }
    }

    /**
     * Codes 0 to 3 map in order to INACTIVE, METERING, CONVERGED and LOCKED.
     */
    public final m_2 getAwbState() {
        Integer integer = ((CaptureResult) this.secondary).get(CaptureResult.CONTROL_AWB_STATE);
        if (integer == null) {
            return m_2.UNKNOWN;
        }
        int state = integer;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        androidx.camera.core.Logger.w("C2CameraCaptureResult", "Undefined awb state: " + integer);
                        return m_2.UNKNOWN;
                    }
                    return m_2.LOCKED;
                }
                return m_2.CONVERGED;
            }
            return m_2.METERING;
        }
        return m_2.INACTIVE;
    }

    /**
     * Checks the point against the BitGrid in primary. x may be 0 but y must be strictly positive,
     * so (0,0) is rejected while (0,1) passes on a grid at least 2 high; both upper bounds are
     * exclusive.
     */
    public final boolean isInBounds(DetectedPoint point) {
        float x = point.x;
        if (x >= 0.0f) {
            BitGrid grid = (BitGrid) this.primary;
            if (x < grid.width) {
                float y = point.y;
                if (y > 0.0f && y < grid.height) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onRequestFailed(Object obj) {
        // Kind 17 routes the failure into the upload branch of handleError; every other kind casts
        // the argument to Crash and returns with no further action.
        switch (this.kind) {
            case 17:
                handleError((Throwable) obj);
                return;
            default:
                Crash crash = (Crash) obj;
                return;
        }
    }

    /**
     * Without an ArrayPool in secondary, a fresh array of exactly size bytes is allocated;
     * otherwise the pool's get supplies one for that size.
     */
    public final byte[] allocateBuffer(int size) {
        Object pool = this.secondary;
        return ((ArrayPool) pool) == null ? new byte[size] : (byte[]) ((ArrayPool) pool).get(size, byte[].class);
    }

    // Counts black/white transitions along the line between the two points (Bresenham walk).
    public final int countLineTransitions(DetectedPoint from, DetectedPoint to) {
        // Coordinates are truncated to ints, so (2.9, 1.2) is walked from cell (2,1).
        int fromX = (int) from.x;
        int fromY = (int) from.y;
        int toX = (int) to.x;
        int toY = (int) to.y;
        // For steep lines the axes are swapped so that x drives the walk; each grid read swaps
        // them back, which is why every get picks fromY or fromX according to steep.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int swap = fromX;
            fromX = fromY;
            fromY = swap;
            int swap2 = toX;
            toX = toY;
            toY = swap2;
        }
        int deltaX = Math.abs(toX - fromX);
        int deltaY = Math.abs(toY - fromY);
        // The error starts at -deltaX/2 and gains deltaY per column; once it is positive, y
        // advances one step and deltaX is subtracted. Example: (0,0) to (4,2) visits (0,0), (1,0),
        // (2,1), (3,1).
        int error = (-deltaX) / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // The start cell's value is the reference, so the first pass over the start cell never
        // counts. The end cell itself is never read, because the loop stops when fromX reaches
        // toX.
        boolean inBlack = ((BitGrid) this.primary).get(steep ? fromY : fromX, steep ? fromX : fromY);
        while (fromX != toX) {
            boolean isBlack = ((BitGrid) this.primary).get(steep ? fromY : fromX, steep ? fromX : fromY);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += deltaY;
            if (error > 0) {
                // Leaves the loop if y has already reached toY when the error turns positive, so
                // the remaining columns on that row are not inspected.
                if (fromY == toY) {
                    break;
                }
                fromY += yStep;
                error -= deltaX;
            }
            fromX += xStep;
        }
        return transitions;
    }

    /**
     * With no prefix in secondary the input is returned unchanged; the String constructor sets
     * secondary to null, so its instances return their input as is unless secondary is assigned
     * later.
     */
    public final String prefixWith(String str) {
        String prefix = (String) this.secondary;
        if (prefix == null) {
            return str;
        }
        return prefix.concat(str);
    }

    @Override
    public final String describeConfig(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    @Override
    public final Object apply(Object obj) {
        // Called with the SQLiteDatabase as its argument. It loads up to pageSize events for the
        // stored context, then loads their metadata in a second query, then rebuilds each event
        // record with its metadata attached.
        EventStore eventStore = (EventStore) this.primary;
        EventContext eventContext = (EventContext) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ArrayList list = new ArrayList<>();
        Long contextId = EventStore.getContextId(database, eventContext);
        int index = 0;
        // An unknown context leaves the list empty, and the metadata query then runs with the
        // clause "event_id IN ()".
        if (contextId != null) {
            EventStore.withCursor(database.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                    "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                    String.valueOf(eventStore.config.pageSize)), new EventRowReader(eventStore, list, eventContext, 0));
        }
        HashMap map = new HashMap<>();
        // Builds a comma-separated id list: ids 4, 7 and 9 give "event_id IN (4,7,9)". No comma is
        // added after the last id.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (; index < list.size(); index++) {
            builder.append(((PersistedEvent) list.get(index)).id);
            if (index < list.size() - 1) {
                builder.append(',');
            }
        }
        builder.append(')');
        // The merge below reads map as event id to a Set of Metadata, so the rows collected here
        // must land in that shape.
        EventStore.withCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                builder.toString(), null, null, null, null), new RowCollector(map, 10));
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();
            // Events without metadata keep their original record and are not replaced.
            if (!map.containsKey(event.id)) {
                continue;
            }
            v_2 eventBuilder = event.record.toBuilder();
            long id = event.id;
            for (Metadata metadata : (Set<Metadata>) map.get(id)) {
                eventBuilder.b(metadata.name, metadata.value);
            }
            EventRecord record = eventBuilder.e();
            // iterator.set replaces the element in place, so the list keeps its query order while
            // carrying the enriched records.
            iterator.set(new PersistedEvent(id, event.context, record));
        }
        return list;
    }

    @Override
    public final void onSucceeded(Object obj) {
        Void result = (Void) obj;
    }

    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        // Looks up a bitmap by an exact width, height and config key. The key object comes from
        // KeyPool and is reused rather than allocated.
        BitmapKey key = (BitmapKey) ((KeyPool) this.primary).acquire();
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((ApiStore) this.secondary).get(key);
    }

    @Override
    public final void recycleBitmap(Bitmap bitmap) {
        // Stores the bitmap under a key built from its own dimensions and config, so a later
        // getBitmap with the same three values can find it.
        KeyPool presenter = (KeyPool) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        BitmapKey key = (BitmapKey) presenter.acquire();
        key.width = width;
        key.height = height;
        key.config = config;
        ((ApiStore) this.secondary).put(key, bitmap);
    }

    @Override
    public final void takeScreenshot(ReturnableValue returnableValue) {
        // Requests go through the shared TaskBatch queue, and drain runs right after every add.
        TaskBatch taskBatch = TaskBatch.getInstance();
        ScreenshotRequest request = new ScreenshotRequest(this, returnableValue);
        taskBatch.queue.add(request);
        taskBatch.drain();
    }

    @Override
    public final void onFailed(Object obj) {
        handleError((Throwable) obj);
    }

    /**
     * Releases the launch helper first, then opens ReportingContainerActivity only if
     * attachContext stored a context that is still reachable; with no context, nothing is launched
     * and no error is raised. Unlike onExtraScreenshot, this passes a null screenshot extra.
     */
    @Override
    public final synchronized void openReportingActivity() {
        ((ActivityLaunchHelper) this.secondary).release();
        if (((WeakReference) this.primary) != null) {
            Context context = (Context) ((WeakReference) this.primary).get();
            if (context != null) {
                Intent intent = new Intent(context, ReportingContainerActivity.class);
                intent.putExtra("com.instabug.library.process", 167);
                intent.addFlags(65536);
                intent.addFlags(268435456);
                intent.putExtra("screenshot_uri", (Parcelable) null);
                context.startActivity(intent);
            }
        }
    }

    @Override
    public final void onScreenshotError(Throwable throwable) {
        // Logs the error with its prefix message first, then forwards the same throwable to the
        // CaptureCallback held in secondary.
        ErrorLogger.logWithMessage(throwable, new StringBuilder("initial screenshot capturing got error: "), "IBG-Core");
        ((CaptureCallback) this.secondary).onScreenshotError(throwable);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Closes the ImageProxy in primary when the capture fails. Anything thrown by close is
        // rethrown unchecked through rethrow.
        try {
            ((ImageProxy) this.primary).close();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final SearchResult seekToTimestamp(InputSource input, long targetTimestamp) throws IOException {
        long position = input.getPosition();
        // Example: length 50000 at position 45000 gives a 5000-byte window. The int cast cannot
        // overflow, because the value is capped at 20000.
        int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        ByteScanner buffer = (ByteScanner) this.secondary;
        buffer.reset(bytesToSearch);
        input.peekFully(buffer.data, 0, bytesToSearch);
        // This value marks "no timestamp yet", both for lastTimestamp and for the result of
        // readScr.
        long lastTimestamp = -9223372036854775807L;
        int lastTimestampPosition = -1;
        int lastPackEnd = -1;
        while (true) {
            if (buffer.limit - buffer.position < 4) {
                if (lastTimestamp != -9223372036854775807L) {
                    return new SearchResult(-2, lastTimestamp, position + lastPackEnd);
                }
                return SearchResult.NO_RESULT;
            } else if (StartCodes.peekInt(buffer.position, buffer.data) == 442) {
                buffer.skipBytes(4);
                long scr = PackHeaderReader.readScr(buffer);
                if (scr != -9223372036854775807L) {
                    long timestamp = ((TimeAdjuster) this.primary).adjust(scr);
                    if (timestamp > targetTimestamp) {
                        if (lastTimestamp == -9223372036854775807L) {
                            return new SearchResult(-1, timestamp, position);
                        }
                        return SearchResult.atPosition(position + lastTimestampPosition);
                    } else if (100000 + timestamp > targetTimestamp) {
                        return SearchResult.atPosition(position + buffer.position);
                    } else {
                        // Older packs only update the running candidate, so the last one at or
                        // below the target minus 100000 is kept for the overshoot case.
                        lastTimestampPosition = buffer.position;
                        lastTimestamp = timestamp;
                    }
                }
                int limit = buffer.limit;
                // Each length check below jumps to the window end instead of reading past it,
                // which makes the outer loop return on its next pass.
                if (buffer.limit - buffer.position < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // Skips nine more bytes, then uses the low three bits of the next byte as a
                    // count of further bytes to skip.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.limit - buffer.position < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.limit - buffer.position < 4) {
                            buffer.setPosition(limit);
                        } else {
                            // An optional block starting with 443 is skipped using its two-byte
                            // length.
                            if (StartCodes.peekInt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.limit - buffer.position < headerLength) {
                                    buffer.setPosition(limit);
                                } else {
                                    buffer.skipBytes(headerLength);
                                }
                            }
                            while (true) {
                                if (buffer.limit - buffer.position < 4) {
                                    break;
                                }
                                int startCode = StartCodes.peekInt(buffer.position, buffer.data);
                                // Stops at the next 442 or 441 code, or at any word whose top
                                // three bytes are not 0, 0, 1. Matching packets are skipped by
                                // their two-byte length, clamped to the window end.
                                if (startCode == 442 || startCode == 441 || (startCode >>> 8) != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.limit - buffer.position < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                }
                                int packetLength = buffer.readUnsignedShort();
                                buffer.setPosition(Math.min(buffer.limit, buffer.position + packetLength));
                            }
                        }
                    }
                }
                // Records where this pack's data ended; it becomes the offset of the -2 result if
                // the window runs out.
                lastPackEnd = buffer.position;
            } else {
                buffer.skipBytes(1);
            }
        }
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    @Override
    public final Bitmap removeLast() {
        return (Bitmap) ((ApiStore) this.secondary).removeLast();
    }

    @Override
    public final void removeListener(UpdateEvent updateEvent) {
        UpdateTask updateTask = (UpdateTask) this.primary;
        UpdateTaskSource updateTaskSource = (UpdateTaskSource) this.secondary;
        // The removal happens under the task's own lock, so it does not interleave with other code
        // holding that lock.
        synchronized (updateTask.lock) {
            updateTask.sources.remove(updateTaskSource);
        }
    }

    @Override
    public final String describeBitmapImage(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final void onSeekFinished() {
        // Points the scanner at the shared empty array, dropping its reference to the window bytes
        // read by seekToTimestamp.
        ByteScanner buffer = (ByteScanner) this.secondary;
        byte[] empty = com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY;
        buffer.reset(empty.length, empty);
    }

    @Override
    public final void p(Uri uri, String... args) {
        ((PromptHandler) this.secondary).invoke((Context) this.primary, uri, args);
    }

    @Override
    public final ViewInsets applyInsets(View view, ViewInsets insets) {
        // A new d1_2 is built from secondary on every call, so the handler receives its own
        // instance each time.
        return ((InsetsHandler) this.primary).apply(view, insets, new d1_2((d1_2) this.secondary));
    }

    @Override
    public final void showScreenshotPreview(Bitmap bitmap) {
        Activity activity = (Activity) this.primary;
        CaptureCallback captureCallback = (CaptureCallback) this.secondary;
        AppContextHolder appContextHolder = new AppContextHolder(captureCallback, 24);
        // Posts the preview work to TaskRunner instead of running it inline, passing the activity,
        // the bitmap and the wrapped callback.
        TaskRunner.post(new DownloadTarget(activity, bitmap, appContextHolder, 26, 0));
    }

    @Override
    public final Object takeFileUri(Context context) {
        try {
            // A failed write is logged and swallowed, so the caller still gets the file Uri,
            // possibly without the new logs.
            writeLogsToFile(context, (String) this.secondary);
        } catch (IOException e) {
            Log.e("IBG-Core", "Error while writing logsto disk: ", e);
        }
        return Uri.fromFile((File) this.primary);
    }

    @Override
    public final synchronized void onExtraScreenshot(Uri uri) {
        // Attaches the screenshot as EXTRA_IMAGE to the bug report currently held by SDKCore, and
        // reopens the reporting activity with the screenshot Uri only when both that report and a
        // live context exist. Without a report, only a warning is logged, but the helper has
        // already been released.
        f_2.U("IBG-BR", "Extra screenshot captured, Uri: " + uri);
        ((ActivityLaunchHelper) this.secondary).release();
        ReportSender reportSender = SDKCore.getInstance().bugReport;
        if (reportSender != null) {
            reportSender.addAttachment(uri, ReportType.EXTRA_IMAGE, false);
            if (((WeakReference) this.primary) != null) {
                Context context = (Context) ((WeakReference) this.primary).get();
                if (context != null) {
                    f_2.k("IBG-BR", "starting feedback activity");
                    Intent intent = new Intent(context, ReportingContainerActivity.class);
                    intent.putExtra("com.instabug.library.process", 167);
                    intent.addFlags(65536);
                    intent.addFlags(268435456);
                    intent.putExtra("screenshot_uri", uri);
                    context.startActivity(intent);
                }
            }
        } else {
            f_2.W("IBG-BR", "Bug has been released");
        }
    }

    @Override
    public final String toString() {
        // Only kind 5 has a custom form, printing the ApiStore contents; every other kind uses
        // Object's default.
        switch (this.kind) {
            case 5:
                return "AttributeStrategy:\n  " + (ApiStore) this.secondary;
            default:
                return super.toString();
        }
    }

    /**
     * Must run before openReportingActivity or onExtraScreenshot can launch anything, because both
     * read the weak reference stored here. The weak reference keeps the context collectable, and
     * this instance is added as a listener on the helper.
     */
    public final synchronized void attachContext(Context context) {
        this.primary = new WeakReference<>(context);
        ((ActivityLaunchHelper) this.secondary).addListener(this);
    }

    /**
     * Appends str to the file in primary. A null context or low memory only logs a reason and
     * returns without opening the file. Otherwise both predicates share the environment's source,
     * and the GuardedExecutor runs the LogWriter under them; the stream is closed in finally even
     * if execute throws.
     */
    public final void writeLogsToFile(Context context, String str) throws IOException {
        String message;
        if (context != null) {
            if (!DeviceInfo.isMemoryLow(context)) {
                FileOutputStream fileOutputStream = new FileOutputStream((File) this.primary, true);
                try {
                    o_2 environment = new o_2(context);
                    Predicate[] predicates = {new MemoryNotLowPredicate(), new FileSizePredicate(str)};
                    // The loop bound 2 matches the size of the predicates array.
                    for (int i = 0; i < 2; i++) {
                        predicates[i].source = environment.a;
                    }
                    GuardedExecutor guardedExecutor = new GuardedExecutor(predicates);
                    guardedExecutor.name = "writing logs file";
                    guardedExecutor.execute(new LogWriter(str, fileOutputStream, 22, 0));
                } finally {
                    fileOutputStream.close();
                }
                return;
            }
            message = "Couldn't write logs to disk due to low memory";
        } else {
            message = "Couldn't write logs to disk due to null context";
        }
        Log.e("IBG-Core", message);
    }

    /**
     * Kind 17 treats str as the server token of an uploaded Anr. Other kinds treat it as the
     * announcement locale and save it through the editor from the Context constructor, skipping
     * the write when the preferences could not be opened.
     */
    public final void handleUploadResponse(String str) {
        switch (this.kind) {
            case 17:
                if (str == null) {
                    f_2.m("IBG-CR", "null response, aborting...");
                } else {
                    // Resets the stored last upload time to 0, then writes the token and upload
                    // state 2 to the Anr in memory and to its stored row, all before AnrUploader
                    // is notified.
                    SettingsManager.getInstance().setLastUploadTime(0L);
                    f_2.k("IBG-CR", "ANR uploaded successfully");
                    Anr anr = (Anr) this.primary;
                    anr.serverToken = str;
                    anr.uploadState = 2;
                    ContentValues values = new ContentValues();
                    values.put("temporary_server_token", str);
                    values.put("anr_upload_state", 2);
                    ConfigUtils.update(((Anr) this.primary).id, values);
                    AnrUploader.onUploaded((Anr) this.primary);
                }
                return;
            default:
                SharedPreferences.Editor editor = (SharedPreferences.Editor) this.secondary;
                if (editor != null) {
                    editor.putString("announcement_last_retrieved_locale", str);
                    editor.apply();
                }
                return;
        }
    }

    @Override
    public final void onComplete(Task taskResult) {
        ((IntentHandler) this.primary).handle((Intent) this.secondary);
    }

    @Override
    public final void onRequestSucceeded(Object obj) {
        // Kind 17 forwards the token string to handleUploadResponse. Other kinds mark the Crash in
        // primary as ATTACHMENTS_READY_TO_BE_UPLOADED, write that state's name to its row when it
        // has an id, and then start the attachment upload; a JSONException from the upload is
        // dropped.
        switch (this.kind) {
            case 17:
                handleUploadResponse((String) obj);
                return;
            default:
                Boolean result = (Boolean) obj;
                CrashState state = ((Crash) this.primary).state = CrashState.ATTACHMENTS_READY_TO_BE_UPLOADED;
                ContentValues values = new ContentValues();
                values.put("crash_state", state.name());
                String id = ((Crash) this.primary).id;
                if (id != null) {
                    CrashDbHelper.update(id, values);
                }
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    CrashUploader.uploadAttachments((Crash) this.primary);
                } catch (JSONException e) {
                    // ignored
                }
                return;
        }
    }

    public final void handleError(Throwable throwable) {
        switch (this.kind) {
            case 17:
                // For a rate-limit failure, the retry-after seconds go to SettingsManager before
                // AnrUploader.onRateLimited receives the context and the Anr; other failures are
                // only logged with their message.
                if (throwable instanceof RateLimitException) {
                    RateLimitException exception = (RateLimitException) throwable;
                    Anr anr = (Anr) this.primary;
                    Context context = (Context) this.secondary;
                    SettingsManager.getInstance().onRateLimited(exception.retryAfterSeconds);
                    f_2.k("IBG-CR", String.format("You've reached the maximum number of requests in %s. You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", "Crashes"));
                    AnrUploader.onRateLimited(context, anr);
                } else {
                    f_2.k("IBG-CR", "Something went wrong while uploading ANR, " + throwable.getMessage());
                }
                return;
            default:
                // Screenshot branch: the capture callback hears about the error if a handle
                // exists, then the request is disposed before the task handler is resumed.
                f_2.n("IBG-Core", "Screenshot capture failed", throwable);
                CaptureHandle captureHandle = (CaptureHandle) this.primary;
                if (captureHandle != null) {
                    CaptureHandleImpl handleImpl = (CaptureHandleImpl) captureHandle;
                    handleImpl.callback.onScreenshotError(throwable);
                }
                AppTaskHandler taskHandler = (AppTaskHandler) this.secondary;
                AppTaskHandler.disposeRequest(taskHandler, (CaptureHandle) this.primary);
                taskHandler.resume();
                return;
        }
    }

    public TaskDispatcher(int first, int second) {
        // Kind 3 with two values placed at positions 0 and 1.
        this.kind = 3;
        this.primary = new int[]{first, second};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    public TaskDispatcher(int first, int second, int third) {
        // Three values placed at evenly spaced positions 0, 0.5 and 1.
        this.kind = 3;
        this.primary = new int[]{first, second, third};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    public TaskDispatcher(Context context) {
        // Kind 24. secondary holds an editor only when the named preferences were obtained and
        // stays null otherwise, which handleUploadResponse checks.
        this.kind = 24;
        SharedPreferences store = PrefsFactory.getPreferences(context, "instabug_announcements");
        this.primary = store;
        if (store != null) {
            this.secondary = store.edit();
        }
    }

    public TaskDispatcher(CaptureResult captureResult) {
        // Kind 1, with m1_2.b as primary and the capture result as secondary, which the camera
        // state getters read.
        this(m1_2.b, 1, (Object) captureResult);
    }

    /**
     * The two general constructors take their arguments in different orders, one primary first and
     * the other secondary first; callers must match the order or the casts in later methods fail.
     */
    public TaskDispatcher(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaskDispatcher(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public TaskDispatcher(String str) {
        this.kind = 10;
        // Rejects strings longer than 23 characters: a 24-character str fails the precondition
        // check before any field is set.
        dagger.hilt.internal.Preconditions.checkArgument(str.length() <= 23, "tag \"%s\" is longer than the %d character maximum", str, 23);
        this.primary = str;
        this.secondary = null;
    }

    public TaskDispatcher(String str, Map map) {
        this(str, 9, map);
    }

    public TaskDispatcher(ArrayList colors, ArrayList positions) {
        // Copies colors and positions pairwise. positions must have at least as many entries as
        // colors, and a null entry fails on unboxing.
        this.kind = 3;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = (Integer) colors.get(i);
            ((float[]) this.secondary)[i] = (Float) positions.get(i);
        }
    }

    public TaskDispatcher(BitGrid grid) throws DetectionException {
        this.kind = 16;
        this.primary = grid;
        // RectangleFinder is built from the same grid, and any DetectionException it throws
        // propagates to the caller.
        this.secondary = new RectangleFinder(grid);
    }

    public TaskDispatcher(TimeAdjuster timeAdjuster) {
        this.kind = 8;
        this.primary = timeAdjuster;
        this.secondary = new ByteScanner();
    }

    public TaskDispatcher(TimeAdjuster timeAdjuster, int unused) {
        // The int argument is ignored, so this behaves exactly like the single-argument form.
        this(timeAdjuster);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable leave without a throws clause. The
        // RuntimeException return type only lets callers write throw rethrow(x); the method never
        // returns normally.
        throw (T) thrown;
    }
}
