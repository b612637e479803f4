/*
 * Gathers unrelated adapter and helper code in one class that implements many small callback,
 * parser and factory interfaces. It covers URL percent-encoding and decoding, query-string
 * splitting and joining, HTTP header and default-port checks, a cipher-suite registry kept under
 * the class lock, JSON readers for a memory-region record and for animation points, session
 * classification from stored stitching preferences, executor and task-runner lookups made under
 * the core singleton's monitor, and encoder registration on an encoder config. Most methods stand
 * alone. canonicalize calls isPercentEncodedAt, getEventsStore calls createTaskRunner, and
 * runOnIoExecutor calls getIoExecutor. newCipherSuite and getCipherSuite share the
 * CipherSuite.INSTANCES map.
 */
package app.adapters;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import kotlin.jvm.internal.Intrinsics;

import subtitle.ModelInfo;
import app.core.ModelInfoEncoder;
import subtitle.ModelOptions;
import subtitle.ModelOptionsEncoder;
import subtitle.ImageInfo;
import subtitle.ImageInfoEncoder;
import subtitle.ImageFormat;
import subtitle.ImageFormatEncoder;
import subtitle.ImageSize;
import subtitle.ImageSizeEncoder;
import subtitle.InputInfo;
import subtitle.InputInfoEncoder;
import subtitle.OutputInfo;
import subtitle.OutputInfoEncoder;
import subtitle.InferenceStats;
import app.core.InferenceStatsEncoder;
import subtitle.LatencyStats;
import subtitle.LatencyStatsEncoder;
import subtitle.SessionInfo;
import subtitle.SessionInfoEncoder;
import app.subtitle.HttpMethod;
import subtitle.HttpMethodEncoder;
import subtitle.SystemInfo;
import subtitle.SystemInfoEncoder;
import subtitle.DeviceInfo;
import subtitle.DeviceInfoEncoder;
import subtitle.AppInfo;
import subtitle.AppInfoEncoder;
import subtitle.SdkInfo;
import subtitle.SdkInfoEncoder;
import subtitle.FeatureInfo;
import subtitle.FeatureInfoEncoder;
import subtitle.DownloadInfo;
import subtitle.DownloadInfoEncoder;
import subtitle.DownloadStatus;
import subtitle.DownloadStatusEncoder;
import subtitle.DownloadOptions;
import subtitle.DownloadOptionsEncoder;
import subtitle.CacheInfo;
import subtitle.CacheInfoEncoder;
import subtitle.ErrorInfo;
import subtitle.ErrorInfoEncoder;
import subtitle.ErrorDetails;
import subtitle.ErrorDetailsEncoder;
import subtitle.WarningInfo;
import subtitle.WarningInfoEncoder;
import subtitle.PipelineInfo;
import subtitle.PipelineInfoEncoder;
import subtitle.PipelineStage;
import subtitle.PipelineStageEncoder;
import subtitle.FrameInfo;
import subtitle.FrameInfoEncoder;
import subtitle.FrameStats;
import subtitle.FrameStatsEncoder;
import subtitle.CameraInfo;
import subtitle.CameraInfoEncoder;
import subtitle.CameraOptions;
import subtitle.CameraOptionsEncoder;
import subtitle.DetectorOptions;
import app.core.DetectorOptionsEncoder;
import subtitle.DetectorResult;
import subtitle.DetectorResultEncoder;
import subtitle.ClassifierOptions;
import subtitle.ClassifierOptionsEncoder;
import subtitle.ClassifierResult;
import subtitle.ClassifierResultEncoder;
import subtitle.LabelInfo;
import subtitle.LabelInfoEncoder;
import subtitle.LabelResult;
import subtitle.LabelResultEncoder;
import subtitle.TypeUtils;
import subtitle.TypeUtilsEncoder;
import subtitle.BarcodeOptions;
import subtitle.BarcodeOptionsEncoder;
import subtitle.BarcodeResult;
import subtitle.BarcodeResultEncoder;
import subtitle.FaceOptions;
import subtitle.FaceOptionsEncoder;
import subtitle.FaceResult;
import subtitle.FaceResultEncoder;
import subtitle.TextOptions;
import subtitle.TextOptionsEncoder;
import subtitle.TextResult;
import subtitle.TextResultEncoder;
import subtitle.PoseOptions;
import subtitle.PoseOptionsEncoder;
import subtitle.PoseResult;
import subtitle.PoseResultEncoder;
import subtitle.SegmenterOptions;
import subtitle.SegmenterOptionsEncoder;
import subtitle.SegmenterResult;
import subtitle.SegmenterResultEncoder;
import subtitle.TranslatorOptions;
import subtitle.TranslatorOptionsEncoder;
import app.subtitle.LogUtils;
import subtitle.LogUtilsEncoder;
import subtitle.TranslatorResult;
import subtitle.TranslatorResultEncoder;
import subtitle.LanguageInfo;
import subtitle.LanguageInfoEncoder;
import subtitle.LanguageResult;
import subtitle.LanguageResultEncoder;
import subtitle.EntityOptions;
import subtitle.EntityOptionsEncoder;
import subtitle.EntityResult;
import subtitle.EntityResultEncoder;
import subtitle.SmartReplyOptions;
import subtitle.SmartReplyOptionsEncoder;
import subtitle.SmartReplyResult;
import subtitle.SmartReplyResultEncoder;
import subtitle.DigitalInkOptions;
import subtitle.DigitalInkOptionsEncoder;
import subtitle.DigitalInkResult;
import subtitle.DigitalInkResultEncoder;
import subtitle.ObjectOptions;
import subtitle.ObjectOptionsEncoder;
import subtitle.ObjectResult;
import subtitle.ObjectResultEncoder;
import subtitle.CustomModelOptions;
import subtitle.CustomModelOptionsEncoder;
import subtitle.CustomModelResult;
import subtitle.CustomModelResultEncoder;
import subtitle.AccelerationInfo;
import subtitle.AccelerationInfoEncoder;
import subtitle.DelegateInfo;
import subtitle.DelegateInfoEncoder;
import subtitle.GpuInfo;
import subtitle.GpuInfoEncoder;
import subtitle.NnapiInfo;
import subtitle.NnapiInfoEncoder;
import subtitle.CpuInfo;
import subtitle.CpuInfoEncoder;
import subtitle.MemoryInfo;
import subtitle.MemoryInfoEncoder;
import subtitle.BatteryInfo;
import subtitle.BatteryInfoEncoder;
import subtitle.NetworkInfo;
import subtitle.NetworkInfoEncoder;
import subtitle.ThermalInfo;
import subtitle.ThermalInfoEncoder;
import subtitle.ConfigInfo;
import subtitle.ConfigInfoEncoder;
import subtitle.ConfigUpdate;
import subtitle.ConfigUpdateEncoder;
import subtitle.ExperimentInfo;
import subtitle.ExperimentInfoEncoder;
import subtitle.ValidationInfo;
import subtitle.ValidationInfoEncoder;
import subtitle.ValidationResult;
import subtitle.ValidationResultEncoder;
import subtitle.BenchmarkInfo;
import subtitle.BenchmarkInfoEncoder;
import subtitle.BenchmarkResult;
import subtitle.BenchmarkResultEncoder;
import subtitle.LoadEvent;
import subtitle.LoadEventEncoder;
import subtitle.UnloadEvent;
import subtitle.UnloadEventEncoder;
import subtitle.InitEvent;
import subtitle.InitEventEncoder;
import subtitle.CloseEvent;
import subtitle.CloseEventEncoder;
import subtitle.StartEvent;
import subtitle.StartEventEncoder;
import subtitle.ContextUtils;
import subtitle.ContextUtilsEncoder;
import subtitle.StopEvent;
import subtitle.StopEventEncoder;
import subtitle.RunEvent;
import subtitle.RunEventEncoder;
import subtitle.RetryEvent;
import subtitle.RetryEventEncoder;
import subtitle.TimeoutEvent;
import subtitle.TimeoutEventEncoder;
import subtitle.CancelEvent;
import subtitle.CancelEventEncoder;
import subtitle.UsageEvent;
import subtitle.UsageEventEncoder;
import subtitle.UsageSummary;
import subtitle.UsageSummaryEncoder;
import subtitle.AggregateStats;
import subtitle.AggregateStatsEncoder;
import subtitle.CountStats;
import subtitle.CountStatsEncoder;
import subtitle.DurationStats;
import subtitle.DurationStatsEncoder;
import subtitle.HistogramInfo;
import subtitle.HistogramInfoEncoder;
import subtitle.BucketInfo;
import subtitle.BucketInfoEncoder;
import subtitle.ThresholdInfo;
import subtitle.ThresholdInfoEncoder;
import subtitle.ScoreInfo;
import subtitle.ScoreInfoEncoder;
import subtitle.BoundingBox;
import subtitle.BoundingBoxEncoder;
import subtitle.Landmark;
import subtitle.LandmarkEncoder;
import subtitle.Contour;
import subtitle.ContourEncoder;
import subtitle.Point3d;
import subtitle.Point3dEncoder;
import subtitle.Rotation;
import subtitle.RotationEncoder;
import subtitle.Orientation;
import subtitle.OrientationEncoder;
import subtitle.ScaleInfo;
import subtitle.ScaleInfoEncoder;
import subtitle.CropInfo;
import subtitle.CropInfoEncoder;
import subtitle.PaddingInfo;
import subtitle.PaddingInfoEncoder;
import subtitle.IntervalInfo;
import subtitle.IntervalInfoEncoder;
import subtitle.ScheduleInfo;
import subtitle.ScheduleInfoEncoder;
import subtitle.TriggerInfo;
import subtitle.TriggerInfoEncoder;
import subtitle.PolicyInfo;
import subtitle.PolicyInfoEncoder;
import subtitle.ConsentInfo;
import subtitle.ConsentInfoEncoder;
import subtitle.RegionInfo;
import subtitle.RegionInfoEncoder;
import subtitle.LocaleInfo;
import subtitle.LocaleInfoEncoder;
import subtitle.VersionInfo;
import subtitle.VersionInfoEncoder;
import subtitle.BuildInfo;
import subtitle.BuildInfoEncoder;
import subtitle.PlatformInfo;
import subtitle.PlatformInfoEncoder;
import subtitle.RuntimeInfo;
import subtitle.RuntimeInfoEncoder;
import subtitle.EngineInfo;
import subtitle.EngineInfoEncoder;
import subtitle.BackendInfo;
import subtitle.BackendInfoEncoder;
import subtitle.AcceleratorInfo;
import subtitle.AcceleratorInfoEncoder;
import subtitle.TensorInfo;
import subtitle.TensorInfoEncoder;
import subtitle.TensorShape;
import subtitle.TensorShapeEncoder;
import subtitle.TensorType;
import subtitle.TensorTypeEncoder;
import subtitle.QuantizationInfo;
import subtitle.QuantizationInfoEncoder;
import subtitle.InputTensor;
import subtitle.InputTensorEncoder;
import subtitle.OutputTensor;
import subtitle.OutputTensorEncoder;
import subtitle.ModelMetadata;
import subtitle.ModelMetadataEncoder;
import subtitle.ModelSource;
import subtitle.ModelSourceEncoder;
import subtitle.RemoteModel;
import subtitle.RemoteModelEncoder;
import subtitle.LocalModel;
import subtitle.LocalModelEncoder;
import subtitle.BundledModel;
import subtitle.BundledModelEncoder;
import subtitle.ModelHash;
import subtitle.ModelHashEncoder;
import subtitle.StorageInfo;
import subtitle.StorageInfoEncoder;
import subtitle.FileInfo;
import subtitle.FileInfoEncoder;
import subtitle.RequestInfo;
import subtitle.RequestInfoEncoder;
import subtitle.ResponseInfo;
import subtitle.ResponseInfoEncoder;
import subtitle.ServerInfo;
import subtitle.ServerInfoEncoder;
import subtitle.ClientInfo;
import subtitle.ClientInfoEncoder;
import subtitle.ProfileInfo;
import subtitle.ProfileInfoEncoder;
import subtitle.EventHeader;
import subtitle.EventHeaderEncoder;
import subtitle.EventPayload;
import subtitle.EventPayloadEncoder;

import com.torlarel.app.fragment.RedeemActionListener;

import analytics.FlagLists;
import analytics.SwipeTouchListener;

import app.holder2.TaggedHolder;

import okio.Buffer;

import callbacks.Callback;

import capture.CaptureSession;

import app.chats.ContextLabeler;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.dispatch.DelegatingCallback;
import app.dispatch.ErrorLogger;

import com.google.firebase.encoders.config.EncoderConfig;


import app.events.SdkEventsTask;

import kotlin.ranges.RangesKt;

import http.CipherSuite;
import http.Response;
import http.ResponseBuilder;
import http.UrlEncoding;

import com.airbnb.lottie.parser.moshi.JsonReader.Token;

import store.KeyedValues;

import tq.l_2;

import logging.IbgLogger;

import mapping.Transformer;

import model.SettingsSnapshot;

import parsers.JsonUtils;
import parsers.ValueParser;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import platform.HeartbeatProvider;

import pools.ExecutorPool;

import prefs.PreferenceDelegate;

import kotlin.ranges.IntProgression;

import kotlin.reflect.KProperty;

import report.JsonObjectParser;
import report.ReportJson;

import runner.TaskRunner;

import sdk.InstabugCore;

import session.SessionMetadata;
import session.SessionTimes;

import session2.SessionCounter;

import session4.MicHandler;

import app.sessions.SessionDbWorker;

import settings.AnnouncementRecorder;

import com.google.android.gms.tasks.Task;
import task.TaskContinuation;
import com.google.android.gms.tasks.Tasks;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.internal.Util;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One class implements eleven interfaces, so a single instance can be passed wherever any of those
 * callbacks, parsers or factories is expected. Every field is static, so instances carry no state
 * of their own.
 */
public final class CommonAdapters implements Delegate, RedeemActionListener, ComponentFactory, TaskContinuation, ValueParser, SwipeTouchListener, ContextLabeler, Transformer, Callback, MicHandler, JsonObjectParser {
    /**
     * Twelve shared instances follow. The class has no instance fields, so they all behave alike
     * and only object identity tells them apart.
     */
    public static final CommonAdapters instanceA = new CommonAdapters();
    public static final CommonAdapters instanceB = new CommonAdapters();
    public static final CommonAdapters instanceC = new CommonAdapters();
    public static final CommonAdapters instanceD = new CommonAdapters();
    public static final CommonAdapters instanceE = new CommonAdapters();
    public static final CommonAdapters instanceF = new CommonAdapters();
    public static final CommonAdapters instanceG = new CommonAdapters();
    public static final CommonAdapters instanceD2 = new CommonAdapters();
    public static final CommonAdapters instanceE2 = new CommonAdapters();
    public static final CommonAdapters instanceH = new CommonAdapters();
    public static final CommonAdapters instanceI = new CommonAdapters();
    public static final CommonAdapters instanceL = new CommonAdapters();
    /** The adapters that the v3 session code reads a session's details through. */
    public static final CommonAdapters DEFAULT = new CommonAdapters();
    /** The key under which a coroutine context holds its Job. */
    public static final kotlin.coroutines.CoroutineContext.Key JOB_KEY = kotlinx.coroutines.Job.Key;

    @Override
    public void onLater() {
    }

    /**
     * Registers the new suite under its name and replaces any suite already stored there. This
     * method holds the class lock that getCipherSuite uses.
     */
    public static final synchronized CipherSuite newCipherSuite(CommonAdapters tag, String it) {
        // Unlike getCipherSuite, this does no TLS_/SSL_ alias lookup. Registering 'TLS_X' leaves
        // any entry stored under 'SSL_X' as it was.
        CipherSuite cipherSuite = new CipherSuite(it);
        CipherSuite.INSTANCES.put(it, cipherSuite);
        return cipherSuite;
    }

    @Override
    public void onRedeem() {
    }

    @Override
    public void onError(Exception e2) {
    }

    @Override
    public final Task unwrapBundle(Object obj) {
        // A non-Bundle argument fails this cast with ClassCastException instead of producing a
        // failed task.
        Bundle bundle = (Bundle) obj;
        // The task is already complete when returned. It holds null when the bundle is null or
        // carries the 'google.messenger' key, and otherwise holds the same bundle, so
        // continuations chained on it run without waiting.
        return Tasks.forResult(bundle != null && bundle.containsKey("google.messenger") ? null : bundle);
    }

    /**
     * Returns the argument unchanged when it is null or has no body. Otherwise it returns a
     * response rebuilt through ResponseBuilder with the body field cleared.
     */
    public static final Response stripBody(Response response) {
        // The null-safe read also covers a null response, which falls through and is returned as
        // null.
        if ((response != null ? response.body : null) != null) {
            // The builder starts from the given response, so fields other than the body come from
            // it.
            ResponseBuilder responseBuilder = new ResponseBuilder(response);
            responseBuilder.body = null;
            response = responseBuilder.build();
        }
        return response;
    }

    /**
     * How a v3 session with these times counts, by the same rule as getSessionType: one that never
     * came to the foreground is a background session; otherwise, with stitching on, a gap since the
     * last session up to the timeout stitches it to that session, and a longer gap (or no last
     * session) makes it the lead of a new one. With stitching off it counts as stitched.
     */
    public final model.SessionMetadata createMetadata(model.SessionTimes times) {
        // A foregroundTime of -1 marks a session that never reached the foreground. This is
        // checked before any preference is read.
        long startTime = times.foregroundTime;
        if (startTime == -1) {
            return new model.SessionMetadata(model.SessionMetadata.BACKGROUND);
        }
        // The counter's preferences are read through their delegates, with the same property
        // indexes getSessionType uses.
        SessionCounter counter = SessionCounter.instance;
        // Stitching is read with properties[0]. When it is off, the last-session time and the
        // timeout are never consulted.
        if (!(Boolean) SessionCounter.stitchingEnabled.getValue(counter, SessionCounter.properties[0])) {
            return new model.SessionMetadata(model.SessionMetadata.STITCHED);
        }
        long last = counter.getLastSessionTime();
        // The microsecond gap is truncated to whole seconds. For example, last 1,000,000,000 and
        // start 1,300,000,000 give 300 s, which stitches with a 600 s timeout but starts a lead
        // session with a 120 s timeout. A gap exactly equal to the timeout still stitches, because
        // only a strictly larger gap leads.
        long elapsedSeconds = last == -1 ? -1 : TimeUnit.MICROSECONDS.toSeconds(startTime - last);
        // The timeout, read via properties[2], is compared in seconds as an int.
        int timeout = ((Number) SessionCounter.sessionTimeout.getValue(counter, SessionCounter.properties[2])).intValue();
        return new model.SessionMetadata(elapsedSeconds == -1 || elapsedSeconds > timeout
                ? model.SessionMetadata.LEAD : model.SessionMetadata.STITCHED);
    }

    /**
     * Same classification as createMetadata, but for the session package's types. It reads
     * sessionTimes.startTime rather than a foreground time, returns shared SessionMetadata
     * constants instead of new objects, and emits a message for each stitching outcome.
     */
    public final SessionMetadata getSessionType(SessionTimes sessionTimes) {
        // A null argument throws at once, with the parameter reported as 'startTime'.
        Intrinsics.checkNotNullParameter(sessionTimes, "startTime");
        // Starts out assuming a new session. The branches below clear the flag when the session is
        // stitched or when stitching is off.
        boolean newSession = true;
        long startTime = sessionTimes.startTime;
        // Checked first, so a background session never reads the stitching preference.
        if (startTime == -1) {
            return SessionMetadata.BACKGROUND_SESSION;
        }
        l_2 holder = KeyedValues.holder;
        SessionCounter instance = SessionCounter.instance;
        PreferenceDelegate stitchingEnabled = SessionCounter.stitchingEnabled;
        KProperty[] properties = SessionCounter.properties;
        if ((Boolean) stitchingEnabled.getValue(instance, properties[0])) {
            long elapsedSeconds;
            // getLastSessionTime returns -1 when there was no earlier session. That -1 is copied
            // into elapsedSeconds, so the check below treats the session as new.
            if (instance.getLastSessionTime() != -1) {
                elapsedSeconds = TimeUnit.MICROSECONDS.toSeconds(startTime - instance.getLastSessionTime());
            } else {
                elapsedSeconds = instance.getLastSessionTime();
            }
            // A missing last session or a gap strictly over the timeout leaves newSession true. A
            // gap equal to the timeout, say 600 s against 600, is stitched.
            if (elapsedSeconds == -1 || elapsedSeconds > ((Number) SessionCounter.sessionTimeout.getValue(instance, properties[2])).intValue()) {
                com.bumptech.glide.f_2.U("IBG-Core", "started new billable session");
            } else {
                com.bumptech.glide.f_2.U("IBG-Core", "session stitched");
                newSession = false;
            }
        } else {
            // With stitching disabled, every session that has a start time counts as STITCHED and
            // never as a lead.
            newSession = false;
        }
        if (newSession) {
            return SessionMetadata.SESSION_LEAD;
        }
        return SessionMetadata.STITCHED;
    }

    /**
     * Hands an SdkEventsTask bound to this instance to the shared I/O pool and returns without
     * waiting. The task runs on a pool thread.
     */
    public final void runOnIoExecutor() {
        getIoExecutor().execute(new SdkEventsTask(this, 0));
    }

    /** The recorded SDK events, stored through a new task runner's database. */
    public static app.events.SdkEventsStore getEventsStore() {
        // Each call builds a fresh TaskRunner through createTaskRunner, so two stores obtained
        // here do not share a runner object.
        return new app.events.SdkEventsStore(createTaskRunner());
    }

    /**
     * Builds a runner from the core singleton's executor and callback.
     */
    public static TaskRunner createTaskRunner() {
        InstabugCore instance = InstabugCore.instance;
        TaskRunner taskRunner;
        // Both getters run under the core singleton's monitor, the same one getIoExecutor takes,
        // so the executor and callback are read as a pair.
        synchronized (instance) {
            // The core callback is wrapped in a DelegatingCallback before the runner receives it.
            taskRunner = new TaskRunner(instance.getExecutor(), new DelegatingCallback(instance.getCallback()));
        }
        return taskRunner;
    }

    /**
     * Returns the argument's toString value; a null argument throws NullPointerException.
     */
    @Override
    public final Object describe(Object src) {
        return src.toString();
    }

    @Override
    public final Object getVersionFlag() {
        List flags = FlagLists.entries;
        com.google.android.gms.internal.measurement.u7_2.b.zza();
        // The call's result is cast to Long, so any other type throws ClassCastException. It is
        // then narrowed to int, keeping only its low 32 bits. The zza() call before it runs first,
        // and its return value is ignored.
        return (int) ((Long) com.google.android.gms.internal.measurement.w7_2.B.c()).longValue();
    }

    public static ThreadPoolExecutor getIoExecutor() {
        ThreadPoolExecutor ioExecutor;
        // The pool's I/O executor is read under the core singleton's monitor.
        synchronized (InstabugCore.instance) {
            ioExecutor = ExecutorPool.getInstance().ioExecutor;
            // If the pool has no I/O executor, this fails at once with a message naming
            // getInstance().ioExecutor.
            Intrinsics.checkNotNullExpressionValue(ioExecutor, "getInstance().ioExecutor");
        }
        return ioExecutor;
    }

    /**
     * Reads one JSON object into a TaggedHolder and builds a memory region from it. name goes to
     * first, baseAddress to second, size to third and uuid to fourth.
     */
    @Override
    public final Object readFileInfo(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJson.ENCODER;
        TaggedHolder builder = new TaggedHolder(13);
        jsonReader.beginObject();
        // Keys may come in any order. Each value is consumed exactly once, by its case or by
        // skipValue, which keeps the reader aligned on the next name.
        while (jsonReader.hasNext()) {
            String next = jsonReader.nextName();
            switch (next) {
                case "name":
                    String name = jsonReader.nextString();
                    // name is the only field checked for null. A null here throws 'Null name'
                    // before the holder is touched.
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    builder.first = name;
                    break;
                case "size":
                    builder.third = jsonReader.nextLong();
                    break;
                case "uuid":
                    // uuid arrives as Base64, decoded with flag 2 (NO_WRAP), and the decoded bytes
                    // become text with CaptureSession.CHARSET. Malformed Base64 makes decode throw
                    // IllegalArgumentException.
                    byte[] bytes = Base64.decode(jsonReader.nextString(), 2);
                    builder.fourth = new String(bytes, CaptureSession.CHARSET);
                    break;
                case "baseAddress":
                    builder.second = jsonReader.nextLong();
                    break;
                default:
                    // Unknown keys are skipped whole, including nested objects or arrays.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Fields absent from the JSON keep whatever the holder's constructor set.
        jsonReader.endObject();
        return builder.buildMemoryRegion();
    }

    // Percent-encodes the code points of [pos, limit) that may not appear literally.
    public static String canonicalize(String this_, int pos2, int limit, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int i) throws java.io.EOFException {
        // The trailing mask picks defaults. Bit 0x1 resets pos to 0 and 0x2 sets the limit to the
        // string length. Bits 0x8, 0x10, 0x20 and 0x40 clear alreadyEncoded, strict, plusIsSpace
        // and unicodeAllowed, and 0x80 drops the charset, which then means UTF-8. For example, a
        // mask of 3 processes the whole string whatever pos and limit were passed.
        int pos = ((i & 1) != 0) ? 0 : pos2;
        int limit2 = ((i & 2) != 0) ? this_.length() : limit;
        boolean alreadyEncoded2 = ((i & 8) != 0) ? false : alreadyEncoded;
        boolean strict2 = ((i & 0x10) != 0) ? false : strict;
        boolean plusIsSpace2 = ((i & 0x20) != 0) ? false : plusIsSpace;
        boolean unicodeAllowed2 = ((i & 0x40) != 0) ? false : unicodeAllowed;
        Charset charset2 = ((i & 0x80) != 0) ? null : charset;
        Intrinsics.checkNotNullParameter(this_, "$this$canonicalize");
        // The first pass scans without allocating and advances only while each code point can stay
        // literal.
        int i2 = pos;
        while (i2 < limit2) {
            int codePointAt = this_.codePointAt(i2);
            // A code point stays literal only if all of these hold. It is 32 to 126, or non-ASCII
            // with unicodeAllowed. It is not in encodeSet. If it is '%', the input is already
            // encoded and, when strict, a valid %XX escape starts there. If it is '+', plus does
            // not mean space.
            if (codePointAt >= 32 && codePointAt != 127 && (codePointAt < 128 || unicodeAllowed2) && StringsKt.indexOf(encodeSet, (char) codePointAt, 0, false) < 0 && ((codePointAt != 37 || (alreadyEncoded2 && (!strict2 || isPercentEncodedAt(i2, limit2, this_)))) && (codePointAt != 43 || !plusIsSpace2))) {
                i2 += Character.charCount(codePointAt);
            } else {
                // At the first code point that needs work, the literal prefix already scanned is
                // copied. The rest is then handled one code point at a time.
                Buffer buffer = new Buffer();
                buffer.writeUtf8(this_, pos, i2);
                Buffer encodedCharBuffer = null;
                while (i2 < limit2) {
                    int codePointAt2 = this_.codePointAt(i2);
                    // When alreadyEncoded is set, tab, LF, FF and CR are dropped and nothing is
                    // written for them.
                    if (!alreadyEncoded2 || !(codePointAt2 == 9 || codePointAt2 == 10 || codePointAt2 == 12 || codePointAt2 == 13)) {
                        // The form encode set is recognised by identity and writes spaces as '+'.
                        if (codePointAt2 == 32 && encodeSet == " !\"#$&'()+,/:;<=>?@[\\]^`{|}~") {
                            buffer.writeUtf8("+");
                        } else if (codePointAt2 == 43 && plusIsSpace2) {
                            // When plus means space, a literal '+' is escaped as %2B so it is not
                            // read back as a space. If the input is already encoded, its '+' is
                            // kept.
                            buffer.writeUtf8(alreadyEncoded2 ? "+" : "%2B");
                        } else if (codePointAt2 < 32 || codePointAt2 == 127 || ((codePointAt2 >= 128 && !unicodeAllowed2) || StringsKt.indexOf(encodeSet, (char) codePointAt2, 0, false) >= 0 || (codePointAt2 == 37 && (!alreadyEncoded2 || (strict2 && !isPercentEncodedAt(i2, limit2, this_)))))) {
                            // The scratch buffer is created once and reused, since each use drains
                            // it fully below.
                            if (encodedCharBuffer == null) {
                                encodedCharBuffer = new Buffer();
                            }
                            // A null charset and UTF-8 both encode the code point as UTF-8 bytes.
                            // For example, U+00E9 becomes the two bytes 0xC3 and 0xA9.
                            if (charset2 == null || Intrinsics.areEqual(charset2, StandardCharsets.UTF_8)) {
                                encodedCharBuffer.writeUtf8CodePoint(codePointAt2);
                            } else {
                                // Otherwise the code point's UTF-16 slice, one or two chars, is
                                // encoded with the given charset. String.getBytes substitutes the
                                // charset's replacement bytes for characters it cannot map.
                                int charCount = Character.charCount(codePointAt2) + i2;
                                if (!(i2 >= 0)) {
                                    throw new IllegalArgumentException(ErrorLogger.format("beginIndex < 0: ", i2).toString());
                                } else if (!(charCount >= i2)) {
                                    throw new IllegalArgumentException(IbgLogger.join("endIndex < beginIndex: ", charCount, " < ", i2).toString());
                                } else if (charCount <= this_.length()) {
                                    if (Intrinsics.areEqual(charset2, Charsets.UTF_8)) {
                                        encodedCharBuffer.writeUtf8(this_, i2, charCount);
                                    } else {
                                        String substring = this_.substring(i2, charCount);
                                        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                        byte[] bytes = substring.getBytes(charset2);
                                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                                        encodedCharBuffer.write(bytes, 0, bytes.length);
                                    }
                                } else {
                                    throw new IllegalArgumentException(IbgLogger.builder("endIndex > string.length: ", charCount, " > ").append(this_.length()).toString());
                                }
                            }
                            // Each byte becomes '%' followed by two digits from
                            // UrlEncoding.HEX_DIGITS. Masking with 255 before the shift turns the
                            // negative byte 0xC3 into 195, which gives nibbles 12 and 3.
                            while (!encodedCharBuffer.exhausted()) {
                                byte readByte = encodedCharBuffer.readByte();
                                buffer.writeByte(37);
                                char[] hexDigits = UrlEncoding.HEX_DIGITS;
                                buffer.writeByte((int) hexDigits[((readByte & 255) >> 4) & 15]);
                                buffer.writeByte((int) hexDigits[readByte & 15]);
                            }
                        } else {
                            // Code points that need no escape are copied through as UTF-8.
                            buffer.writeUtf8CodePoint(codePointAt2);
                        }
                    }
                    i2 += Character.charCount(codePointAt2);
                }
                // Worked example: 'a b' with ' ' in encodeSet (not the form set) and mask 3. The
                // scan stops at the space, copies 'a', escapes the space to %20 and copies 'b',
                // giving 'a%20b'.
                return buffer.readUtf8();
            }
        }
        // No code point needed work, so the slice [pos, limit) is returned directly and no buffer
        // is created.
        String substring2 = this_.substring(pos, limit2);
        Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return substring2;
    }

    /**
     * Returns 80 for 'http', 443 for 'https' and -1 for anything else. Matching is exact and
     * case-sensitive, so 'HTTPS' gives -1.
     */
    public static int defaultPort(String scheme) {
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        int hashCode = scheme.hashCode();
        // The hash comparison picks a candidate and the equals call confirms it. A different
        // scheme whose hash collides still ends at -1.
        if (hashCode != 3213448) {
            if (hashCode == 99617003 && scheme.equals("https")) {
                return 443;
            }
        } else if (scheme.equals("http")) {
            return 80;
        }
        return -1;
    }

    // True unless the header is one of the hop-by-hop headers.
    public static boolean isEndToEnd(String name) {
        // Names are compared ignoring case, so 'keep-alive' and 'te' return false while
        // 'Content-Type' returns true. Eight names are excluded in all.
        return !StringsKt.equals("Connection", name, true) && !StringsKt.equals("Keep-Alive", name, true) && !StringsKt.equals("Proxy-Authenticate", name, true) && !StringsKt.equals("Proxy-Authorization", name, true) && !StringsKt.equals("TE", name, true) && !StringsKt.equals("Trailers", name, true) && !StringsKt.equals("Transfer-Encoding", name, true) && !StringsKt.equals("Upgrade", name, true);
    }

    /**
     * True only when pos holds '%' followed by two hex digits, all before limit. '%2F' at pos 0
     * passes with limit 3 but fails with limit 2, and '%2G' fails.
     */
    public static boolean isPercentEncodedAt(int pos, int limit, String this_) {
        if (pos + 2 >= limit || this_.charAt(pos) != '%' || Util.parseHexDigit(this_.charAt(pos + 1)) == -1 || Util.parseHexDigit(this_.charAt(pos + 2)) == -1) {
            return false;
        }
        return true;
    }

    /**
     * Decodes %XX escapes within [pos, limit), and also '+' when plusIsSpace is set. The mask
     * works as in canonicalize: 0x1 resets pos, 0x2 sets the limit to the length, and 0x4 clears
     * plusIsSpace.
     */
    public static String percentDecode(String this_, int pos2, int limit, boolean plusIsSpace, int i) {
        int pos = (i & 1) != 0 ? 0 : pos2;
        int limit2 = ((i & 2) != 0) ? this_.length() : limit;
        boolean plusIsSpace2 = ((i & 4) != 0) ? false : plusIsSpace;
        Intrinsics.checkNotNullParameter(this_, "$this$percentDecode");
        int i2 = pos;
        // Scans char by char until the first '%' or plus-as-space. Input with neither comes back
        // as a plain substring.
        while (i2 < limit2) {
            char charAt = this_.charAt(i2);
            if (charAt == '%' || (charAt == '+' && plusIsSpace2)) {
                Buffer buffer = new Buffer();
                buffer.writeUtf8(this_, pos, i2);
                // Decoded escapes are written as raw bytes and the buffer is read back as UTF-8 at
                // the end, so the escapes of a multi-byte sequence such as '%C3%A9' join into one
                // character.
                while (i2 < limit2) {
                    int codePointAt = this_.codePointAt(i2);
                    // A '%' with fewer than two chars before the limit is copied literally, and so
                    // is any other code point except plus-as-space.
                    if (codePointAt != 37 || i2 + 2 >= limit2) {
                        if (codePointAt != 43 || !plusIsSpace2) {
                            buffer.writeUtf8CodePoint(codePointAt);
                            i2 += Character.charCount(codePointAt);
                        } else {
                            buffer.writeByte(32);
                            i2++;
                        }
                    } else {
                        int high = Util.parseHexDigit(this_.charAt(i2 + 1));
                        int low = Util.parseHexDigit(this_.charAt(i2 + 2));
                        // A '%' followed by non-hex chars, as in '%zz', is kept as it is, and the
                        // scan moves on by one char.
                        if (high == -1 || low == -1) {
                            buffer.writeUtf8CodePoint(codePointAt);
                            i2 += Character.charCount(codePointAt);
                        } else {
                            // high and low are nibbles, so '%2F' gives (2 << 4) + 15 = 47, written
                            // as a single byte.
                            buffer.writeByte((high << 4) + low);
                            // Moves past the '%' and both hex digits, three chars in all.
                            i2 = Character.charCount(codePointAt) + i2 + 2;
                        }
                    }
                }
                return buffer.readUtf8();
            }
            i2++;
        }
        String substring = this_.substring(pos, limit2);
        Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * Splits a query into a flat list of alternating names and values, with null as the value
     * where a part has no '='. No decoding is done. For example, 'a=1&b&c=' gives [a, 1, b, null,
     * c, ''].
     */
    public static ArrayList parseQueryString(String str) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // The bound is <= length, so a trailing '&' or an empty input still yields one final part.
        // An empty string gives ['', null].
        while (i <= str.length()) {
            int ampersandOffset = StringsKt.indexOf(str, '&', i, false);
            if (ampersandOffset == -1) {
                ampersandOffset = str.length();
            }
            int equalsOffset = StringsKt.indexOf(str, '=', i, false);
            String str2;
            String str3 = "(this as java.lang.Strin\u2026ing(startIndex, endIndex)";
            // An '=' past the next '&' belongs to a later part, so this part has no value. Only
            // the first '=' in a part splits it, so 'a=1=2' gives name 'a' and value '1=2'.
            if (equalsOffset != -1 && equalsOffset <= ampersandOffset) {
                String substring = str.substring(i, equalsOffset);
                Intrinsics.checkNotNullExpressionValue(substring, str3);
                arrayList.add(substring);
                str2 = str.substring(equalsOffset + 1, ampersandOffset);
                Intrinsics.checkNotNullExpressionValue(str2, str3);
            } else {
                String substring = str.substring(i, ampersandOffset);
                Intrinsics.checkNotNullExpressionValue(substring, str3);
                arrayList.add(substring);
                str2 = null;
            }
            arrayList.add(str2);
            // Steps past the '&'. At the last part ampersandOffset equals the length, so i passes
            // it and the loop ends.
            i = ampersandOffset + 1;
        }
        return arrayList;
    }

    /**
     * Appends name/value pairs from a flat list shaped like parseQueryString's output, with no
     * encoding. The list must have even size, since each step also reads index i + 1. For example,
     * [a, 1, b, null] appends 'a=1&b'.
     */
    public static void toQueryString(List list, StringBuilder sb2) {
        Intrinsics.checkNotNullParameter(list, "$this$toQueryString");
        // Visits indices 0, 2, 4 and so on up to size - 1. For an empty list the progression is
        // empty, and the checks below return before anything is appended.
        IntProgression progression = RangesKt.step(RangesKt.until(0, list.size()), 2);
        int i = progression.getFirst();
        int i2 = progression.getLast();
        int step = progression.getStep();
        if (step >= 0) {
            if (i > i2) {
                return;
            }
        } else if (i < i2) {
            return;
        }
        while (true) {
            String str = (String) list.get(i);
            String str2 = (String) list.get(i + 1);
            // '&' goes before every pair except the first, so nothing trails the last pair.
            if (i > 0) {
                sb2.append('&');
            }
            sb2.append(str);
            // A null value writes the name alone with no '=', while an empty string writes
            // 'name='.
            if (str2 != null) {
                sb2.append('=');
                sb2.append(str2);
            }
            if (i == i2) {
                return;
            }
            i += step;
        }
    }

    @Override
    public final Object readPoint(com.airbnb.lottie.parser.moshi.JsonReader jsonReader, float scale) throws IOException {
        // An array or object token holds a whole point and goes to JsonUtils.jsonToPoint. A number
        // token means the reader is already inside the point's array.
        Token token = jsonReader.peek();
        if (token == Token.BEGIN_ARRAY || token == Token.BEGIN_OBJECT) {
            return JsonUtils.jsonToPoint(jsonReader, scale);
        }
        if (token == Token.NUMBER) {
            // The first two numbers are x and y, each multiplied by scale. For example, 10 and 20
            // with scale 2 give (20, 40).
            PointF pointF = new PointF(((float) jsonReader.nextDouble()) * scale, ((float) jsonReader.nextDouble()) * scale);
            // Any further values, such as a third coordinate, are skipped so the enclosing array
            // is left at its end.
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            return pointF;
        }
        // Strings, booleans, nulls and every other token are rejected, with the token named in the
        // message.
        throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
    }

    @Override
    public final String label(Context context) {
        // Returns the app's target SDK level as text, such as '34', or an empty string when the
        // context has no ApplicationInfo.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }

    @Override
    public final Object create(ComponentContainer container) {
        // The heartbeat provider receives the container's Provider for HeartBeatInfo rather than a
        // HeartBeatInfo instance.
        return new HeartbeatProvider(container.getProvider(HeartBeatInfo.class));
    }

    /**
     * Registers 141 value classes on the given config, each paired with the INSTANCE singleton of
     * its matching encoder. The config is changed through registerEncoder and nothing is returned.
     */
    public final void registerEncoders(EncoderConfig encoderConfig) {
        encoderConfig.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ModelOptions.class, ModelOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(ImageInfo.class, ImageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ImageFormat.class, ImageFormatEncoder.INSTANCE);
        encoderConfig.registerEncoder(ImageSize.class, ImageSizeEncoder.INSTANCE);
        encoderConfig.registerEncoder(InputInfo.class, InputInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(OutputInfo.class, OutputInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(InferenceStats.class, InferenceStatsEncoder.INSTANCE);
        encoderConfig.registerEncoder(LatencyStats.class, LatencyStatsEncoder.INSTANCE);
        encoderConfig.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(HttpMethod.class, HttpMethodEncoder.INSTANCE);
        encoderConfig.registerEncoder(SystemInfo.class, SystemInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(SdkInfo.class, SdkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(FeatureInfo.class, FeatureInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DownloadInfo.class, DownloadInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DownloadStatus.class, DownloadStatusEncoder.INSTANCE);
        encoderConfig.registerEncoder(DownloadOptions.class, DownloadOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(CacheInfo.class, CacheInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ErrorInfo.class, ErrorInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ErrorDetails.class, ErrorDetailsEncoder.INSTANCE);
        encoderConfig.registerEncoder(WarningInfo.class, WarningInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PipelineInfo.class, PipelineInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PipelineStage.class, PipelineStageEncoder.INSTANCE);
        encoderConfig.registerEncoder(FrameInfo.class, FrameInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(FrameStats.class, FrameStatsEncoder.INSTANCE);
        encoderConfig.registerEncoder(CameraInfo.class, CameraInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CameraOptions.class, CameraOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(DetectorOptions.class, DetectorOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(DetectorResult.class, DetectorResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClassifierOptions.class, ClassifierOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClassifierResult.class, ClassifierResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(LabelInfo.class, LabelInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LabelResult.class, LabelResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(TypeUtils.class, TypeUtilsEncoder.INSTANCE);
        encoderConfig.registerEncoder(BarcodeOptions.class, BarcodeOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(BarcodeResult.class, BarcodeResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(FaceOptions.class, FaceOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(FaceResult.class, FaceResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(TextOptions.class, TextOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(TextResult.class, TextResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(PoseOptions.class, PoseOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(PoseResult.class, PoseResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(SegmenterOptions.class, SegmenterOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(SegmenterResult.class, SegmenterResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(TranslatorOptions.class, TranslatorOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(LogUtils.class, LogUtilsEncoder.INSTANCE);
        encoderConfig.registerEncoder(TranslatorResult.class, TranslatorResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(LanguageInfo.class, LanguageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LanguageResult.class, LanguageResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(EntityOptions.class, EntityOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(EntityResult.class, EntityResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(SmartReplyOptions.class, SmartReplyOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(SmartReplyResult.class, SmartReplyResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(DigitalInkOptions.class, DigitalInkOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(DigitalInkResult.class, DigitalInkResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(ObjectOptions.class, ObjectOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(ObjectResult.class, ObjectResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(CustomModelOptions.class, CustomModelOptionsEncoder.INSTANCE);
        encoderConfig.registerEncoder(CustomModelResult.class, CustomModelResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(AccelerationInfo.class, AccelerationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(GpuInfo.class, GpuInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(NnapiInfo.class, NnapiInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CpuInfo.class, CpuInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(MemoryInfo.class, MemoryInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BatteryInfo.class, BatteryInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ThermalInfo.class, ThermalInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ConfigInfo.class, ConfigInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ConfigUpdate.class, ConfigUpdateEncoder.INSTANCE);
        encoderConfig.registerEncoder(ExperimentInfo.class, ExperimentInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ValidationInfo.class, ValidationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ValidationResult.class, ValidationResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(BenchmarkInfo.class, BenchmarkInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BenchmarkResult.class, BenchmarkResultEncoder.INSTANCE);
        encoderConfig.registerEncoder(LoadEvent.class, LoadEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(UnloadEvent.class, UnloadEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(InitEvent.class, InitEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(CloseEvent.class, CloseEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(StartEvent.class, StartEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(ContextUtils.class, ContextUtilsEncoder.INSTANCE);
        encoderConfig.registerEncoder(StopEvent.class, StopEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(RunEvent.class, RunEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(RetryEvent.class, RetryEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(TimeoutEvent.class, TimeoutEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(CancelEvent.class, CancelEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(UsageEvent.class, UsageEventEncoder.INSTANCE);
        encoderConfig.registerEncoder(UsageSummary.class, UsageSummaryEncoder.INSTANCE);
        encoderConfig.registerEncoder(AggregateStats.class, AggregateStatsEncoder.INSTANCE);
        encoderConfig.registerEncoder(CountStats.class, CountStatsEncoder.INSTANCE);
        encoderConfig.registerEncoder(DurationStats.class, DurationStatsEncoder.INSTANCE);
        encoderConfig.registerEncoder(HistogramInfo.class, HistogramInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BucketInfo.class, BucketInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ThresholdInfo.class, ThresholdInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ScoreInfo.class, ScoreInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BoundingBox.class, BoundingBoxEncoder.INSTANCE);
        encoderConfig.registerEncoder(Landmark.class, LandmarkEncoder.INSTANCE);
        encoderConfig.registerEncoder(Contour.class, ContourEncoder.INSTANCE);
        encoderConfig.registerEncoder(Point3d.class, Point3dEncoder.INSTANCE);
        encoderConfig.registerEncoder(Rotation.class, RotationEncoder.INSTANCE);
        encoderConfig.registerEncoder(Orientation.class, OrientationEncoder.INSTANCE);
        encoderConfig.registerEncoder(ScaleInfo.class, ScaleInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(CropInfo.class, CropInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PaddingInfo.class, PaddingInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(IntervalInfo.class, IntervalInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ScheduleInfo.class, ScheduleInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TriggerInfo.class, TriggerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PolicyInfo.class, PolicyInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ConsentInfo.class, ConsentInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RegionInfo.class, RegionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(LocaleInfo.class, LocaleInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(VersionInfo.class, VersionInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BuildInfo.class, BuildInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(PlatformInfo.class, PlatformInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RuntimeInfo.class, RuntimeInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(EngineInfo.class, EngineInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(BackendInfo.class, BackendInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(AcceleratorInfo.class, AcceleratorInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TensorInfo.class, TensorInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(TensorShape.class, TensorShapeEncoder.INSTANCE);
        encoderConfig.registerEncoder(TensorType.class, TensorTypeEncoder.INSTANCE);
        encoderConfig.registerEncoder(QuantizationInfo.class, QuantizationInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(InputTensor.class, InputTensorEncoder.INSTANCE);
        encoderConfig.registerEncoder(OutputTensor.class, OutputTensorEncoder.INSTANCE);
        encoderConfig.registerEncoder(ModelMetadata.class, ModelMetadataEncoder.INSTANCE);
        encoderConfig.registerEncoder(ModelSource.class, ModelSourceEncoder.INSTANCE);
        encoderConfig.registerEncoder(RemoteModel.class, RemoteModelEncoder.INSTANCE);
        encoderConfig.registerEncoder(LocalModel.class, LocalModelEncoder.INSTANCE);
        encoderConfig.registerEncoder(BundledModel.class, BundledModelEncoder.INSTANCE);
        encoderConfig.registerEncoder(ModelHash.class, ModelHashEncoder.INSTANCE);
        encoderConfig.registerEncoder(StorageInfo.class, StorageInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(FileInfo.class, FileInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(RequestInfo.class, RequestInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ResponseInfo.class, ResponseInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ServerInfo.class, ServerInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(ProfileInfo.class, ProfileInfoEncoder.INSTANCE);
        encoderConfig.registerEncoder(EventHeader.class, EventHeaderEncoder.INSTANCE);
        encoderConfig.registerEncoder(EventPayload.class, EventPayloadEncoder.INSTANCE);
    }

    public static final synchronized CipherSuite getCipherSuite(String javaName) {
        // Returns the cached suite for a Java name, creating and caching one on first request. The
        // method is synchronized on the class like newCipherSuite, so lookups and inserts into
        // INSTANCES do not interleave.
        Intrinsics.checkNotNullParameter(javaName, "javaName");
        LinkedHashMap linkedHashMap = CipherSuite.INSTANCES;
        CipherSuite cipherSuite = (CipherSuite) linkedHashMap.get(javaName);
        if (cipherSuite == null) {
            String key;
            // On a miss, the name is retried with its prefix swapped, TLS_ to SSL_ or SSL_ to
            // TLS_. A name with neither prefix is retried unchanged.
            if (StringsKt.startsWith(javaName, "TLS_", false)) {
                String substring = javaName.substring(4);
                Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
                key = "SSL_".concat(substring);
            } else if (StringsKt.startsWith(javaName, "SSL_", false)) {
                String substring2 = javaName.substring(4);
                Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.String).substring(startIndex)");
                key = "TLS_".concat(substring2);
            } else {
                key = javaName;
            }
            // If the alias is known, its object is reused, so 'SSL_X' and 'TLS_X' resolve to the
            // same instance. That instance keeps the name it was first created with.
            cipherSuite = (CipherSuite) linkedHashMap.get(key);
            if (cipherSuite == null) {
                cipherSuite = new CipherSuite(javaName);
            }
            // Caching under the requested name makes the next call for it a direct hit, with no
            // alias lookup.
            linkedHashMap.put(javaName, cipherSuite);
        }
        return cipherSuite;
    }

    /**
     * Loads every stored setting, passes the map through SessionDbWorker(12).apply, and wraps the
     * result in a SettingsSnapshot.
     */
    public final SettingsSnapshot loadSettings() {
        HashMap allSettings = AnnouncementRecorder.loadAll();
        // The result of apply is cast to HashMap, so any other non-null type throws
        // ClassCastException.
        HashMap p0 = (HashMap) new SessionDbWorker(12).apply(allSettings);
        SettingsSnapshot snapshot = null;
        // A null or empty result gives a null snapshot, so this method never returns a snapshot
        // holding an empty map.
        if (p0 != null) {
            if (p0.isEmpty()) {
                p0 = null;
            }
            if (p0 != null) {
                snapshot = new SettingsSnapshot();
                snapshot.values = p0;
            }
        }
        return snapshot;
    }
}
