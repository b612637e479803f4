/*
 * Static helpers shared across the app. They trim a video to its final stretch with MediaExtractor
 * and MediaMuxer, run null and argument checks, apply text-view layout settings that pick
 * framework calls by API level, and provide small hash, compare, MD5 and file utilities. Most null
 * checks throw after trimStackTrace has cut this class's frames, so traces start at the caller.
 * requireNonNullParameter and requireNonNullArgument also ask buildNullParameterMessage to name
 * the calling method. Two pieces of static state live here: an InstanceCache created lazily by
 * getCachedInstance, and the process name and id filled in by getProcessName on first use.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.media.Image;
import android.media.ImageWriter;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Process;
import android.os.StrictMode;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.ActionMode;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import app.bugreport.InstanceCache;
import app.core7.AppSession;
import app.dispatch.ErrorLogger;
import app.survey.dispatch.SurveyTaskDispatcher;
import app.ui.util.FileFilter;
import com.bumptech.glide.f_2;
import executor.ExecutorProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Abstract and made only of static members, so it is used without instances.
 */
public abstract class AppUtils
{
    /**
     * Created on the first call to getCachedInstance and reused afterwards; it is only touched
     * there, under the class lock.
     */
    public static InstanceCache instanceCache;
    /**
     * Cached result of getProcessName; stays null until a read of the process command line
     * succeeds, so a failed read is retried on the next call.
     */
    public static String processName = null;
    /**
     * Zero means not looked up yet; getProcessName fills it from Process.myPid().
     */
    public static int processId = 0;

    /**
     * Null hashes as 0, which mixHashBits maps back to 0.
     */
    public static int hashObject(Object obj) {
        return mixHashBits(obj == null ? 0 : obj.hashCode());
    }

    /** Keeps only the last {@code mediaMaxDuration} milliseconds of a video, writing them to {@code trimmedFile}. */
    public static File trimVideoDuration(File videoFile, File trimmedFile, int mediaMaxDuration) throws IOException
    {
        // Empty, non-regular or non-video files come back unchanged, and so does any file whose
        // duration can't be read or is within the limit.
        if (videoFile.length() <= 0 || !videoFile.isFile() || !FileFilter.isVideoExtension(FileFilter.getExtension(videoFile.getAbsolutePath())))
            return videoFile;

        String fileToTrim = videoFile.getPath();

        // Stays 0 if the duration metadata is missing or can't be parsed; such a failure is
        // logged, not thrown, and the file is then returned untrimmed.
        int videoDuration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(fileToTrim);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(time)) {
                videoDuration = Integer.parseInt(time);
            }
        } catch (Exception e) {
            f_2.m("IBG-Core", String.format("Error: %s occurred during getting video file with path: %s duration", e.getMessage(), fileToTrim));
        } finally {
            retriever.release();
        }

        if (videoDuration != 0 && videoDuration > mediaMaxDuration) {
            // Start of the kept window: a 90000 ms clip with a 60000 ms limit gives startMs 30000,
            // so the last 60 seconds are copied.
            int startMs = videoDuration - mediaMaxDuration;

            String filePath = videoFile.getPath();
            String trimmedFilePath = trimmedFile.getPath();
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(filePath);

            final int N = extractor.getTrackCount();
            MediaMuxer muxer = new MediaMuxer(trimmedFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            HashMap<Integer, Integer> indexMap = new HashMap<Integer, Integer>(N);
            int videoInputBufferSize = -1;

            // Only video tracks are selected and added to the muxer, so audio and any other tracks
            // are left out of the trimmed file; indexMap maps extractor track numbers to muxer
            // track numbers.
            for (int i = 0; i < N; i++) {
                MediaFormat format = extractor.getTrackFormat(i);

                String mime = format.getString(MediaFormat.KEY_MIME);
                boolean selectCurrentTrack = false;

                if (mime != null && mime.startsWith("audio/")) {
                    selectCurrentTrack = false;
                } else if (mime != null && mime.startsWith("video/")) {
                    selectCurrentTrack = true;
                }

                if (selectCurrentTrack) {
                    extractor.selectTrack(i);
                    int dstIndex = muxer.addTrack(format);
                    indexMap.put(i, dstIndex);
                    // The single copy buffer must hold the largest sample of any selected track,
                    // so the biggest KEY_MAX_INPUT_SIZE wins.
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        int newSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
                        videoInputBufferSize = newSize > videoInputBufferSize ? newSize : videoInputBufferSize;
                    }
                }
            }
            // Falls back to 4096 bytes when no selected track reports a maximum input size.
            if (videoInputBufferSize < 0) videoInputBufferSize = 4096;
            ByteBuffer dstBuf = ByteBuffer.allocate(videoInputBufferSize);
            boolean anyFramesWritten = false;
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            // The rotation is read separately and given to the muxer before start(), since
            // setOrientationHint only takes effect before the muxer starts; this keeps the source
            // orientation in the output.
            MediaMetadataRetriever rotationRetriever = new MediaMetadataRetriever();
            rotationRetriever.setDataSource(filePath);
            String rotationString = rotationRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            rotationRetriever.release();

            if (rotationString != null) {
                int rotationDegrees = Integer.parseInt(rotationString);
                if (rotationDegrees >= 0) {
                    muxer.setOrientationHint(rotationDegrees);
                }
            }
            if (startMs > 0) {
                // Extractor times are in microseconds, hence the factor 1000; SEEK_TO_CLOSEST_SYNC
                // lands on the nearest sync frame, so the output may begin a little before or
                // after startMs.
                extractor.seekTo(startMs * 1000L, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
            }

            try {
                muxer.start();
                // Copies one sample per pass until readSampleData reports end of stream or a
                // sample's time lies past the source duration.
                while (true) {
                    bufferInfo.offset = 0;
                    bufferInfo.size = extractor.readSampleData(dstBuf, 0);

                    // A negative size means no more samples; size is reset to 0 before leaving the
                    // loop.
                    if (bufferInfo.size < 0) {
                        bufferInfo.size = 0;
                        break;
                    } else {
                        bufferInfo.presentationTimeUs = extractor.getSampleTime();
                        if (videoDuration > 0 && bufferInfo.presentationTimeUs > (videoDuration * 1000L)) {
                            break;
                        } else {
                            bufferInfo.flags = extractor.getSampleFlags();
                            int trackIndex = extractor.getSampleTrackIndex();
                            // The extractor only returns samples from selected tracks, and each of
                            // those was put in indexMap above.
                            Integer dstIndex = indexMap.get(trackIndex);
                            if (dstIndex != null) {
                                muxer.writeSampleData(dstIndex, dstBuf, bufferInfo);
                                anyFramesWritten = true;
                                extractor.advance();
                            }
                        }
                    }
                }

                muxer.stop();
                // The source file is deleted only after the muxer has stopped normally.
                new File(filePath).delete();
            } catch (final IllegalStateException e) {
                f_2.m("IBG-Core", "The source video file is malformed");
                return videoFile;
            } finally {
                // The muxer is released only when at least one frame was written; otherwise only a
                // log line is written.
                if (anyFramesWritten) {
                    muxer.release();
                    f_2.U("IBG-Core", "The muxer has been released!");
                } else {
                    f_2.U("IBG-Core", "The muxer skip release/stop since it has no written frames");
                }
            }

            // The trimmed file is returned only on this path; every other path returns videoFile.
            return trimmedFile;
        }

        return videoFile;
    }

    /** Scrambles the bits of a hash code (MurmurHash3 mixing constants). */
    public static int mixHashBits(int hash) {
        // Multiply, rotate left by 15 bits, multiply again; int overflow wraps around, which is
        // part of the mixing.
        int h2 = Integer.rotateLeft(hash * -862048943, 15);
        return h2 * 461845907;
    }

    /**
     * Puts sb first and obj after it; a null obj becomes the text null.
     */
    public static String concatString(Object obj, String sb) {
        return sb + obj;
    }

    /**
     * Builds the Kotlin lateinit error and cuts this class's frames, so the trace starts at the
     * code that read the property.
     */
    public static void throwUninitialized(String varName) {
        kotlin.UninitializedPropertyAccessException ex = new kotlin.UninitializedPropertyAccessException("lateinit property " + varName + " has not been initialized");
        trimStackTrace(AppUtils.class.getName(), ex);
        throw ex;
    }

    /**
     * Returns the callback held inside a SelectionCallbackWrapper on API 26 and above; anything
     * else is returned as given.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        return callback instanceof textcompat.SelectionCallbackWrapper && Build.VERSION.SDK_INT >= 26
                ? ((textcompat.SelectionCallbackWrapper) callback).wrappedCallback : callback;
    }

    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        // Wraps only on API 26 and 27, never wraps a callback twice, and passes null through.
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT <= 27 && !(callback instanceof textcompat.SelectionCallbackWrapper) && callback != null) {
            return new textcompat.SelectionCallbackWrapper(callback, textView);
        } else {
            return callback;
        }
    }

    /**
     * Synchronized so that concurrent first calls create one cache; the logger is looked up by the
     * options object.
     */
    public static synchronized EventLogger getCachedInstance(FirelogOptions firelogEventType) {
        if (instanceCache == null)
            instanceCache = new InstanceCache(1);
        return (EventLogger) instanceCache.get(firelogEventType);
    }

    public static synchronized EventLogger createFirelogEvent(String eventName) {
        // Both required bits of mask are set, so the cached logger for eventName is returned; the
        // lines after build a message naming any bit that is clear.
        final boolean enableFirelog = true;
        byte mask = 1 | 2;
        if (mask == 3)
            return getCachedInstance(new FirelogOptions(eventName, enableFirelog, 1));
        StringBuilder sb = new StringBuilder();
        if ((mask & 1) == 0)
            sb.append(" enableFirelog");
        if ((mask & 2) == 0)
            sb.append(" firelogEventType");
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * True only for 2, 3 and 7.
     */
    public static boolean isSpecialType(int type) {
        return type == 2 || type == 7 || type == 3;
    }

    /**
     * The check is asymmetric: 5 conflicts with anything but 5, 6 with anything but 5 or 6, 4 with
     * anything but 4, 3 with 1, 2, 7 and 8, and 2 with 1 and 8; other values of typeA never
     * conflict. For example (6, 5) gives false while (5, 6) gives true.
     */
    public static boolean isConflictingType(int typeA, int typeB) {
        if (typeA == 5) {
            if (typeB != 5) return true;
            else typeA = 5;
        }
        if (typeA == 6) {
            if (typeB != 6 && typeB != 5) return true;
            else typeA = 6;
        }
        if (typeA == 4 && typeB != 4)
            return true;
        if (typeA == 3 && (typeB == 2 || typeB == 7 ||
                typeB == 1 || typeB == 8))
            return true;
        return typeA == 2 && (typeB == 1 || typeB == 8);
    }

    /** Shows long text collapsed to 170 characters with a clickable label that toggles between the two states. */
    public static void setExpandableText(TextView textView, String text, String hrsUntil, String hideStatus,
                                         final boolean isAppModeOn, final Runnable delayedTask) {
        // The first call saves the view's current text in its tag; later calls leave that saved
        // text alone.
        if (textView.getTag() == null)
            textView.setTag(textView.getText());
        // Text shorter than 170 characters is shown plainly, with no toggle label.
        if (text.length() < 170) {
            textView.setText((CharSequence) text);
            return;
        }
        if (isAppModeOn) {
            // Collapsed form: the first 170 characters, an ellipsis and the hrsUntil label. For a
            // 200-character text and a 4-character label, txt has 178 characters and the label
            // spans 174 to 178.
            String txt = text.substring(0, 170) + "... " + hrsUntil;

            SpannableStringBuilder ss = new SpannableStringBuilder(txt);
            AppSession.getInstance();
            int color = AppSession.getPrimaryColor();
            ss.setSpan(new ForegroundColorSpan(color), txt.length() - hrsUntil.length(), txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The toggle span covers the same range as the color span and gets mode 0 here, 1 in
            // the expanded branch, along with the full text and both labels.
            ss.setSpan(new textspan.ExpandToggleSpan(textView, text, hrsUntil, hideStatus, isAppModeOn, delayedTask, 0),
                    txt.length() - hrsUntil.length(), txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText((CharSequence) ss);

        } else {
            // Expanded form: the full text followed by the hideStatus label, colored and given the
            // toggle span with mode 1.
            String txt = text + " " + hideStatus;

            SpannableStringBuilder ss = new SpannableStringBuilder(txt);
            AppSession.getInstance();
            int color = AppSession.getPrimaryColor();
            ss.setSpan(new ForegroundColorSpan(color), txt.length() - hideStatus.length(), txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new textspan.ExpandToggleSpan(textView, text, hrsUntil, hideStatus, isAppModeOn, delayedTask, 1),
                    txt.length() - hideStatus.length(), txt.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText((CharSequence) ss);
        }
        // LinkMovementMethod lets taps on the text reach clickable spans inside it.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Two nulls are equal; a null on only one side is unequal.
     */
    public static boolean equalsNullable(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    /**
     * Runs a SurveyTaskDispatcher built with 15 through the shared ExecutorProvider; a null result
     * becomes a new empty list, so callers never receive null.
     */
    public static List getSavedList() {
        List exBitmapList = (List) ExecutorProvider.getInstance().run(new SurveyTaskDispatcher(15));
        if (exBitmapList == null)
            exBitmapList = new ArrayList();
        return exBitmapList;
    }

    /**
     * The message is id followed by must not be null, and the trace is cut to start at the caller.
     */
    public static void requireNotNullWithMessage(Object obj, String id) {
        if (obj == null) {
            IllegalStateException ex = new IllegalStateException(id.concat(" must not be null"));
            trimStackTrace(AppUtils.class.getName(), ex);
            throw ex;
        }
    }

    public static void requireNonNull(Object obj) {
        if (obj == null) {
            NullPointerException ex = new NullPointerException();
            trimStackTrace(AppUtils.class.getName(), ex);
            throw ex;
        }
    }

    public static void requireNonNullMessage(Object obj, String message) {
        if (obj == null) {
            NullPointerException ex = new NullPointerException(message);
            trimStackTrace(AppUtils.class.getName(), ex);
            throw ex;
        }
    }

    public static void requireNonNullNamed(Object obj, String serviceName) {
        if (obj == null) {
            NullPointerException ex = new NullPointerException(serviceName.concat(" must not be null"));
            trimStackTrace(AppUtils.class.getName(), ex);
            throw ex;
        }
    }

    /** The same check as {@link #requireNonNullNamed}: names the null expression in the message. */
    public static void requireNonNullConcat(Object obj, String expression) {
        requireNonNullNamed(obj, expression);
    }

    /** Finds the view with the given id under rootView (rootView included); null if none. */
    public static View findChildView(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Unlike the other checks, this one throws without trimming the stack trace.
     */
    public static void checkProvidesContext(Context context) {
        if (context == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The message names the calling method, found by buildNullParameterMessage, and the parameter
     * id.
     */
    public static void requireNonNullParameter(Object obj, String id) {
        if (obj == null) {
            NullPointerException ex = new NullPointerException(buildNullParameterMessage(id));
            trimStackTrace(AppUtils.class.getName(), ex);
            throw ex;
        }
    }

    /**
     * Builds the same message as requireNonNullParameter, but throws it as
     * IllegalArgumentException.
     */
    public static void requireNonNullArgument(Object obj, String id) {
        if (obj == null) {
            IllegalArgumentException ex = new IllegalArgumentException(buildNullParameterMessage(id));
            trimStackTrace(AppUtils.class.getName(), ex);
            throw ex;
        }
    }

    /**
     * The lower bound is checked first, so if minValue exceeds maxValue a low value still gets
     * minValue. For example clampInt(15, 0, 10) returns 10 and clampInt(-3, 0, 10) returns 0.
     */
    public static int clampInt(int value, int minValue, int maxValue) {
        if (value < minValue)
            return minValue;
        return value > maxValue ? maxValue : value;
    }

    /**
     * Returns -1, 0 or 1, the same results as Integer.compare.
     */
    public static int compareInts(int thisVal, int anotherVal) {
        return thisVal < anotherVal ? -1 : thisVal == anotherVal ? 0 : 1;
    }

    /** Names the first caller outside this class in the message. */
    public static String buildNullParameterMessage(String str) {
        // Frames are listed innermost first, beginning with getStackTrace itself.
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        String callerName = AppUtils.class.getName();
        int i2 = 0;
        // Skips frames up to the first one from this class, then past every consecutive frame from
        // this class; the next frame is the caller. For frames getStackTrace,
        // buildNullParameterMessage, requireNonNullParameter, Foo.bar, the message names Foo.bar.
        while (!elements[i2].getClassName().equals(callerName)) {
            i2++;
        }
        while (elements[i2].getClassName().equals(callerName)) {
            i2++;
        }
        StackTraceElement element = elements[i2];
        return ErrorLogger.startMessage("Parameter specified as non-null is null: method ", element.getClassName(), ".", element.getMethodName(), ", parameter ").append(str).toString();
    }

    /**
     * Returns true only if the directory and every entry under it were deleted; a directory that
     * can't be listed returns false with nothing removed.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            boolean z = true;
            File[] children = file.listFiles();
            if (children == null) {
                return false;
            } else {
                // Every child is tried even after a failure; the directory itself is deleted last,
                // because a non-empty directory can't be removed.
                for (File child : children) {
                    boolean recursiveDeleteSuccess = deleteRecursively(child);
                    if (!recursiveDeleteSuccess) {
                        z = false;
                    }
                }
                return file.delete() && z;
            }
        } else {
            // For a plain file the delete result is ignored and true is returned.
            file.delete();
            return true;
        }
    }

    /**
     * Null or empty input gives an empty string; null is returned only if UTF-8 or MD5 is
     * unavailable.
     */
    public static String md5Hex(String input) {
        if (input == null || input.isEmpty()) {
            return "";
        } else {
            try {
                byte[] b = input.getBytes("UTF-8");
                byte[] digest = MessageDigest.getInstance("MD5").digest(b);
                StringBuilder hexSb = new StringBuilder();
                // Each of the 16 digest bytes becomes two lowercase hex digits, so the result has
                // 32 characters.
                for (byte d : digest) {
                    String hex;
                    // Masking makes the byte unsigned, so -1 becomes 255 and prints ff; values
                    // below 0x10 get a leading zero, so 0x0a prints 0a.
                    int i = (d & 0xff);
                    if (i < 0x10) {
                        hexSb.append("0");
                        hex = Integer.toHexString(i);
                    } else hex = Integer.toHexString(i);
                    hexSb.append(hex);
                }
                return hexSb.toString();
            } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A scanner for the given options; ML Kit picks the detector, the executor (the options' own
     * one first) and the logging for the bundled or Play-services model.
     */
    public static BarcodeScanner createBarcodeScanner(BarcodeScannerOptions options) {
        return BarcodeScanning.getClient(options);
    }

    public static String getProcessName() {
        // Computed once; later calls return the cached name.
        if (processName == null) {
            if (processId == 0)
                processId = Process.myPid();
            String name = null;

            if (processId > 0) {
                BufferedReader reader = null;
                try {
                    final String cmdLinePath = "/proc/" + processId + "/cmdline";
                    // Disk reads are allowed only while the reader is opened, and the previous
                    // StrictMode policy is restored right after.
                    StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();

                    try {
                        reader = new BufferedReader(new FileReader(cmdLinePath));
                    } finally {
                        StrictMode.setThreadPolicy(savedPolicy);
                    }

                    name = reader.readLine();
                    dagger.hilt.internal.Preconditions.checkNotNull(name);
                    // cmdline entries are separated by NUL characters; trim drops trailing NULs
                    // and whitespace, because it removes every leading and trailing character at
                    // or below U+0020.
                    name = name.trim();
                } catch (IOException ignored) {
                } finally {
                    streams.LifecycleScopes.closeQuietly(reader);
                }
            }
            processName = name;
        }
        return processName;
    }

    public static precompute.TextParams createTextDirection(TextView textView) {
        // API 28 and above take the parameters straight from the view. Older versions rebuild them
        // from a copy of its paint, its break strategy and hyphenation, and a direction heuristic
        // chosen below.
        if (Build.VERSION.SDK_INT >= 28) {
            return new precompute.TextParams(textcompat.TextViewMetricsAccess.getTextMetricsParams(textView));

        } else {
            TextPaint textPaint = new TextPaint(textView.getPaint());
            int breakStrategy;
            int hyphenationFrequency;
            if (Build.VERSION.SDK_INT >= 23) {
                breakStrategy = 1;
                hyphenationFrequency = 1;
            } else {
                hyphenationFrequency = 0;
                breakStrategy = 0;
            }

            final TextDirectionHeuristic textDir;
            String firstLetter;

            // On API 23 and above the values just set are replaced by the view's own; below 23
            // both stay 0.
            if (Build.VERSION.SDK_INT >= 23) {
                breakStrategy = textcompat.TextViewLayoutAccess.getBreakStrategy(textView);
                hyphenationFrequency = textcompat.TextViewLayoutAccess.getHyphenationFrequency(textView);
            }

            // Password fields are always laid out left to right.
            if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                textDir = TextDirectionHeuristics.LTR;
            } else if (Build.VERSION.SDK_INT >= 28 && (textView.getInputType() & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_PHONE) {

                // For phone input, the direction follows the first digit of the text locale:
                // right-to-left digits give RTL, all others LTR.
                firstLetter = textcompat.TextViewMetricsAccess.getDigitStrings(
                        textcompat.DecimalSymbolsAccess.getInstance(textcompat.TextViewDirectionAccess.getTextLocale(textView)))[0];
                byte dir = Character.getDirectionality(firstLetter.codePointAt(0));

                switch (dir) {
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                        textDir = TextDirectionHeuristics.RTL;
                        break;
                    default:
                        textDir = TextDirectionHeuristics.LTR;
                }
            } else {
                final boolean defaultIsRtl = textcompat.TextViewDirectionAccess.getLayoutDirection(textView) == View.LAYOUT_DIRECTION_RTL;
                // Cases 2 to 7 follow View's TEXT_DIRECTION constants: any-RTL, LTR, RTL, locale,
                // first-strong LTR and first-strong RTL. Any other value falls back to
                // first-strong, with the view's layout direction choosing the default.
                switch (textcompat.TextViewDirectionAccess.getTextDirection(textView)) {
                    case 2:
                        textDir = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        textDir = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        textDir = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        textDir = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                        break;
                    case 7:
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    default:
                        textDir = defaultIsRtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                                : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                }
            }

            return new precompute.TextParams(textPaint, textDir, breakStrategy, hyphenationFrequency);
        }
    }

    /**
     * Needs API 23; older versions throw rather than return null. The writer feeds the given
     * Surface and holds at most maxImages images at once.
     */
    public static ImageWriter newImageWriter(int maxImages, Surface hardwareBufferFormat) {
        if (Build.VERSION.SDK_INT >= 23) {
            return ImageWriter.newInstance(hardwareBufferFormat, maxImages);
        } else {
            throw new RuntimeException("Unable to call newInstance(Surface, int) on API " + Build.VERSION.SDK_INT
                    + ". Version 23 or higher required.");
        }
    }

    /**
     * Same API 23 requirement as newImageWriter.
     */
    public static void queueInputImage2(ImageWriter imageWriter, Image inputImage) {
        if (Build.VERSION.SDK_INT >= 23) {
            imageWriter.queueInputImage(inputImage);
        } else {
            throw new RuntimeException("Unable to call queueInputImage() on API " + Build.VERSION.SDK_INT
                    + ". Version 23 or higher required.");
        }
    }

    /** Drops every stack frame up to and including the last one from {@code className}. */
    public static void trimStackTrace(String className, RuntimeException exception) {
        StackTraceElement[] trace = exception.getStackTrace();

        int size = trace.length;
        // Index of the last frame from className; it stays -1 when there is none, and then the
        // whole trace is kept.
        int i = -1;

        // The loop keeps the last match, so nested frames of className are all removed: frames A,
        // AppUtils, AppUtils, Caller leave Caller onward.
        for (int j = 0; j < size; j++) {
            if (className.equals(trace[j].getClassName())) {
                i = j;
            }
        }

        exception.setStackTrace(Arrays.copyOfRange(trace, i + 1, size));
    }

    public static void setCompoundDrawableTint(TextView textView, ColorStateList compoundDrawableTint) {
        // API 24 and above use the framework call; earlier, only views implementing
        // CompoundDrawableTintable are tinted and others are left unchanged.
        if (Build.VERSION.SDK_INT >= 24) {
            textcompat.TextViewLayoutAccess.setCompoundDrawableTintList(textView, compoundDrawableTint);
        } else if (textView instanceof textcompat.CompoundDrawableTintable) {
            ((textcompat.CompoundDrawableTintable) textView).setSupportCompoundDrawablesTintList(compoundDrawableTint);
        }
    }

    public static void setLinePaddingTop(TextView textView, int signedPadding) {
        // signedPadding is the wanted distance from the view's top to the first baseline and must
        // not be negative.
        checks.ArgumentChecks.checkNonNegative(signedPadding);
        int textTop = 0;
        if (Build.VERSION.SDK_INT >= 28) {
            textcompat.TextViewMetricsAccess.setFirstBaselineToTopHeight(textView, signedPadding);
        } else {
            Paint var2 = textView.getPaint();
            Paint.FontMetricsInt fm = var2.getFontMetricsInt();
            // Measures from fm.top when font padding is included, else from the ascent; both are
            // negative offsets above the baseline.
            if (textcompat.TextViewPaddingAccess.getIncludeFontPadding(textView))
                textTop = fm.top;
            else
                textTop = fm.ascent;
            // Top padding becomes signedPadding + textTop, so ascent -20 and a 30 px target give
            // 10 px. A target no larger than the glyph height leaves the padding unchanged.
            if (signedPadding > Math.abs(textTop)) {
                textView.setPadding(textView.getPaddingLeft(), signedPadding + textTop, textView.getPaddingRight(), textView.getPaddingBottom());
            }
        }
    }

    /**
     * Mirror of setLinePaddingTop for the distance from the last baseline to the bottom, done the
     * same way on every API level.
     */
    public static void setLinePaddingBottom(TextView textView, int signedPadding) {
        checks.ArgumentChecks.checkNonNegative(signedPadding);
        int paddingAbove = 0;
        Paint var2 = textView.getPaint();
        Paint.FontMetricsInt fm = var2.getFontMetricsInt();
        // Uses fm.bottom when font padding is included, else the descent; both are positive
        // offsets below the baseline.
        if (textcompat.TextViewPaddingAccess.getIncludeFontPadding(textView))
            paddingAbove = fm.bottom;
        else
            paddingAbove = fm.descent;
        // Bottom padding becomes signedPadding - paddingAbove, so descent 6 and a 16 px target
        // give 10 px. A target no larger than that metric leaves the padding unchanged.
        if (signedPadding > Math.abs(paddingAbove)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), signedPadding - paddingAbove);
        }
    }

    /**
     * API 23 has setTextAppearance(int); older versions need the overload that takes a Context.
     */
    public static void setTextAppearanceCompat(TextView textView, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextAppearance(resId);
        } else {
            textView.setTextAppearance(textView.getContext(), resId);
        }
    }
}
