/*
 * Implements several unrelated callback interfaces in one class, where the constructor's kind
 * picks the branch each interface method takes and target and payload are cast to whatever that
 * branch needs. The branches build text or video track selection lists, send camera frames to a
 * barcode scanner, and turn player event batches into platform playback metrics. Others delete
 * stored sessions, continue an in-app review request, attach future completers for camera setup,
 * and run small storage and termination tasks. All three fields are final, so an instance keeps
 * one behaviour for its whole life. The creator must pair each kind with matching target and
 * payload types, or the casts throw ClassCastException when the callback runs.
 */
package app.dispatch4;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Point;
import android.media.DeniedByServerException;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.SystemClock;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.Size;
import android.util.SparseArray;
import android.view.Surface;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.Logger;
import com.google.android.exoplayer2.audio.AudioSink;
import app.camera.CameraSetup;
import app.camera.CaptureConfig;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import app.camera.ResultCallback;
import app.carwash.CarWashScannerFragment;
import app.carwash.ReceiptCallbackDispatcher;
import app.checks.CollectionChecks;
import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.common.collect.UnmodifiableListIterator;
import app.common.CoreServices;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.concurrent.ReturningTask;
import app.core.AppUtils;
import app.core.CapacityUtils;
import app.core.SessionSource;
import app.core7.TaskDispatcher;
import app.crashcache.TerminationStore;
import locator.SingletonHolder;
import database.DatabaseManager;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.UdpDataSource;
import app.detector.DetectorCompanion;
import diagnostics.DiagnosticsReporter;
import app.diagnostics4.MultiTaskHandler;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.drm.KeysExpiredException;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import app.exceptions.ResultTask;
import app.executor.DirectExecutor;
import apm.ExperimentsManager;
import androidx.camera.core.impl.utils.futures.FutureChain;
import app.handlers.ScanResultHandler;
import app.holder.TypedHolder;
import session.incident.SessionIncidentManager;
import app.incidents.IncidentServices;
import app.listeners.SuccessListenerAdapter;
import app.media.EventCollector;
import app.media.EventStamp;
import app.media.MetricsBuilders;
import app.media.MetricsCompat;
import app.media.SessionDescriptor;
import app.media.SessionListener;
import app.media.SwitchDispatcher;
import app.media.Target;
import app.media.UsageStats;
import app.media.UsageTracker;
import app.metrics.CodePair;
import com.google.android.gms.tasks.Task;
import app.player.DrmUuids;
import app.player.MediaTimeline;
import app.player.ParseFailure;
import app.player.PlayerApi;
import app.player.PlayerError;
import app.player.PlayerImpl;
import app.player.RendererPlayerError;
import app.player.TrackFormat;
import app.player.TrackFormatBuilder;
import app.player.TrackGroupInfo;
import app.player.TracksInfo;
import app.storage.KeyValueStore2;
import app.storage.PrefsEditor;
import app.preview.TexturePreview;
import kotlin.jvm.internal.Ref;
import app.review.ReviewPrompter;
import com.google.android.gms.tasks.OnCompleteListener;
import app.injection.ImageCloseAction;
import app.carwash.QrScannerFragment;
import app.selection.DefaultSelector;
import app.selection.SelectionParameters;
import app.selection.TextTrackEntry;
import app.selection.TrackInfoFactory;
import app.selection.VideoTrackEntry;
import app.session.SessionRef;
import app.settings.InstabugLog;
import app.source.MediaTrackGroup;
import database.Config;
import app.surface.SizedSurface;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.concurrent.Executor;
import app.termination.TerminationReport;
import app.termination.TerminationStateWriter;
import app.threads.CameraExecutors;
import app.util.EventCallback;
import app.util.EventFlags;
import app.util.IterationCallback;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import app.video.VideoDimensions;
import com.google.mlkit.vision.common.InputImage;

import com.google.android.play.core.review.ReviewInfo;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.instabug.terminations.TerminationsDetectorService;
import com.torlarel.app.activity.NavigationBaseActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Shared implementation of several callback interfaces; {@link #kind} selects which behaviour runs.
 */
public final class DispatchTask implements CallbackToFutureAdapter.Resolver, EventCallback, IterationCallback, TrackInfoFactory, ResultTask, OnCompleteListener, ReturningTask, ResultCallback {
    /**
     * Chooses the switch branch in every method that switches on it. A value with no matching case
     * runs that method's default branch, so an unknown kind silently gets the default behaviour
     * rather than an error.
     */
    public final int kind;
    /**
     * Receiver of the chosen behaviour, cast differently per branch; a wrong type is only detected
     * by a ClassCastException when the callback fires, not at construction.
     */
    public final Object target;
    /**
     * Second argument for the chosen behaviour, cast per branch in the same way as target.
     */
    public final Object payload;

    /**
     * Stores the three values unchecked; nulls are accepted here and only fail later in branches
     * that dereference or null-check them.
     */
    public DispatchTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds one entry per track of the group: text entries for kind 16, video entries for any
     * other kind. trackIndices holds per-track support values read by track position, so it needs
     * at least group.length elements. The result keeps the group's track order.
     */
    @Override
    public final ImmutableList buildSelections(int index, MediaTrackGroup group, int[] trackIndices) {
        int kindId = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kindId) {
            case 16: {
                SelectionParameters parameters = (SelectionParameters) target;
                String string = (String) payload;
                Ordering ordering = DefaultSelector.FORMAT_ORDERING;
                ImmutableList emptyIterator = ImmutableList.of();
                // Validates the fixed starting capacity of 4 used for the backing array below.
                CollectionChecks.checkNonNegative(4, "initialCapacity");
                // Starts at capacity 4 and grows through CapacityUtils.expandedCapacity. The list
                // takes only the first count slots, so unused capacity is never exposed.
                Object[] objArr = new Object[4];
                int trackIndex = 0;
                int count = 0;
                // Each pass wraps one track; the loop never skips a track, so the list size always
                // equals group.length.
                while (trackIndex < group.length) {
                    int support = trackIndices[trackIndex];
                    TextTrackEntry entry = new TextTrackEntry(index, group, trackIndex, parameters, support, string);
                    // Grows only when the next entry would not fit, e.g. adding the fifth entry to
                    // a length-4 array asks expandedCapacity for room for at least 5.
                    int newCount = count + 1;
                    if (objArr.length < newCount) {
                        objArr = Arrays.copyOf(objArr, CapacityUtils.expandedCapacity(objArr.length, newCount));
                    }
                    objArr[count] = entry;
                    trackIndex++;
                    count = newCount;
                }
                // Trimming to count before copying leaves out unused slots, so an empty group
                // yields an empty list.
                return ImmutableList.copyOf(Arrays.copyOf(objArr, count));
            }
            default: {
                SelectionParameters parameters = (SelectionParameters) target;
                int[] supportFlags = (int[]) payload;
                Ordering ordering = DefaultSelector.FORMAT_ORDERING;
                // The payload array is indexed by the group index, not by track, so one support
                // flag is shared by every video entry built here.
                int supportFlag = supportFlags[index];
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight;
                int maxPixels;
                // A pixel limit is computed only when both viewport sides are set; if either is
                // Integer.MAX_VALUE, maxPixels stays MAX_VALUE and every track later counts as
                // within the viewport.
                if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    // Finds the smallest pixel count among formats with known positive size that
                    // are at least 98% of the viewport-fitted size; formats with width or height 0
                    // or less are ignored.
                    for (int i = 0; i < group.length; i++) {
                        TrackFormat format = group.formats[i];
                        int width = format.width;
                        if (width > 0) {
                            int height = format.height;
                            if (height > 0) {
                                int maxHeight;
                                int maxWidth;
                                // Swap the viewport sides when the orientation may change and differs from the format's.
                                if (parameters.viewportOrientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                    maxHeight = viewportWidth;
                                    maxWidth = viewportHeight;
                                } else {
                                    maxWidth = viewportWidth;
                                    maxHeight = viewportHeight;
                                }
                                // Compares aspect ratios by cross-multiplying instead of dividing:
                                // width/height >= maxWidth/maxHeight exactly when width*maxHeight
                                // >= height*maxWidth. For a 1920x1080 format in a 1280x720
                                // viewport both products are 1382400, so the first branch fits the
                                // width.
                                int scaledWidth = width * maxHeight;
                                int scaledHeight = height * maxWidth;
                                Point point;
                                if (scaledWidth >= scaledHeight) {
                                    int sdkInt = android.os.Build.VERSION.SDK_INT;
                                    // Ceiling division, (a + b - 1) / b; for the 1920x1080
                                    // example, (1382400 + 1919) / 1920 gives 720, so the fitted
                                    // point is 1280x720.
                                    int fittedHeight = (scaledHeight + width - 1) / width;
                                    point = new Point(maxWidth, fittedHeight);
                                } else {
                                    int sdkInt = android.os.Build.VERSION.SDK_INT;
                                    // Same ceiling division with the height fixed, used when the
                                    // format is relatively taller than the viewport.
                                    int fittedWidth = (scaledWidth + height - 1) / height;
                                    point = new Point(fittedWidth, maxHeight);
                                }
                                int formatWidth = format.width;
                                int pixels = formatWidth * height;
                                // The 0.98 factor allows slightly smaller formats: for a fitted
                                // 1280x720 point, (int) 1254.4 and (int) 705.6 give 1254 and 705.
                                // A 1254x706 format qualifies, and the smallest qualifying pixel
                                // count becomes maxPixels.
                                if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                                    maxPixels = pixels;
                                }
                            }
                        }
                    }
                } else {
                    // Without both viewport sides there is no limit, and the membership test below
                    // passes for every track.
                    maxPixels = Integer.MAX_VALUE;
                }
                ImmutableList emptyIterator = ImmutableList.of();
                CollectionChecks.checkNonNegative(4, "initialCapacity");
                Object[] objArr = new Object[4];
                int trackIndex = 0;
                int count = 0;
                while (trackIndex < group.length) {
                    int pixelCount = group.formats[trackIndex].pixelCount();
                    // With a limit, a track is within the viewport only if its pixel count is
                    // known (not -1) and not above the limit. With maxPixels 921600 (1280x720), a
                    // 1920x1080 track of 2073600 pixels gets false.
                    boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    int support = trackIndices[trackIndex];
                    VideoTrackEntry entry = new VideoTrackEntry(index, group, trackIndex, parameters, support, supportFlag, withinViewport);
                    int newCount = count + 1;
                    if (objArr.length < newCount) {
                        objArr = Arrays.copyOf(objArr, CapacityUtils.expandedCapacity(objArr.length, newCount));
                    }
                    objArr[count] = entry;
                    trackIndex++;
                    count = newCount;
                }
                return ImmutableList.copyOf(Arrays.copyOf(objArr, count));
            }
        }
    }

    /**
     * For kinds 5 to 8 and 10 to 14 only null-checks the target through getClass; kind 9 and all
     * other kinds run the default branch. The default fills in the size of a pending video format
     * that has no height yet.
     */
    @Override
    public final void applyFormat(Object obj) {
        switch (this.kind) {
            case 5:
                ((Target) obj).getClass();
                return;
            case 6:
                ((Target) obj).getClass();
                return;
            case 7:
                ((Target) obj).getClass();
                return;
            case 8:
                ((Target) obj).getClass();
                return;
            case 10:
                ((Target) obj).getClass();
                return;
            case 11:
                ((Target) obj).getClass();
                return;
            case 12:
                ((Target) obj).getClass();
                return;
            case 13:
                ((Target) obj).getClass();
                return;
            case 14:
                ((Target) obj).getClass();
                return;
            default:
                // The payload supplies the width and height applied to the pending format, and the
                // target must be a UsageStats.
                VideoDimensions params = (VideoDimensions) this.payload;
                Target target = (Target) obj;
                UsageStats usageStats = (UsageStats) target;
                DataTuple pendingVideoFormat = usageStats.pendingVideoFormat;
                if (pendingVideoFormat != null) {
                    TrackFormat format = (TrackFormat) pendingVideoFormat.value;
                    // Fill in the size of a pending video format that has no height yet.
                    if (format.height == -1) {
                        TrackFormatBuilder formatBuilder = new TrackFormatBuilder(format);
                        formatBuilder.width = params.width;
                        formatBuilder.height = params.height;
                        TrackFormat modifiedFormat = new TrackFormat(formatBuilder);
                        // TrackFormat is rebuilt through a builder and the tuple replaced with the
                        // same code and label. handleEvents reports a pending video format only
                        // once its height is not -1, so this fill-in is what lets a size-less
                        // format be reported.
                        usageStats.pendingVideoFormat = new DataTuple(modifiedFormat, pendingVideoFormat.code, (String) pendingVideoFormat.label, 4);
                    }
                }
                int width = params.width;
                return;
        }
    }

    /**
     * Scans one camera frame for barcodes. Kind 28 uses a QrScannerFragment and every other kind a
     * CarWashScannerFragment; both branches otherwise follow the same steps, differing only in
     * handler and listener arguments.
     */
    @Override
    public final void onResult(ImageProxy result) {
        ImageInfo info = result.getImageInfo();
        int kindId = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kindId) {
            case 28: {
                QrScannerFragment fragment = (QrScannerFragment) target;
                Ref.BooleanRef found = (Ref.BooleanRef) payload;
                String[] permissions = QrScannerFragment.PERMISSIONS_CAMERA;
                AppUtils.requireNonNullParameter(fragment, "this$0");
                AppUtils.requireNonNullParameter(found, "$found");
                Image image = result.getImage();
                // A proxy without a backing image returns at once: no scan is started and no
                // listener receives the proxy.
                if (image != null) {
                    InputImage inputImage = InputImage.fromMediaImage(image, info.getRotationDegrees());
                    BarcodeScanner barcodeScannerImpl = fragment.barcodeScanner;
                    // An unset scanner is reported through throwUninitialized; the following throw
                    // null ends the branch in a NullPointerException if that call ever returns.
                    if (barcodeScannerImpl == null) {
                        AppUtils.throwUninitialized("scanner");
                        throw null;
                    }
                    Task task = barcodeScannerImpl.process(inputImage);
                    ScanResultHandler handler = new ScanResultHandler(found, 3, fragment);
                    SuccessListenerAdapter listener = new SuccessListenerAdapter(3, handler);
                    task.getClass();
                    // Success and failure listeners run on the main-thread executor. The Tasks API
                    // also runs the executor-less completion listener on the main thread, and that
                    // listener receives the proxy whether the scan succeeded or failed.
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, listener);
                    task.addOnFailureListener(executor, new SwitchDispatcher(2));
                    task.addOnCompleteListener(new ImageCloseAction(result, 0));
                }
                return;
            }
            // Same flow as kind 28 with the car wash fragment and its own listener arguments.
            default: {
                CarWashScannerFragment fragment = (CarWashScannerFragment) target;
                Ref.BooleanRef found = (Ref.BooleanRef) payload;
                String[] permissions = CarWashScannerFragment.PERMISSIONS_CAMERA;
                AppUtils.requireNonNullParameter(fragment, "this$0");
                AppUtils.requireNonNullParameter(found, "$found");
                Image image = result.getImage();
                if (image != null) {
                    InputImage inputImage = InputImage.fromMediaImage(image, info.getRotationDegrees());
                    BarcodeScanner barcodeScannerImpl = fragment.barcodeScanner;
                    if (barcodeScannerImpl == null) {
                        AppUtils.throwUninitialized("scanner");
                        throw null;
                    }
                    Task task = barcodeScannerImpl.process(inputImage);
                    ScanResultHandler handler = new ScanResultHandler(found, 4, fragment);
                    SuccessListenerAdapter listener = new SuccessListenerAdapter(4, handler);
                    task.getClass();
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, listener);
                    task.addOnFailureListener(executor, new SwitchDispatcher(3));
                    task.addOnCompleteListener(new ImageCloseAction(result, 1));
                }
                return;
            }
        }
    }

    /**
     * Handles one batch of player events. It first updates the session tracker per event, then
     * reports to the platform playback session in a fixed order. Reports come in this order: DRM
     * type, any pending error, format changes, network type change and playback state change.
     * Sessions are finished last when event 1028 is present.
     */
    @Override
    public final void handleEvents(Object obj, EventFlags flags) {
        EventCollector collector = (EventCollector) this.target;
        PlayerApi player = (PlayerApi) this.payload;
        Target target = (Target) obj;
        // Pairs the batch's flags with the collector's event times; flags are read from the flags
        // field and EventStamps from the data SparseArray, keyed by event id.
        MultiTaskHandler multiTaskHandler = new MultiTaskHandler(flags, collector.eventTimes);
        UsageStats usageStats = (UsageStats) target;
        usageStats.getClass();
        // An empty batch does nothing at all, not even the network or state checks.
        if (((EventFlags) multiTaskHandler.flags).size() != 0) {
            for (int i = 0; i < ((EventFlags) multiTaskHandler.flags).size(); i++) {
                int event = ((EventFlags) multiTaskHandler.flags).get(i);
                EventStamp eventStamp = (EventStamp) ((SparseArray) multiTaskHandler.data).get(event);
                // Every flagged event must have a stamp; a missing one throws NullPointerException
                // through getClass.
                eventStamp.getClass();
                // Event 0 swaps the tracker's timeline and prunes sessions, event 11 updates with
                // the last discontinuity reason, and every other event takes the general update.
                if (event == 0) {
                    UsageTracker usageTracker = usageStats.sessionTracker;
                    // The timeline swap, session removal and follow-up update all run under the
                    // tracker's monitor, so they happen as one step for code that locks the
                    // tracker.
                    synchronized (usageTracker) {
                        usageTracker.listener.getClass();
                        MediaTimeline previousTimeline = usageTracker.currentTimeline;
                        usageTracker.currentTimeline = eventStamp.timeline;
                        // Removal goes through the iterator, which is what allows deleting entries
                        // from the session map during the loop without
                        // ConcurrentModificationException.
                        Iterator iterator = usageTracker.sessions.values().iterator();
                        while (iterator.hasNext()) {
                            SessionDescriptor session = (SessionDescriptor) iterator.next();
                            // A session is kept only if it resolves from the old timeline into the
                            // new one and is not finished at this stamp; failing either test
                            // removes it.
                            if (session.resolveToTimeline(previousTimeline, usageTracker.currentTimeline) && !session.isFinishedAt(eventStamp)) {
                                continue;
                            }
                            iterator.remove();
                            // Only sessions marked created notify the listener, and the current
                            // session id is cleared when the removed session was the current one.
                            if (session.created) {
                                if (session.sessionId.equals(usageTracker.currentSessionId)) {
                                    usageTracker.currentSessionId = null;
                                }
                                SessionListener listener = usageTracker.listener;
                                String sessionId = session.sessionId;
                                ((UsageStats) listener).onSessionFinished(eventStamp, sessionId);
                            }
                        }
                        // Runs after pruning, so only the surviving sessions are updated for the
                        // new timeline.
                        usageTracker.updateSessionsForTimeline(eventStamp);
                    }
                } else if (event == 11) {
                    usageStats.sessionTracker.updateSessionsWithDiscontinuity(eventStamp, usageStats.lastReason);
                } else {
                    usageStats.sessionTracker.updateSessions(eventStamp);
                }
            }
            // One clock reading timestamps every report of this batch, each measured from
            // usageStats.startTimeMs.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (multiTaskHandler.isSet(0)) {
                EventStamp eventStamp = (EventStamp) ((SparseArray) multiTaskHandler.data).get(0);
                eventStamp.getClass();
                // Timeline and DRM metrics are updated only while a metrics builder exists;
                // without one those steps are skipped.
                if (usageStats.metricsBuilder != null) {
                    usageStats.maybeUpdateTimeline(eventStamp.timeline, eventStamp.periodId);
                }
            }
            if (multiTaskHandler.isSet(2) && usageStats.metricsBuilder != null) {
                UnmodifiableListIterator groupIterator = ((PlayerImpl) player).getCurrentTracks().groups.listIterator(0);
                DrmInitData drmData;
                // Find the DRM data of the first selected track that has any.
                search:
                while (true) {
                    // Scans groups and tracks in order and stops at the first selected track whose
                    // format has DRM data; if none has any, drmData stays null and no DRM type is
                    // set.
                    if (!groupIterator.hasNext()) {
                        drmData = null;
                        break;
                    }
                    TrackGroupInfo groupInfo = (TrackGroupInfo) groupIterator.next();
                    for (int i = 0; i < groupInfo.length; i++) {
                        if (groupInfo.selected[i]) {
                            drmData = groupInfo.group.formats[i].drmInitData;
                            if (drmData != null) {
                                break search;
                            }
                        }
                    }
                }
                if (drmData != null) {
                    PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) usageStats.metricsBuilder;
                    int i = 0;
                    // Takes the first scheme whose UUID matches one of the three DrmUuids
                    // constants, giving 3, 2 or 6, and skips others. If no scheme matches, i runs
                    // past schemeDataCount and the type is 1. For schemes [unmatched, PlayReady]
                    // i=0 is skipped and i=1 gives 2.
                    while (true) {
                        int drmType;
                        if (i < drmData.schemeDataCount) {
                            UUID uuid = drmData.get(i).uuid;
                            if (uuid.equals(DrmUuids.WIDEVINE)) {
                                drmType = 3;
                            } else if (uuid.equals(DrmUuids.PLAYREADY)) {
                                drmType = 2;
                            } else {
                                if (!uuid.equals(DrmUuids.CLEARKEY)) {
                                    i++;
                                    continue;
                                }
                                drmType = 6;
                            }
                        } else {
                            drmType = 1;
                        }
                        MetricsCompat.setDrmType(builder, drmType);
                        break;
                    }
                }
            }
            // Counts batches containing event 1011, not occurrences: isSet adds at most one per
            // call.
            if (multiTaskHandler.isSet(1011)) {
                usageStats.flaggedEvents++;
            }
            PlayerError pendingError = usageStats.pendingError;
            // Every branch below assigns 8. That value only reaches the network report when the
            // observer returns 9, whose case leaves networkType unchanged.
            int networkType;
            if (pendingError == null) {
                networkType = 8;
            } else {
                // Load state 4 selects code 10 over 11 for content-type and parse failures below.
                boolean loadFailed = usageStats.loadState == 4;
                int errorCode = pendingError.errorCode;
                CodePair errorInfo;
                // Error code 1001 skips cause inspection and gets code 20 directly.
                if (errorCode != 1001) {
                    boolean rendererError;
                    int formatSupport;
                    // Only a RendererPlayerError carries a renderer type and format support; any
                    // other error is treated as non-renderer with support 0.
                    if (pendingError instanceof RendererPlayerError) {
                        RendererPlayerError playerError = (RendererPlayerError) pendingError;
                        rendererError = playerError.type == 1;
                        formatSupport = playerError.formatSupport;
                    } else {
                        rendererError = false;
                        formatSupport = 0;
                    }
                    Throwable errorCause = pendingError.getCause();
                    // The classification needs a cause; an error without one throws
                    // NullPointerException here.
                    errorCause.getClass();
                    if (errorCause instanceof IOException) {
                        // InvalidResponseCodeException is tested before the general HTTP/UDP branch so that
                        // the response code is kept as the sub-error code.
                        if (errorCause instanceof HttpDataSource.InvalidResponseCodeException) {
                            HttpDataSource.InvalidResponseCodeException statusException = (HttpDataSource.InvalidResponseCodeException) errorCause;
                            // The HTTP status becomes the sub-code, e.g. a 404 response gives
                            // CodePair(5, 404, 1).
                            errorInfo = new CodePair(5, statusException.responseCode, 1);
                            networkType = 8;
                        } else if (errorCause instanceof HttpDataSource.InvalidContentTypeException || errorCause instanceof ParseFailure) {
                            errorInfo = new CodePair(loadFailed ? 10 : 11, 0, 1);
                            networkType = 8;
                        } else {
                            boolean httpSource = errorCause instanceof HttpDataSource.HttpDataSourceException;
                            if (httpSource || errorCause instanceof UdpDataSource.UdpDataSourceException) {
                                // When the observer reports network type 1, an HTTP or UDP failure
                                // gets code 3 whatever its nested cause.
                                if (NetworkTypeObserver.getInstance(usageStats.context).getNetworkType() == 1) {
                                    errorInfo = new CodePair(3, 0, 1);
                                } else {
                                    Throwable cause = errorCause.getCause();
                                    // The nested cause chooses the code: UnknownHostException
                                    // gives 6, SocketTimeoutException gives 7, an
                                    // HttpDataSourceException of type 1 gives 4, and anything else
                                    // gives 8.
                                    errorInfo = cause instanceof UnknownHostException ? new CodePair(6, 0, 1)
                                            : cause instanceof SocketTimeoutException ? new CodePair(7, 0, 1)
                                            : httpSource && ((HttpDataSource.HttpDataSourceException) errorCause).type == 1 ? new CodePair(4, 0, 1) : new CodePair(8, 0, 1);
                                }
                                networkType = 8;
                            } else if (errorCode == 1002) {
                                errorInfo = new CodePair(21, 0, 1);
                                networkType = 8;
                            } else if (!(errorCause instanceof DrmSession.DrmSessionException)) {
                                // A missing file whose own cause has errno EACCES gets 32, any
                                // other missing file 31; the SDK check guards ErrnoException,
                                // which exists from API 21.
                                if (errorCause instanceof FileDataSource.FileDataSourceException && errorCause.getCause() instanceof FileNotFoundException) {
                                    Throwable cause = errorCause.getCause();
                                    cause.getClass();
                                    Throwable rootCause = cause.getCause();
                                    errorInfo = android.os.Build.VERSION.SDK_INT >= 21 && rootCause instanceof ErrnoException
                                            && ((ErrnoException) rootCause).errno == OsConstants.EACCES
                                            ? new CodePair(32, 0, 1) : new CodePair(31, 0, 1);
                                } else {
                                    errorInfo = new CodePair(9, 0, 1);
                                }
                                networkType = 8;
                            } else {
                                // A DrmSessionException must have a cause; a null cause throws here.
                                Throwable cause = errorCause.getCause();
                                cause.getClass();
                                int sdkInt = android.os.Build.VERSION.SDK_INT;
                                // The state exception's diagnostic text is parsed to an int,
                                // drmErrorCode maps it to the main code, and the parsed value is
                                // kept as the sub-code.
                                if (sdkInt >= 21 && cause instanceof MediaDrm.MediaDrmStateException) {
                                    int diagnosticCode = com.google.android.exoplayer2.util.Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaDrm.MediaDrmStateException) cause).getDiagnosticInfo());
                                    int drmCode = UsageStats.drmErrorCode(diagnosticCode);
                                    errorInfo = new CodePair(drmCode, diagnosticCode, 1);
                                    networkType = 8;
                                } else {
                                    // Each SDK check matches the API level at which that exception
                                    // class was added: 23 for MediaDrmResetException and 18 for
                                    // the two others.
                                    if (sdkInt >= 23 && cause instanceof MediaDrmResetException) {
                                        errorInfo = new CodePair(27, 0, 1);
                                    } else if (sdkInt >= 18 && cause instanceof NotProvisionedException) {
                                        errorInfo = new CodePair(24, 0, 1);
                                    } else if (sdkInt >= 18 && cause instanceof DeniedByServerException) {
                                        errorInfo = new CodePair(29, 0, 1);
                                    } else if (cause instanceof UnsupportedDrmException) {
                                        errorInfo = new CodePair(23, 0, 1);
                                    } else {
                                        // Expired keys give 28; any other DRM cause not matched
                                        // above gives 30.
                                        int drmCode = cause instanceof KeysExpiredException ? 28 : 30;
                                        errorInfo = new CodePair(drmCode, 0, 1);
                                    }
                                    networkType = 8;
                                }
                            }
                        }
                    } else {
                        networkType = 8;
                        // Non-IO causes are matched in this order, so a renderer error with format
                        // support 0 or 1 gets 35 even when its cause is also a decoder exception.
                        if (rendererError && (formatSupport == 0 || formatSupport == 1)) {
                            errorInfo = new CodePair(35, 0, 1);
                        } else if (rendererError && formatSupport == 3) {
                            errorInfo = new CodePair(15, 0, 1);
                        } else if (rendererError && formatSupport == 2) {
                            errorInfo = new CodePair(23, 0, 1);
                        } else if (errorCause instanceof MediaCodecRenderer.DecoderInitializationException) {
                            int diagnosticCode = com.google.android.exoplayer2.util.Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaCodecRenderer.DecoderInitializationException) errorCause).diagnosticInfo);
                            errorInfo = new CodePair(13, diagnosticCode, 1);
                        } else if (errorCause instanceof MediaCodecDecoderException) {
                            int diagnosticCode = com.google.android.exoplayer2.util.Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaCodecDecoderException) errorCause).diagnosticInfo);
                            errorInfo = new CodePair(14, diagnosticCode, 1);
                        } else if (errorCause instanceof OutOfMemoryError) {
                            errorInfo = new CodePair(14, 0, 1);
                        } else if (errorCause instanceof AudioSink.InitializationException) {
                            AudioSink.InitializationException initError = (AudioSink.InitializationException) errorCause;
                            errorInfo = new CodePair(17, initError.audioTrackState, 1);
                        } else if (errorCause instanceof AudioSink.WriteException) {
                            AudioSink.WriteException writeError = (AudioSink.WriteException) errorCause;
                            errorInfo = new CodePair(18, writeError.errorCode, 1);
                        } else if (android.os.Build.VERSION.SDK_INT < 16 || !(errorCause instanceof MediaCodec.CryptoException)) {
                            errorInfo = new CodePair(22, 0, 1);
                        } else {
                            int cryptoCode = ((MediaCodec.CryptoException) errorCause).getErrorCode();
                            int drmCode = UsageStats.drmErrorCode(cryptoCode);
                            errorInfo = new CodePair(drmCode, cryptoCode, 1);
                        }
                    }
                } else {
                    errorInfo = new CodePair(20, 0, 1);
                    networkType = 8;
                }
                // The event carries the time since session start, both codes and the error itself.
                PlaybackErrorEvent event = MetricsBuilders.errorEvent().setTimeSinceCreatedMillis(elapsedRealtime - usageStats.startTimeMs)
                        .setErrorCode(errorInfo.code).setSubErrorCode(errorInfo.subCode).setException(pendingError).build();
                usageStats.playbackSession.reportPlaybackErrorEvent(event);
                // Clearing pendingError makes each error reported once; a later batch reports only
                // a newly set error.
                usageStats.hasUnreportedEvents = true;
                usageStats.pendingError = null;
            }
            // On a track change, if at least one of video, audio or text is selected, each
            // unselected type is reported with code 0 and no format. If none is selected nothing
            // is reported.
            if (multiTaskHandler.isSet(2)) {
                TracksInfo tracks = ((PlayerImpl) player).getCurrentTracks();
                boolean videoSelected = tracks.isTypeSelected(2);
                boolean audioSelected = tracks.isTypeSelected(1);
                boolean textSelected = tracks.isTypeSelected(3);
                if (videoSelected || audioSelected || textSelected) {
                    if (!videoSelected) {
                        usageStats.reportVideoFormat(0, elapsedRealtime, null);
                    }
                    if (!audioSelected) {
                        usageStats.reportAudioFormat(0, elapsedRealtime, null);
                    }
                    if (!textSelected) {
                        usageStats.reportTextFormat(0, elapsedRealtime, null);
                    }
                }
            }
            // Pending formats are reported only when canReportFormat allows. Video additionally
            // waits until its height is known, so a format with height -1 stays pending until
            // applyFormat fills it in.
            if (usageStats.canReportFormat(usageStats.pendingVideoFormat)) {
                DataTuple pending = usageStats.pendingVideoFormat;
                TrackFormat format = (TrackFormat) pending.value;
                if (format.height != -1) {
                    usageStats.reportVideoFormat(pending.code, elapsedRealtime, format);
                    usageStats.pendingVideoFormat = null;
                }
            }
            if (usageStats.canReportFormat(usageStats.pendingAudioFormat)) {
                DataTuple pending = usageStats.pendingAudioFormat;
                TrackFormat format = (TrackFormat) pending.value;
                usageStats.reportAudioFormat(pending.code, elapsedRealtime, format);
                usageStats.pendingAudioFormat = null;
            }
            if (usageStats.canReportFormat(usageStats.pendingTextFormat)) {
                DataTuple pending = usageStats.pendingTextFormat;
                TrackFormat format = (TrackFormat) pending.value;
                usageStats.reportTextFormat(pending.code, elapsedRealtime, format);
                usageStats.pendingTextFormat = null;
            }
            // Maps the observer's network type to the metrics network type. Case 9 keeps the
            // earlier 8, and any value without a case, such as 6 or 8, gives 1.
            switch (NetworkTypeObserver.getInstance(usageStats.context).getNetworkType()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            // A network event is sent only on change, so repeated batches on the same network
            // report nothing.
            if (networkType != usageStats.currentNetworkType) {
                usageStats.currentNetworkType = networkType;
                NetworkEvent event = MetricsBuilders.networkEvent().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - usageStats.startTimeMs)
                        .build();
                usageStats.playbackSession.reportNetworkEvent(event);
            }
            PlayerImpl playerImpl = (PlayerImpl) player;
            // The flagged marker survives only while the player state stays 2; any other state
            // clears it.
            if (playerImpl.getPlaybackState() != 2) {
                usageStats.flagged = false;
            }
            playerImpl.verifyThread();
            // With no player error the errored marker is cleared; with an error it is set only
            // when event 10 is in this batch, otherwise it keeps its previous value.
            if (playerImpl.playbackInfo.playbackError == null) {
                usageStats.playerErrored = false;
            } else if (multiTaskHandler.isSet(10)) {
                usageStats.playerErrored = true;
            }
            // Priority order: flagged gives 5, errored 13, player state 4 gives 11, then state 2
            // and 3 variants. State 1 after any earlier state gives 12, and anything else keeps
            // the current state. For state 3 with playWhenReady true, suppression gives 9 and none
            // gives 3.
            int playerState = playerImpl.getPlaybackState();
            int state;
            if (usageStats.flagged) {
                state = 5;
            } else if (usageStats.playerErrored) {
                state = 13;
            } else if (playerState == 4) {
                state = 11;
            } else if (playerState == 2) {
                int currentState = usageStats.currentPlaybackState;
                // In state 2, a current state of 0 or 2 yields 2. Otherwise playWhenReady false
                // gives 7, suppressed playback 10 and unsuppressed playback 6.
                if (currentState != 0 && currentState != 2) {
                    if (!playerImpl.getPlayWhenReady()) {
                        state = 7;
                    } else {
                        playerImpl.verifyThread();
                        if (playerImpl.playbackInfo.suppressionReason != 0) {
                            state = 10;
                        } else {
                            state = 6;
                        }
                    }
                } else {
                    state = 2;
                }
            } else if (playerState == 3) {
                if (!playerImpl.getPlayWhenReady()) {
                    state = 4;
                } else {
                    playerImpl.verifyThread();
                    if (playerImpl.playbackInfo.suppressionReason != 0) {
                        state = 9;
                    } else {
                        state = 3;
                    }
                }
            } else if (playerState == 1 && usageStats.currentPlaybackState != 0) {
                state = 12;
            } else {
                state = usageStats.currentPlaybackState;
            }
            // A state event is emitted only when the derived state differs, and
            // hasUnreportedEvents is set with it.
            if (usageStats.currentPlaybackState != state) {
                usageStats.currentPlaybackState = state;
                usageStats.hasUnreportedEvents = true;
                PlaybackStateEvent event = MetricsBuilders.stateEvent().setState(usageStats.currentPlaybackState)
                        .setTimeSinceCreatedMillis(elapsedRealtime - usageStats.startTimeMs).build();
                usageStats.playbackSession.reportPlaybackStateEvent(event);
            }
            // Finishing all sessions is the last step, after this batch's metrics have been
            // reported.
            if (multiTaskHandler.isSet(1028)) {
                UsageTracker usageTracker = usageStats.sessionTracker;
                EventStamp eventStamp = (EventStamp) ((SparseArray) multiTaskHandler.data).get(1028);
                eventStamp.getClass();
                usageTracker.finishAllSessions(eventStamp);
            }
        }
    }

    /**
     * Does nothing for every kind.
     */
    @Override
    public final void onReset() {
    }

    /**
     * Runs the task at once on the calling thread: kind 18 deletes the sessions of the payload's
     * ids, any other kind runs runTask.
     */
    public final Object execute() {
        if (this.kind == 18) {
            deleteSessions();
            return null;
        }
        return runTask();
    }

    /**
     * Deletes the rows of apm_session_table whose core_session_id is in the payload list and logs
     * the count with the ids. Without a database manager nothing happens. An exception is logged
     * to both the diagnostics reporter and InstabugLog and then swallowed, so callers never see
     * it.
     */
    public final void deleteSessions() {
        TaskDispatcher taskDispatcher = (TaskDispatcher) this.target;
        List list = (List) this.payload;
        taskDispatcher.getClass();
        DatabaseManager databaseManager = CoreServices.getDatabaseManager();
        if (databaseManager != null) {
            Config config = databaseManager.openDatabase();
            try {
                // The ids go in as bind arguments, one per placeholder, so the placeholder count
                // from makePlaceholders must equal the list size.
                int deleted = config.delete("apm_session_table", "core_session_id IN " + TaskDispatcher.makePlaceholders(list.size()),
                        (String[]) list.toArray(new String[0]));
                DiagnosticsReporter diagnosticsReporter = (DiagnosticsReporter) taskDispatcher.secondary;
                StringBuilder sb = new StringBuilder("Deleted ");
                sb.append(deleted);
                sb.append(" row/s associated with session IDs: ");
                // Joins the ids with commas and no trailing comma, e.g. [a, b] becomes "a,b";
                // elements must be CharSequence or the cast throws.
                StringBuilder ids = new StringBuilder();
                Iterator it = list.iterator();
                if (it.hasNext()) {
                    while (true) {
                        ids.append((CharSequence) it.next());
                        if (!it.hasNext()) {
                            break;
                        }
                        ids.append((CharSequence) ",");
                    }
                }
                sb.append(ids.toString());
                String message = sb.toString();
                diagnosticsReporter.getClass();
                DiagnosticsReporter.debug(message);
            } catch (Exception e) {
                DiagnosticsReporter diagnosticsReporter = (DiagnosticsReporter) taskDispatcher.secondary;
                StringBuilder sb = new StringBuilder("Error while deleting sessions: ");
                sb.append(e.getMessage());
                diagnosticsReporter.error(sb.toString(), e);
                InstabugLog.log(0, "Error while deleting sessions: " + e.getMessage(), e);
            }
        }
    }

    /**
     * On success, passes the returned ReviewInfo to launchReviewFlow with the prompter's host,
     * cast to NavigationBaseActivity, and attaches a completion listener. On failure only logs the
     * failure through Timber.
     */
    @Override
    public final void onComplete(Task task) {
        ReviewPrompter prompter = (ReviewPrompter) this.target;
        ApiStore apiStore = (ApiStore) this.payload;
        prompter.getClass();
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            apiStore.launchReviewFlow((NavigationBaseActivity) prompter.host, reviewInfo).addOnCompleteListener(new SwitchDispatcher(1));
        } else {
            Objects.toString(task.getException());
            Object[] args = new Object[0];
            timber.log.Timber.e("review info request failed", args);
        }
    }

    /**
     * Attaches the completer of a CallbackToFutureAdapter future and returns the tag that the
     * adapter uses in the future's description. Kind 0 serves still capture, 2 a sized surface and
     * 3 camera provider setup; any other kind serves a preview surface.
     */
    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer request) {
        switch (this.kind) {
            case 0: {
                Response response = (Response) this.target;
                CaptureConfig captureConfig = (CaptureConfig) this.payload;
                response.getClass();
                // The completer travels inside the session event handler, so the future completes
                // from the capture config's callback.
                captureConfig.addCallback(new SessionEventHandler(response, request));
                return "submitStillCapture";
            }
            case 2: {
                SizedSurface sizedSurface = (SizedSurface) this.target;
                Size size = (Size) this.payload;
                // Only stores the completer; the future completes when whoever later reads
                // sizedSurface.completer sets it.
                sizedSurface.completer = request;
                return "SettableFuture size: " + size + " hashCode: " + sizedSurface.hashCode();
            }
            case 3: {
                androidx.camera.lifecycle.c_2 provider = (androidx.camera.lifecycle.c_2) this.target;
                CameraSetup setup = (CameraSetup) this.payload;
                synchronized (provider.a) {
                    FutureChain chain = FutureChain.from(provider.c);
                    ReceiptCallbackDispatcher receiptCallbackDispatcher = new ReceiptCallbackDispatcher(setup, 2);
                    DirectExecutor executor = CameraExecutors.direct();
                    chain.getClass();
                    // Both the transform and the callback run on the direct executor, and the
                    // completer reaches the callback inside the TypedHolder.
                    Futures.addCallback(Futures.transformAsync(chain, receiptCallbackDispatcher, executor),
                            new TypedHolder(provider, request, setup, 9), CameraExecutors.direct());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            default: {
                TexturePreview preview = (TexturePreview) this.target;
                Surface surface = (Surface) this.payload;
                preview.getClass();
                Logger.d("TextureViewImpl", "Surface set on Preview.");
                // Provides the payload surface on the direct executor, and the result listener
                // wraps the completer so the future completes when the surface request reports
                // back.
                preview.surfaceRequest.provideSurface(surface, CameraExecutors.direct(), new androidx.activity.m_2(request, 4));
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]";
            }
        }
    }

    /**
     * Runs the returning task for the kind. Kind 19 loads a session's experiments, 22 opens a
     * preferences store, 23 stages a key removal and 24 checks a key. Any other kind records an
     * app termination.
     */
    @Override
    public final Object runTask() {
        int kindId = this.kind;
        Object none = null;
        Object payload = this.payload;
        Object target = this.target;
        switch (kindId) {
            case 19: {
                ExperimentsManager experimentsManager = (ExperimentsManager) target;
                String[] selectionArgs = new String[1];
                // The one-element array is both the query's bind argument and the session id
                // null-checked next.
                String sessionId = selectionArgs[0] = (String) payload;
                AppUtils.requireNonNullParameter(experimentsManager, "this$0");
                AppUtils.requireNonNullParameter(sessionId, "$sessionId");
                configuration.Config config = experimentsManager.config;
                config.getClass();
                List list;
                // A successful query breaks out with the parsed list; a null cursor or any
                // exception falls through to the empty list, after logging the exception in that
                // case.
                query: {
                    try {
                        Cursor cursor = ((DatabaseManager) config.databaseManager).openDatabase()
                                .query("apm_experiment", new String[]{"experiment_array"}, "session_id = ?", selectionArgs);
                        if (cursor != null) {
                            list = config.readExperiments(cursor);
                            break query;
                        }
                    } catch (Exception e) {
                        ((DiagnosticsReporter) config.logger).error("DB execution a sql failed", e);
                        InstabugLog.log(0, "DB execution a sql failed", e);
                    }
                    list = java.util.Collections.EMPTY_LIST;
                }
                // An empty result becomes null, so the caller gets null both for no rows and for a
                // failed query.
                return !list.isEmpty() ? list : none;
            }
            case 22: {
                Context context = (Context) target;
                String name = (String) payload;
                AppUtils.requireNonNullParameter(context, "$context");
                AppUtils.requireNonNullParameter(name, "$name");
                // Mode 0 is Context.MODE_PRIVATE; a null preferences object yields null instead of
                // a store.
                SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
                return sharedPreferences != null ? new KeyValueStore2(sharedPreferences) : none;
            }
            case 23: {
                PrefsEditor prefsEditor = (PrefsEditor) target;
                String key = (String) payload;
                AppUtils.requireNonNullParameter(prefsEditor, "this$0");
                // The removal is only staged on the editor and not committed here; the same editor
                // is returned for further chained changes.
                prefsEditor.editor.remove(key);
                return prefsEditor;
            }
            case 24: {
                KeyValueStore2 keyValueStore = (KeyValueStore2) target;
                String key = (String) payload;
                AppUtils.requireNonNullParameter(keyValueStore, "this$0");
                // The result is autoboxed to a Boolean to fit the Object return type.
                return keyValueStore.preferences.contains(key);
            }
            default: {
                Context context = (TerminationsDetectorService) target;
                SingletonHolder singletonHolder = (SingletonHolder) payload;
                DetectorCompanion companion = TerminationsDetectorService.a;
                AppUtils.requireNonNullParameter(context, "$this_runCatching");
                AppUtils.requireNonNullParameter(singletonHolder, "$this_with");
                // The application context is used for the write, and its null check throws before
                // anything is recorded.
                Context applicationContext = context.getApplicationContext();
                AppUtils.requireNonNullConcat(applicationContext, "applicationContext");
                long currentTimeMillis = System.currentTimeMillis();
                SessionRef session = SessionSource.current();
                TerminationStateWriter writer = TerminationStateWriter.INSTANCE;
                // The report combines the current session with the wall-clock time and is written
                // through the state writer before the database insert.
                TerminationReport report = new TerminationReport(session, currentTimeMillis);
                writer.write(report, applicationContext);
                TerminationStore store = singletonHolder.getTerminationStore();
                Context appContext = context.getApplicationContext();
                AppUtils.requireNonNullConcat(appContext, "applicationContext");
                Object insertResult;
                try {
                    com.bumptech.glide.f_2.k("IBG-CR", AppUtils.concatString(report.id, "DB->Inserting termination "));
                    insertResult = DatabaseManager.getInstance().openDatabase().insert("terminations_table", TerminationStore.toContentValues(report));
                } catch (Throwable e) {
                    insertResult = kotlin.ResultKt.createFailure(e);
                }
                ((Number) TerminationStore.getOrDefault(insertResult, -1L, "Failed to insert termination")).longValue();
                SingletonHolder holder = SingletonHolder.INSTANCE;
                // Trims the termination store with a limit of 100 after the new row is inserted.
                store.trimToLimit(100, appContext);
                ((SessionIncidentManager) IncidentServices.getIncidentManager()).onIncident(report, 0);
                // Returns Unit so the Kotlin-style caller gets a non-null value when the record
                // completes.
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
