/*
 * Gives data and index a different meaning for each role. As a growable list of longs, data is a
 * long array and index its size. As a cursor, data is a list and index the next position. As a
 * step tracker, data is a deque of step histories and index a running step count. As an image
 * bundle, data is one ImageProxy and index its capture id. As a varint reader, data is a scratch
 * buffer and index the number of bytes consumed. Methods cast data without checking, so only the
 * methods that match the chosen role may be called.
 */
package app.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.SparseArray;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.animation.ECBlock;

import apm.ExperimentsManager;
import apm.ExperimentsSource;

import core.Instabug;

import com.google.common.util.concurrent.ListenableFuture;

import app.resource.ByteArrayResource;

import app.dispatch4.ActivityLifecycleTracker;

import codec.CodecListSource;

import collect.ImmutableSeq;
import collect.SeqSource;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import config.Configurations;

import diagnostics.DiagnosticsReporter;

import app.task.dispatch.TaskRunnable;

import app.core.AppUtils;
import app.core.ProtobufTagImpl;
import app.core.IntEncoding;

import entries.ListEntry;

import extractor.InputReader;



import imaging.InlineHelpers;

import input.InputMode;

import io.reactivex.plugins.RxJavaPlugins;

import layout.Side;

import tq.l_2;

import app.media.SwitchDispatcher;

import mediautil.ScratchBuffer;

import app.image.DecodeOptions;

import app.ui.util.FileFilter;

import experiments.ExperimentsApi;
import experiments.ExperimentsRepository;

import reactive.FromCallableSource;

import apmsession.ApmSession;

import app.engine.Resource;

import schedulers.SchedulerPool;

import app.common.CoreServices;

import session.SessionStoreImpl;

import androidx.camera.core.impl.utils.futures.Futures;

import app.analytics2.StepHistory;
import app.analytics2.VisualUserStep;

import store.KeyedValues;

import app.dispatch.ErrorLogger;

import app.task.TaskRunner;

import app.image.ImageDecoder;

import uploads.Uploader;

import util.DeferredAction;
import util.FileLocations;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

// Multi-purpose holder: the constructor used decides what data and index stand for.
public final class CaptureState implements CallbackToFutureAdapter.Resolver, androidx.camera.core.impl.ImageProxyBundle, ImageDecoder, CodecListSource, AccessibilityViewCommand {
    /**
     * The role-dependent payload; each method casts it to the type its role expects, and a
     * mismatch throws ClassCastException.
     */
    public Object data;
    /**
     * The role-dependent integer: a size, cursor, step count, capture id, compression quality,
     * sheet state, codec list kind or byte count, depending on the constructor.
     */
    public int index;

    public CaptureState() {
        initDefaults();
    }

    public CaptureState(int i) {
        initFromType(i);
    }

    /**
     * Cursor role: iterates an ImmutableSeq built from source, starting at the given index, for
     * hasNext and nextItem.
     */
    public CaptureState(int index, SeqSource source) {
        this.index = index;
        this.data = ImmutableSeq.copyOf(source);
    }

    public CaptureState(int index, ECBlock block) {
        this.index = index;
        this.data = new ECBlock[]{block};
    }

    public CaptureState(int index, Object value) {
        this.index = index;
        this.data = value;
    }

    public CaptureState(Object value, int number) {
        initWith(value, number);
    }

    public CaptureState(ECBlock first, ECBlock second) {
        this.index = 62;
        this.data = new ECBlock[]{first, second};
    }

    public CaptureState(ArrayList list) {
        this.data = list;
    }

    /**
     * Bundle role: the capture id is read from the image's tag bundle under the given key and must
     * be an Integer. A missing ImageInfo or a missing tag throws IllegalArgumentException before
     * any field is set.
     */
    public CaptureState(androidx.camera.core.ImageProxy proxy, String tag) {
        androidx.camera.core.ImageInfo imageInfo = proxy.getImageInfo();
        if (imageInfo == null) {
            throw new IllegalArgumentException("ImageProxy has no associated ImageInfo");
        }
        Integer tagValue = (Integer) imageInfo.getTagBundle().getTag(tag);
        if (tagValue == null) {
            throw new IllegalArgumentException("ImageProxy has no associated tag");
        }
        this.index = tagValue;
        this.data = proxy;
    }

    /**
     * index is 0 only when both flags are false and 1 otherwise; data stays null.
     */
    public CaptureState(boolean first, boolean second) {
        this.index = (!first && !second) ? 0 : 1;
    }

    /**
     * The array starts with 32 slots for appendLong and getLongAt, and index stays 0 as the
     * logical size.
     */
    private void initDefaults() {
        this.data = new long[32];
    }

    /**
     * Chooses a role by type code. 5 gives an 8-byte scratch buffer for readVarInt, 13 only resets
     * index, and 15 sets numeric input mode. 18 sets the right side with 250, 19 an empty blocking
     * deque for the step tracker, and 9 the long array. 10 and 11 set the default integer
     * encoding, and any other code sets JPEG at quality 100 for decodeBuffer.
     */
    private void initFromType(int type) {
        if (type == 5) {
            this.data = new ScratchBuffer(8);
            return;
        }
        if (type == 13) {
            this.index = 0;
            return;
        }
        // Type 15 skips every branch below and reaches the shared assignments at the end of the
        // method.
        if (type != 15) {
            if (type == 18) {
                this.data = Side.RIGHT;
                this.index = 250;
                return;
            } else if (type != 19) {
                switch (type) {
                    case 9:
                        initDefaults();
                        return;
                    case 10:
                        this.data = IntEncoding.DEFAULT;
                        return;
                    case 11:
                        this.data = IntEncoding.DEFAULT;
                        return;
                    default:
                        initWith(Bitmap.CompressFormat.JPEG, 100);
                        return;
                }
            } else {
                this.data = new LinkedBlockingDeque();
                return;
            }
        }
        this.index = 0;
        this.data = InputMode.NUMERIC;
    }

    private void initWith(Object value, int number) {
        this.data = value;
        this.index = number;
    }

    /**
     * Deletes a screenshot from the screenshots directory, first under its exact name and
     * otherwise under its "_e" variant. It returns true only after a successful delete. A null
     * name, a null context, a missing file or a failed delete is logged with its reason and
     * returns false. The getClass call throws NullPointerException when capture is null.
     */
    public static boolean deleteScreenshot(CaptureState capture, String fileName) {
        capture.getClass();
        Context context = Instabug.getContext();
        boolean result = false;
        String message;
        if (fileName != null) {
            if (context != null) {
                File dir = FileLocations.getScreenshotsDirectory(context);
                StringBuilder builder = new StringBuilder().append(dir);
                String separator = File.separator;
                String path = ErrorLogger.joinStrings(builder, separator, fileName);
                File screenshot = new File(path);
                String msg;
                StringBuilder builder1;
                if (screenshot.exists()) {
                    if (screenshot.delete()) {
                        msg = "VisualUserStep screenshot deleted! filename= ".concat(fileName);
                        com.bumptech.glide.f_2.U("IBG-Core", msg);
                        return true;
                    }
                    builder1 = new StringBuilder("Couldn't delete screenshot=");
                    message = ErrorLogger.joinStrings(builder1, fileName, ". Something went wrong");
                } else {
                    // Falls back to the "_e" variant of the file name, inserted before the extension
                    int extIndex = FileFilter.extensionIndex(fileName);
                    // For example, if extensionIndex returns 4 for "shot.png", ext is ".png" and
                    // the path becomes dir/shot_e.png; a result of -1 appends "_e" to the whole
                    // name.
                    String ext = extIndex == -1 ? "" : fileName.substring(extIndex);
                    String baseName = fileName.substring(0, extIndex == -1 ? fileName.length() : extIndex);
                    fileName = dir + separator + baseName + "_e" + ext;
                    File fileWithSuffix = new File(fileName);
                    if (!fileWithSuffix.exists()) {
                        message = "Couldn't execute deleteFile(). File does not exist";
                    } else {
                        if (fileWithSuffix.delete()) {
                            msg = Helpers.concat("VisualUserStep screenshot deleted! filename= ", fileName);
                            com.bumptech.glide.f_2.U("IBG-Core", msg);
                            return true;
                        }
                        builder1 = new StringBuilder("Couldn't delete screenshot=");
                        message = ErrorLogger.joinStrings(builder1, fileName, ". Something went wrong");
                    }
                }
            } else {
                message = "Couldn't execute deleteFile(). Context is null";
            }
        } else {
            message = "Couldn't execute deleteFile(). file name is null";
        }
        com.bumptech.glide.f_2.m("IBG-Core", message);
        return result;
    }

    /**
     * Bundle role: only the single id held in index succeeds, with the stored image in an
     * already-completed future. Any other id gives a failed future rather than a thrown exception.
     */
    @Override
    public final ListenableFuture getImageProxy(int captureId) {
        if (captureId != this.index) {
            IllegalArgumentException exception = new IllegalArgumentException("Capture id does not exist in the bundle");
            return Futures.immediateFailedFuture(exception);
        }
        return Futures.immediateFuture((androidx.camera.core.ImageProxy) this.data);
    }

    /**
     * Bottom-sheet role: moves the sheet to the state held in index and always reports the command
     * as handled.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((BottomSheetBehavior) this.data).setState(this.index);
        return true;
    }

    /**
     * The bundle always holds exactly one capture id.
     */
    @Override
    public final List getCaptureIds() {
        return Collections.singletonList(this.index);
    }

    // Skips an edit that repeats the last START_EDITING step on the same view and screen.
    public final void filterEditingEvent(StepHistory history, VisualUserStep step) {
        // END_EDITING steps are dropped without being recorded or counted.
        String eventType = step.eventType;
        if (eventType != null && eventType.equals("END_EDITING")) {
            return;
        }
        VisualUserStep previous = history.peekLastStep();
        String prevView;
        String prevEventType;
        String prevScreenName;
        String screenName;
        boolean skip = false;
        // The previous view is compared with its quotes stripped, because START_EDITING views are
        // stored quoted below. For example, a previous view "\"name\"" matches a new view "name"
        // when both steps share a screen name.
        if (previous != null && (prevView = previous.view) != null && step.view != null
                && prevView.replace("\"", "").equals(step.view)
                && (prevEventType = previous.eventType) != null && prevEventType.equals("START_EDITING")
                && (prevScreenName = previous.screenName) != null && (screenName = step.screenName) != null
                && prevScreenName.equals(screenName)) {
            skip = true;
        }
        if (skip) {
            return;
        }
        String currentEventType = step.eventType;
        if (currentEventType != null && currentEventType.equals("START_EDITING")) {
            String view = step.view;
            // Non-blank views, except the generic "a text field" label, are wrapped in double
            // quotes unless they already start with one; null or blank views are kept as they are.
            if (view != null && !view.equals("a text field")) {
                String view2 = step.view;
                step.view = (view2 != null && view2.trim().length() != 0 && !view2.startsWith("\"")) ? Helpers.concat3("\"", view2, "\"") : view2;
            }
        }
        // index counts recorded steps across all histories; removeFirstEvent and removeLastTap
        // lower it again.
        history.addStep(step);
        this.index++;
    }

    /**
     * Compress role: encodes the bitmap with the format held in data at the quality held in index
     * (JPEG at 100 for the default type code). The source resource is recycled only after
     * compression, and the bytes are returned as a new resource.
     */
    @Override
    public final Resource decodeBuffer(Resource bitmapRef, DecodeOptions options) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ((Bitmap) bitmapRef.get()).compress((Bitmap.CompressFormat) this.data, this.index, stream);
        bitmapRef.recycle();
        return new ByteArrayResource(stream.toByteArray());
    }

    /**
     * Codec role: data starts null, the codec array is fetched on first use with the list kind
     * held in index, and it is cached in data for getCodecCount as well.
     */
    @Override
    public final MediaCodecInfo getCodecInfoAt(int codecIndex) {
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.index).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data)[codecIndex];
    }

    /**
     * Doubles the array when it is full, which keeps appends amortized constant time. For example,
     * the 33rd append to the default 32-slot array first copies it into 64 slots.
     */
    public final void appendLong(long value) {
        int size = this.index;
        Object current;
        Object old = current = this.data;
        if (size == ((long[]) current).length) {
            this.data = Arrays.copyOf((long[]) old, size * 2);
        }
        ((long[]) this.data)[this.index++] = value;
    }

    /**
     * Returns the newest history in the deque, or null when the deque is empty.
     */
    public final StepHistory peekLastEvent() {
        return (StepHistory) ((Deque) this.data).peekLast();
    }

    /**
     * Session role: clears the store's pending task. If a session is open, it builds an ended copy
     * with the elapsed time and index as its last argument, clears the current session and queues
     * the copy on the store executor. Without an open session, it reports the misuse instead.
     */
    public final void endSession() {
        SessionStoreImpl store = (SessionStoreImpl) this.data;
        store.pendingTask = null;
        ApmSession session = store.getCurrentSession();
        if (session != null) {
            // Elapsed time is measured against the monotonic start time; for example, 2,500,000 ns
            // elapsed gives 2,500 microseconds.
            long toMicros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - session.startNanoTime);
            String sessionId;
            String version;
            ApmSession closedSession = new ApmSession(sessionId = session.id, session.coreSessionId, session.os, session.appVersion, session.uuid,
                    toMicros, session.startedAt, session.startNanoTime, version = session.sessionVersion, this.index);
            // The current session is cleared before the ended copy is queued for the background
            // task.
            SessionStoreImpl.setCurrentSession((SessionStoreImpl) this.data, null);
            ((SessionStoreImpl) this.data).executor.execute(new TaskRunner(this, closedSession, 15));
            ((SessionStoreImpl) this.data).getClass();
            // Sessions whose version is not "V3" also pass their id to the experiments manager,
            // which runs on its own executor.
            if (!version.equals("V3")) {
                ExperimentsSource eventHandler = CoreServices.getEventHandler();
                if (eventHandler != null) {
                    ExperimentsManager manager = (ExperimentsManager) eventHandler;
                    AppUtils.requireNonNullParameter(sessionId, "sessionId");
                    TaskRunnable runnable = new TaskRunnable(manager, 13, sessionId);
                    manager.executor.execute(runnable);
                }
            }
            ((SessionStoreImpl) this.data).logger.log("Ending session #" + sessionId);
        } else {
            ((SessionStoreImpl) this.data).logger.getClass();
            DiagnosticsReporter.report("Attempted to end session without calling start");
        }
        // Whether or not a session was open, the current V3-dependency flag is written to
        // preferences whenever an editor exists, and apply commits it asynchronously.
        ExperimentsRepository repository = ((SessionStoreImpl) this.data).config;
        l_2 lazy = KeyedValues.store;
        boolean v3Enabled = Configurations.instance.shouldDependOnV3Session();
        SharedPreferences.Editor editor = ((ExperimentsApi) repository).editor;
        if (editor != null) {
            editor.putBoolean("SHOULD_DEPEND_ON_V3_SESSION", v3Enabled).apply();
        }
    }

    /**
     * Checks the bounds against the logical size in index rather than the array length, so slots
     * past the size cannot be read.
     */
    public final long getLongAt(int i) {
        if (i < 0 || i >= this.index) {
            throw new IndexOutOfBoundsException(InlineHelpers.builderOf("Invalid index ", i, ", size is ").append(this.index).toString());
        }
        return ((long[]) this.data)[i];
    }

    @Override
    public final boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }

    /**
     * Drops the oldest history. If it has an uploader, it first schedules a DeferredAction with
     * the uploader id on a background scheduler. It then subtracts that history's step count from
     * the running total; an empty deque makes this a no-op.
     */
    public final void removeFirstEvent() {
        StepHistory history = (StepHistory) ((Deque) this.data).peekFirst();
        if (history != null) {
            Uploader uploader = history.uploader;
            if (uploader != null) {
                String id = uploader.id;
                DeferredAction task = new DeferredAction(this, 10, id);
                RxJavaPlugins.onAssembly(new FromCallableSource(task)).subscribeOn(SchedulerPool.background()).subscribe(new SwitchDispatcher(28));
            }
            int size = history.steps.size();
            this.index -= size;
            ((Deque) this.data).pollFirst();
        }
    }

    @Override
    public final int getCodecCount() {
        if (((MediaCodecInfo[]) this.data) == null) {
            this.data = new MediaCodecList(this.index).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    /**
     * Cursor role: stays true while index is below the list size.
     */
    public final boolean hasNext() {
        return this.index < ((List) this.data).size();
    }

    /**
     * Removes the newest history's last step only when that step is a TAP, and lowers the step
     * count by one to match.
     */
    public final void removeLastTap() {
        if (peekLastEvent() != null && peekLastEvent().steps.size() > 0) {
            String eventType = ((VisualUserStep) peekLastEvent().steps.getLast()).eventType;
            if (eventType != null && eventType.equals("TAP")) {
                LinkedBlockingDeque steps = peekLastEvent().steps;
                if (!steps.isEmpty()) {
                    steps.pollLast();
                }
                this.index--;
            }
        }
    }

    /**
     * Stores the completer under index in the tracker's sparse array while holding the tracker's
     * lock, and returns a label containing the id as the future's debug tag.
     */
    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        synchronized (((ActivityLifecycleTracker) this.data).lock) {
            ((SparseArray) ((ActivityLifecycleTracker) this.data).completers).put(this.index, completer);
        }
        return ErrorLogger.joinInt(new StringBuilder("getImageProxy(id: "), this.index, ")");
    }

    /**
     * Returns the entry at the cursor and advances the cursor; calling past the end throws
     * NoSuchElementException.
     */
    public final ListEntry nextItem() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return (ListEntry) ((List) this.data).get(this.index++);
    }

    // The leading zero bits of the first byte give the number of bytes that follow it.
    public final long readVarInt(InputReader input) throws IOException {
        byte[] buffer = ((ScratchBuffer) this.data).data;
        int i = 0;
        input.peekFully(buffer, 0, 1, false);
        int firstByte = ((ScratchBuffer) this.data).data[0] & 255;
        // An all-zero first byte carries no length marker, so Long.MIN_VALUE is returned and index
        // is left unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // Counts the leading zero bits to find the marker bit. For example, a first byte of 0x41
        // has marker 0x40 and one extra byte.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // The marker bit is cleared, and the remaining low bits of the first byte become the top
        // of the value.
        long value = firstByte & ~mask;
        input.peekFully(((ScratchBuffer) this.data).data, 1, extraBytes, false);
        // Each following byte is appended big-endian. For example, the bytes 0x41 0x02 give (0x01
        // << 8) + 0x02 = 258.
        while (i < extraBytes) {
            byte[] bytes2 = ((ScratchBuffer) this.data).data;
            i++;
            value = (bytes2[i] & 255) + (value << 8);
        }
        // index accumulates the bytes read across calls: the marker byte plus extraBytes for this
        // value.
        this.index = extraBytes + 1 + this.index;
        return value;
    }

    /**
     * Both factories build a tag from index and the encoding held in data, which is the default
     * encoding for type codes 10 and 11.
     */
    public final ProtobufTagImpl createRequest() {
        return new ProtobufTagImpl(this.index, (IntEncoding) this.data);
    }

    public final ProtobufTagImpl createAdapter() {
        return new ProtobufTagImpl(this.index, (IntEncoding) this.data);
    }

    @Override
    public final boolean isFeatureSupported(String feature, String name, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public final boolean secureDecodersExplicit() {
        return true;
    }
}
