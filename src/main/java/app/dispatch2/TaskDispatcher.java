/*
 * Acts as one callback object whose behavior is chosen by the integer type and whose working data
 * is the target object, both fixed by whichever constructor ran. Each interface method casts
 * target to the class it needs: a CountDownLatch counted down on completion or failure, a queue
 * used as a pool of at most 10 items, a ConcurrentHashMap from native typeface handles to font
 * families, an ActionDispatcher that corrects codewords while a QR module matrix is decoded, or a
 * chat, presenter or callback updated when a request ends. onSucceeded, onFailed, handleError and
 * handleSdkEvent branch on type, so a type must be paired with the target class its branch casts
 * to, or the cast throws ClassCastException. Font helpers choose the closest weight and italic
 * match and load typefaces through temporary files, and decode reads a symbol as given and then
 * mirrored.
 */
package app.dispatch2;

import core.Instabug;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.d1_2;

import com.bumptech.glide.f_2;
import com.google.firebase.crashlytics.internal.common.u_2;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.BitmapUtils;

import analytics.AnalyticsComponent;

import announcementdata.AnnouncementRecord;
import announcementdata.SyncState;

import announcements.AnnouncementPresenter;

import announcementtasks.AnnouncementTask;

import bitmaptasks.BitmapTask;

import bits.BitReader;

import cache.Cache;
import cache.CacheManager;

import chats.Chat;
import chats.ChatMessage;
import chats.ChatState;

import chatsync.ChatSyncHelper;

import kotlin.jvm.internal.Intrinsics;

import datamatrix.SymbolBuffer;

import common.BlockSet;
import common.SettingsStore;

import app.animation.ECBlock;
import compat.InsetValues;
import androidx.core.view.ViewCompat;
import app.animation.ViewTagsHolder;

import config.Config;

import containers.SizedContainer;

import core.CoreTask;
import core.SdkCore;
import core.SdkInstance;

import app.core.dispatch.ActionDispatcher;

import emitters.Emitter;

import events.EventSubscriber;

import executor.ExecutorProvider;

import factory.FactoryProduct;
import factory.InstanceFactory;

import fileutil.FileHelpers;

import fontprovider.FontInfo;

import fontres.FontFamilyEntry;
import fonts.FontFileEntry;

import fonts.FontStyleAccessor;
import fonts.TypefaceHelper;

import fontstyles.StyleResolver;

import galois.ReedSolomonException;
import galois.GaloisField;

import handlers.MultiHandler;

import handles.HandleFactory;

import holders.HandlerHolder;

import ids.IdPair;

import insets.WindowInsetsHandler;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import json.JsonEncoderConfig;
import json.JsonEncoderContext;

import app.feed.dispatch.ActivityLauncherArgs;

import listeners.ChangeListener;

import loader.LoadCallback;
import loader.ResultListener;


import logging.ErrorReporter;

import app.dispatch.ErrorLogger;

import mapping.ChatIdRegistry;

import app.ui.util.UriCallback;

import org.json.JSONException;
import org.json.JSONObject;

import pooling.PooledItem;

import prefs.FeatureRequestSettings;

import qrcommon.CharsetEci;
import qrcommon.DecodeResult;
import qrcommon.ModuleMatrix;

import qrdecoder.CorrectionLevel;
import qrdecoder.FormatInfo;
import qrdecoder.MaskPattern;
import qrdecoder.MirrorMetadata;
import qrdecoder.SegmentMode;
import qrdecoder.SegmentModeSwitchMap;
import qrdecoder.SegmentParser;
import qrdecoder.SymbolVersion;

import qrerrors.ChecksumMismatchException;
import qrerrors.MalformedCodeException;

import qrparse.MatrixParser;

import reactive.OnSubscribe;

import app.network2.RequestCallback;

import resources.Releasable;

import review.ReviewHandle;

import runnables.TaskRunnable;

import scheduling.ScheduledTask;

import app.security.TypeValuePair;

import sdkstate.SdkStateHandler;

import state.StateHolder;
import state.StateValue;

import support.ChatsCacheManager;

import tasks.CompleteListener;
import tasks.ErrorListener;
import tasks.FailureListener;

import typechecks.TypeChecks;

import v4.DatabaseHelper;
import v4.DatabaseSupplier;

public class TaskDispatcher
        implements DatabaseSupplier, WindowInsetsHandler, HandleFactory, CompleteListener, FailureListener,
                    InstanceFactory, ScheduledTask, RequestCallback,
                    BitmapUtils.OnBitmapReady,
                    EventSubscriber, LoadCallback, OnSubscribe,
                    UriCallback,
                    ErrorListener, com.google.android.gms.tasks.OnCompleteListener {

    /**
     * Selects the branch taken by the switching callbacks; the constructors set it to 2, 4, 8, 10,
     * 13, 14, 17 or whatever value the caller passes, and the branches test 18, 19, 21 and 28.
     */
    public int type;

    /**
     * Set once by a constructor; every method that uses it casts it to the class it expects, so
     * one instance serves only the methods matching what was stored here.
     */
    public final Object target;

    public TaskDispatcher() {
        // Type 8 matches no explicit case, so the switching callbacks take their default branches
        // for this instance.
        type = 8;
        target = new SizedContainer(5);
    }

    /**
     * Asks the package manager for the measurement receiver component of this app and reports its
     * enabled flag; a missing package manager or an undeclared receiver both give false.
     */
    public static boolean isAppMeasurementReceiverEnabled(Context context) {
        Intrinsics.checkNotNull(context);
        try {
            PackageManager packageManager = context.getPackageManager();
            // Guards against a null package manager before getReceiverInfo is called on it.
            if (packageManager == null) {
                return false;
            }
            ActivityInfo receiverInfo = packageManager.getReceiverInfo(
                    new ComponentName(
                            context,
                            "com.google.android.gms.measurement.AppMeasurementReceiver")
                    , 0);
            if (receiverInfo != null && receiverInfo.enabled) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    // Picks the entry whose weight and italic flag come closest to the requested style.
    public static Object findBestFontMatch(Object[] entries, int style, FontStyleAccessor accessor) {
        // Bit 1 of style asks for bold (weight 700, otherwise 400) and bit 2 for italic; for
        // example style 3 requests weight 700 italic.
        int weight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        Object best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Object entry : entries) {
            // Weight distance counts double and an italic mismatch adds 1, so weight dominates;
            // requesting 700 italic from entries (400 italic, 700 upright) scores 600 and 1, so
            // the 700 upright entry wins.
            int score = Math.abs(accessor.getWeight(entry) - weight) * 2 + (accessor.isItalic(entry) == italic ? 0 : 1);
            // The strict comparison keeps the earlier entry on equal scores; an empty array leaves
            // best null and returns null.
            if (best == null || bestScore > score) {
                best = entry;
                bestScore = score;
            }
        }
        return best;
    }

    public final PooledItem obtainPooledItem() {
        PooledItem item;
        // Polling under the queue's monitor lets several threads share the pool; an empty queue
        // yields null and a fresh item is made.
        synchronized ((Queue) target) {
            item = (PooledItem) ((Queue) target).poll();
        }
        return item == null ? new PooledItem() : item;
    }

    public final void releasePooledItem(PooledItem item) {
        synchronized ((Queue) target) {
            // Keeps at most 10 idle items; a released item beyond that is dropped rather than
            // stored.
            if (((Queue) target).size() < 10) {
                ((Queue) target).offer(item);
            }
        }
    }

    public final void deliverValue(StateValue value) {
        // The value is stored before listeners run so that each listener reading the holder sees
        // the new value.
        var holder = (StateHolder) this.target;
        holder.value = value;
        for (ChangeListener listener : (LinkedList<ChangeListener>) holder.listeners) {
            StateValue current = holder.value;
            listener.onChanged();
        }
        // Clearing the listeners and the pending field afterwards makes each registered listener
        // fire once for this delivery.
        holder.listeners.clear();
        holder.pending = null;
    }

    public final ArrayList collectItems() {
        var result = new ArrayList<>();
        Iterator iterator = ((List) target).iterator();
        if (iterator.hasNext()) {
            // Each element of the target list passes through TypeChecks.check; with an empty
            // target the new empty list is returned.
            TypeChecks.check(iterator.next());
            throw null;
        }
        return result;
    }

    @Override
    public final void onFailed(Object throwable) {
        // Every branch hands the throwable to handleError, which is where type picks the message
        // and any forwarding.
        switch (type) {
            case 19:
                handleError((Throwable) throwable);
                return;
            case 21:
                handleError((Throwable) throwable);
                return;
            default:
                handleError((Throwable) throwable);
                return;
        }
    }

    @Override
    public final void onUri(Uri uri) {
        // The target must be a Config; a null launcher means the Uri is dropped without further
        // action.
        var launcher = (ActivityLauncherArgs) ((Config) target).launcher;
        if (launcher != null) {
            launcher.handleUri(uri);
        }
    }

    @Override
    public final Object create() {
        // Each call builds a new FactoryProduct; nothing is cached on this instance.
        return new FactoryProduct();
    }

    @Override
    public final void onError(Throwable e) {
        // The throwable is joined to the message through its toString.
        f_2.m("IBG-Core", "Error while saving screenshot" + e);
    }

    /**
     * Counts down the latch made by the single-int constructor; with a count of 1 the first
     * completion releases any waiters.
     */
    @Override
    public final void onComplete(Object task) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * A Play task ended. Type 28 tells its handler (the in-app review flow's) whether the task
     * succeeded; the latch types count down as for any other completion.
     */
    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        // Type 28 expects target to be a common.ServiceFactory and passes only the success flag.
        if (type == 28) {
            ((common.ServiceFactory) target).onComplete(task.isSuccessful());
            return;
        }
        // The cast to Object selects the Object overload; without it this call would resolve back
        // to this same method and recurse without end.
        onComplete((Object) task);
    }

    @Override
    public final InsetValues applyWindowInsets(View view, InsetValues insets, d1_2 initialState) {
        // The fields of initialState are updated in place, so each call adds the current insets
        // onto the sums left by earlier calls.
        initialState.d = insets.getBottom() + initialState.d;
        WeakHashMap tags = ViewTagsHolder.tags;
        // Layout direction 1 is right-to-left, in which the start side of the view is its right
        // edge.
        boolean viewRtl = ViewCompat.getLayoutDirection(view) == 1;
        int systemWindowInsetLeft = insets.getLeft();
        int systemWindowInsetRight = insets.getRight();
        // In right-to-left the right inset goes to the start padding and the left inset to the
        // end; for example left-to-right with left inset 10 and a at 16 gives start padding 26.
        int paddingLeft = initialState.a += viewRtl ? systemWindowInsetRight : systemWindowInsetLeft;
        int paddingRight = initialState.c += viewRtl ? systemWindowInsetLeft : systemWindowInsetRight;
        // Relative padding is set so start and end follow the layout direction; b is passed
        // unchanged as the top padding.
        ViewCompat.setPaddingRelative(
                view,
                paddingLeft,
                initialState.b,
                paddingRight,
                initialState.d
        );
        // The insets are returned as received, so they still reach later handlers.
        return insets;
    }

    @Override
    public final void startIntentSender(
            IntentSender intentSender,
            int requestCode,
            Intent fillInIntent,
            int flagsMask,
            int flagsValues,
            int extraFlags,
            Bundle options) {
        // The target must be an Activity; the result of the launched sender comes back through
        // that activity with requestCode.
        try {
            ((Activity) target).startIntentSenderForResult(intentSender, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        } catch (IntentSender.SendIntentException e) {
            // sneakyThrow lets the checked SendIntentException leave a method that declares no
            // checked exceptions.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void load(ResultListener task) {
        // Hands this instance, the code 8 and the listener to a TaskRunnable run by
        // ExecutorProvider.execute instead of loading on the calling thread.
        ExecutorProvider.execute(new TaskRunnable(this, 8, task));
    }

    @Override
    public final void onEvent(Object event) {
        // Both branches delegate to handleSdkEvent, which does the branching on type itself.
        switch (type) {
            case 18:
                handleSdkEvent((TypeValuePair) event);
                return;
            default:
                handleSdkEvent((TypeValuePair) event);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    public final void handleSdkEvent(TypeValuePair event) {
        var self = this.target;
        switch (type) {
            case 18:
                // Type 18 reacts only to an sdk_state event whose value is built, handing the int
                // array held by the holder's MultiHandler to SdkStateHandler.apply.
                if (event.type.equals("sdk_state") && event.value.equals("built")) {
                    SdkStateHandler.apply((int[]) ((MultiHandler) ((HandlerHolder) self).handler).target);
                }
                return;
            default:
                f_2.k("IBG-Core", "stopSdk Subscriber received sdkCoreEvent " + event.value);
                // Other types treat target as the SdkCore and react to the same built event.
                if (event.type.equals("sdk_state") && event.value.equals("built")) {
                    SdkCore core = (SdkCore) self;
                    // The CoreTask is scheduled while holding the core's monitor, so scheduling is
                    // ordered against other code that synchronizes on that core.
                    synchronized (core) {
                        ExecutorProvider.executeOnCore(new CoreTask(core, 1));
                    }
                }
                return;
        }
    }

    public final void handleError(Throwable throwable) {
        var adapter = this.target;
        switch (type) {
            case 19:
                // Type 19 expects target to be a Chat and only includes its id in the message.
                f_2.n("IBG-BR",
                        "Something went wrong while triggering offline chat with id: " + ((Chat) adapter).id, throwable);
                return;
            case 21:
                f_2.n("IBG-FR", "adding comment got error: " + throwable.getMessage(), throwable);
                // Type 21 reports the failure and then forwards the same throwable to the
                // RequestCallback target so the waiting caller learns of it.
                ErrorReporter.report(
                        0,
                        "Adding comment to feature request got error: " + throwable.getMessage(),
                        throwable
                );
                ((RequestCallback) adapter).onFailed(throwable);
                return;
            default:
                // Any other type treats the failure as an announcement submission error and
                // reaches no target.
                ErrorLogger.logError(throwable, new StringBuilder("Submitting announcement got error: "), "IBG-Surveys");
                return;
        }
    }

    @Override
    public final void subscribe(Emitter emitter) {
        // The cache manager is invalidated before the emitter sees anything, so completion is
        // signalled only after that step.
        CacheManager.getInstance().invalidate();
        // Attaching the Releasable target before complete ties its release to this emission.
        emitter.setResource((Releasable) target);
        emitter.complete();
    }

    public Typeface createFromFontFamily(Context context, FontFamilyEntry family, Resources resources, int style) {
        // The resolver reads weight and italic from family entries for findBestFontMatch; a family
        // with no entries gives null.
        StyleResolver resolver = new StyleResolver(this, 4);
        FontFileEntry entry = (FontFileEntry) findBestFontMatch(family.entries, style, resolver);
        if (entry == null) {
            return null;
        }
        int resourceId = entry.resourceId;
        String fileName = entry.fileName;
        // Loading goes through the shared TypefaceHelper implementation; a null typeface skips
        // both the cache and the handle map.
        Typeface typeface = TypefaceHelper.impl.createTypefaceFromResources(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            // The key combines resources, resource id, file name, 0 and style, so one file loaded
            // with different styles is cached under separate keys.
            String key = TypefaceHelper.buildCacheKey(resources, resourceId, fileName, 0, style);
            TypefaceHelper.cache.put(key, typeface);
        }
        long nativeInstance;
        if (typeface != null) {
            try {
                // The native handle is read through reflection on the private native_instance
                // field, the only way this code obtains it.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // A missing or inaccessible field leaves the handle at 0, so the family is simply
                // not recorded.
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            }
        } else {
            nativeInstance = 0L;
        }
        // Only a nonzero handle is mapped; the target must be the ConcurrentHashMap made by the
        // type 4 constructor.
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap) target).put(nativeInstance, family);
        }
        return typeface;
    }

    public Typeface createTypefaceFromUris(Context context, FontInfo[] files, int style) {
        // An empty file list returns null before selection, because selectFontFile would otherwise
        // get no candidate back.
        if (files.length < 1) {
            return null;
        }
        var item = selectFontFile(
                style,
                files
        );
        InputStream input = null;
        try {
            // The chosen file is read through the content resolver by its Uri, and the stream is
            // copied to a file by createTypefaceFromStream.
            input = context.getContentResolver().openInputStream(item.uri);
            return createTypefaceFromStream(
                    context,
                    input
            );
        } catch (IOException e) {
            // An IOException while opening or reading gives null instead of propagating.
            return null;
        } finally {
            // The stream is closed in finally, so it is released on success, on failure and on the
            // null return.
            FileHelpers.closeQuietly(input);
        }
    }

    @Override
    public final void onReviewReady(ReviewHandle review) {
        f_2.k("IBG-Surveys", "Google Play In-app review ready to show");
    }

    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        // Typeface.createFromFile needs a path, so stream data is first copied into a temporary
        // file; no temporary file means null.
        var tempFile = FileHelpers.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            // A failed copy returns null, and the finally block still deletes the temporary file.
            if (!FileHelpers.copyToFile(tempFile, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The temporary file is deleted on every path once creation has been attempted.
            tempFile.delete();
        }
    }

    public Typeface createTypefaceFromResources(
        Context context,
        Resources res,
        int id,
        String path,
        int style) {

        // Resource data follows the same temporary-file route as stream data, with the same null
        // results on failure.
        var tempFile = FileHelpers.getTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (!FileHelpers.copyResourceToFile(tempFile, res, id)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    @Override
    public final void onBitmapFailedToLoad() {
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // The bitmap is wrapped in a BitmapTask with code 28 and posted through executeOnMain
        // instead of being handled on the callback thread.
        ExecutorProvider.executeOnMain(new BitmapTask(this, bitmap, 28));
    }

    // Tries the matrix as read first, then mirrored.
    public final DecodeResult decode(ModuleMatrix bitMatrix, Map hints)
            throws MalformedCodeException, ChecksumMismatchException {
        // The parser keeps the matrix and the version and format information read from it, which
        // the retry below resets.
        var parser = new MatrixParser(bitMatrix);
        MalformedCodeException formatError = null;
        ChecksumMismatchException checksumError = null;
        try {
            return decodeBitMatrix(parser, hints);
        } catch (MalformedCodeException e) {
            // The first attempt's error is kept so it can be rethrown if the mirrored attempt
            // fails as well.
            formatError = e;
        } catch (ChecksumMismatchException e) {
            checksumError = e;
        }
        try {
            // decodeBitMatrix unmasks the matrix in place, so the mask is reapplied before the
            // cached version and format are cleared and reread in mirrored mode.
            parser.remask();
            parser.parsedVersion = null;
            parser.parsedFormatInfo = null;
            parser.mirrored = true;
            parser.readVersion();
            parser.readFormatInfo();
            // The matrix is mirrored only after version and format are read with the mirrored flag
            // set, then decoding repeats on the same parser.
            parser.mirror();
            var result = decodeBitMatrix(parser, hints);
            // The metadata marks a result that was only readable after mirroring.
            result.metadata = new MirrorMetadata();
            return result;
        } catch (MalformedCodeException | ChecksumMismatchException e) {
            // When both attempts fail the first attempt's error is thrown, a format error taking
            // precedence over a checksum error.
            if (formatError != null) {
                throw formatError;
            }
            throw checksumError;
        }
    }

    public final DecodeResult decodeBitMatrix(MatrixParser line, Map hints)
            throws MalformedCodeException, ChecksumMismatchException {
        var version = line.readVersion();
        // The error correction level comes from the format information and later picks the block
        // layout and the result's level text.
        var ecLevel = line.readFormatInfo().level;
        var formatInfo = line.readFormatInfo();
        var version2 = line.readVersion();

        // maskIndex indexes MaskPattern, and unmasking changes the matrix in place over its full
        // height.
        var dataMask = MaskPattern.values()[formatInfo.maskIndex];
        var bitMatrix = (ModuleMatrix) line.matrix;
        var dimension = bitMatrix.height;

        dataMask.unmaskBitMatrix(bitMatrix, dimension);

        // Mark the function patterns so that only data modules are read.
        var functionPattern = version2.number * 4 + 17;
        // The symbol side is 4 times the version plus 17, so version 1 gives 21 and version 7
        // gives 45 modules per side.
        var functionPattern2 = new ModuleMatrix(functionPattern, functionPattern);

        // Marks the top-left 9 by 9 corner, the top-right 8 by 9 and the bottom-left 9 by 8
        // corners, covering the finder patterns with their separators and format bits.
        functionPattern2.setRegion(0, 0, 9, 9);
        functionPattern2.setRegion(functionPattern - 8, 0, 8, 9);
        functionPattern2.setRegion(0, functionPattern - 8, 9, 8);

        var alignmentPositionList = version2.alignmentCenters;
        var numAlignmentPositions = alignmentPositionList.length;
        for (int x = 0; x < numAlignmentPositions; x++) {
            int positionCoords = alignmentPositionList[x] - 2;
            for (int y = 0; y < numAlignmentPositions; y++) {
                // Skips alignment positions at the first-first, first-last and last-first index
                // pairs, which overlap finder patterns; with centers 6 and 18 only the pair 18, 18
                // is marked, as a 5 by 5 region from 16.
                if ((x != 0 || (y != 0 && y != numAlignmentPositions - 1)) && (x != numAlignmentPositions - 1 || y != 0)) {
                    functionPattern2.setRegion(alignmentPositionList[y] - 2, positionCoords, 5, 5);
                }
            }
        }

        // Marks the two timing lines along index 6 between the finder regions, each 17 modules
        // shorter than the side.
        functionPattern2.setRegion(6, 9, 1, functionPattern - 17);
        functionPattern2.setRegion(9, 6, functionPattern - 17, 1);

        // From version 7 two 3 by 6 version information blocks also exist and are excluded.
        if (version2.number > 6) {
            functionPattern2.setRegion(functionPattern - 11, 0, 3, 6);
            functionPattern2.setRegion(0, functionPattern - 11, 6, 3);
        }

        int totalBytes = version2.totalCodewords;
        byte[] codewords = new byte[totalBytes];
        // Reading starts at the far corner and walks two-module strips toward index 0, alternating
        // direction on each strip.
        int i = dimension - 1;
        int j = dimension - 1;
        int byteIndex = 0;
        int currentByte = 0;
        int bitsRead = 0;
        boolean readingUp = true;
        while (j > 0) {
            // Index 6 holds the vertical timing pattern, so the strip shifts by one to skip it.
            if (j == 6) {
                j--;
            }
            for (int count = 0; count < dimension; count++) {
                // The first strip runs from the last index toward 0, the next from 0 upward, and
                // so on.
                int xx = readingUp ? i - count : count;
                for (int y = 0; y < 2; y++) {
                    int row = j - y;
                    if (!functionPattern2.get(row, xx)) {
                        bitsRead++;
                        // Bits fill each codeword from its high end, and every eighth unmarked
                        // module completes one codeword.
                        currentByte <<= 1;
                        if (bitMatrix.get(row, xx)) {
                            currentByte |= 1;
                        }
                        if (bitsRead == 8) {
                            codewords[byteIndex++] = (byte) currentByte;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp = !readingUp;
            j -= 2;
        }
        // The number of codewords read must equal the version's total, otherwise the symbol is
        // malformed.
        if (byteIndex != totalBytes) {
            throw MalformedCodeException.create();
        }

        // The codeword count of both version reads must agree before blocks are split using the
        // first one.
        if (totalBytes != version.totalCodewords) {
            throw new IllegalArgumentException();
        }

        var ecLevelEnum = ecLevel.ordinal();
        // The block set for the error correction level gives groups of equal blocks and one error
        // correction count shared by all blocks.
        BlockSet ecBlocks = version.blockSets[ecLevelEnum];
        var ecBlockArray = (ECBlock[]) ecBlocks.groups;
        int totalBlocks = 0;
        for (var ecBlock : ecBlockArray) {
            totalBlocks += ecBlock.count();
        }
        SymbolBuffer[] result = new SymbolBuffer[totalBlocks];
        int blockNum = 0;
        for (var ecBlock : ecBlockArray) {
            for (int j1 = 0; j1 < ecBlock.count(); j1++) {
                int dataLength = ecBlock.dataCodewords();
                int totalLength = ecBlocks.ecCodewords + dataLength;
                // Each block holds its data codewords followed by the shared number of error
                // correction codewords.
                result[blockNum++] = new SymbolBuffer(new byte[totalLength], dataLength, 2);
            }
        }
        // Blocks of the first group are the shortest; the scan finds where longer blocks begin,
        // for example groups of 2 blocks of 33 and 2 of 34 codewords give longerBlocksStartAt 2.
        var shorterBlocksTotalCodewords = result[0].codewords.length;
        int k = totalBlocks - 1;
        while (k >= 0 && result[k].codewords.length != shorterBlocksTotalCodewords) {
            k--;
        }
        var longerBlocksStartAt = k + 1;
        int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecBlocks.ecCodewords;

        int codewordsOffset = 0;
        // Data codewords are interleaved: codeword k of every block in turn, so in the example the
        // first 15 rounds fill positions 0 to 14 of all four blocks.
        for (k = 0; k < shorterBlocksNumDataCodewords; k++) {
            for (int j1 = 0; j1 < blockNum; j1++) {
                result[j1].codewords[k] = codewords[codewordsOffset++];
            }
        }
        // Longer blocks have one more data codeword, taken next in block order, filling position
        // 15 in the example.
        for (k = longerBlocksStartAt; k < blockNum; k++) {
            result[k].codewords[shorterBlocksNumDataCodewords] = codewords[codewordsOffset++];
        }
        var longerBlocksTotalCodewords = result[0].codewords.length;
        // Error correction codewords are interleaved last; longer blocks write one position
        // further on, in the example 16 to 33 while shorter blocks use 15 to 32.
        for (k = shorterBlocksNumDataCodewords; k < longerBlocksTotalCodewords; k++) {
            for (int j1 = 0; j1 < blockNum; j1++) {
                var iOffset = j1 < longerBlocksStartAt ? k : k + 1;
                result[j1].codewords[iOffset] = codewords[codewordsOffset++];
            }
        }

        int resultBytesLen = 0;
        for (k = 0; k < totalBlocks; k++) {
            resultBytesLen += result[k].getDataCount();
        }
        byte[] resultBytes = new byte[resultBytesLen];
        int resultOffset = 0;
        for (var dataBlock : result) {
            byte[] codewordBytes = dataBlock.codewords;
            int numDataCodewords = dataBlock.getDataCount();
            int codewordBytesLen = codewordBytes.length;

            int[] codewordsInts = new int[codewordBytesLen];
            for (int i2 = 0; i2 < codewordBytesLen; i2++) {
                // Bytes are signed in Java, so masking with 0xFF gives the 0 to 255 values
                // correction works on.
                codewordsInts[i2] = codewordBytes[i2] & 0xFF;
            }
            try {
                ((ActionDispatcher) target).correctErrors(codewordsInts, codewordBytes.length - numDataCodewords);
            } catch (ReedSolomonException ignored) {
                throw ChecksumMismatchException.create();
            }
            // Only corrected data codewords are copied back and appended; error correction
            // codewords are left out of the result bytes.
            for (int i2 = 0; i2 < numDataCodewords; i2++) {
                codewordBytes[i2] = (byte) codewordsInts[i2];
            }
            for (int k1 = 0; k1 < numDataCodewords; k1++) {
                resultBytes[resultOffset++] = codewordBytes[k1];
            }
        }

        char[] charTable = SegmentParser.charTable;
        var bits = new BitReader(resultBytes);
        StringBuilder text = new StringBuilder(50);
        ArrayList byteSegments = new ArrayList<>(1);
        int appendParity = -1;
        int appendSequence = -1;
        boolean fnc1InEffect = false;
        CharsetEci currentCharset = null;
        try {
            SegmentMode mode;
            do {
                // Fewer than 4 remaining bits end the data as if a terminator mode had been read.
                if (bits.available() < 4) {
                    mode = SegmentMode.TERMINATOR;
                } else {
                    mode = SegmentMode.forBits(bits.readBits(4));
                }
                int[] modeSwitch = SegmentModeSwitchMap.$SwitchMap$qrdecoder$SegmentMode;
                // Case 5 ends the loop, cases 6 and 7 switch on FNC1 handling for alphanumeric
                // text, case 8 reads structured append and case 9 an ECI designator.
                switch (modeSwitch[mode.ordinal()]) {
                    case 5:
                        break;
                    case 6:
                    case 7:
                        fnc1InEffect = true;
                        break;
                    case 8:
                        if (bits.available() < 16) {
                            throw MalformedCodeException.create();
                        }
                        // Structured append is 16 bits: the sequence byte first, then the parity
                        // byte.
                        appendSequence = bits.readBits(8);
                        appendParity = bits.readBits(8);
                        break;
                    case 9: {
                        // ECI designator takes one, two or three bytes depending on its leading bits
                        int firstByte = bits.readBits(8);
                        int eciValue;
                        if ((firstByte & 0x80) == 0) {
                            eciValue = firstByte & 0x7f;
                        } else if ((firstByte & 0xc0) == 0x80) {
                            int secondByte = bits.readBits(8);
                            eciValue = secondByte | ((firstByte & 0x3f) << 8);
                        } else if ((firstByte & 0xe0) == 0xc0) {
                            int lastBytes = bits.readBits(16);
                            eciValue = lastBytes | ((firstByte & 0x1f) << 16);
                        } else {
                            throw MalformedCodeException.create();
                        }
                        // The charset chosen here applies to later byte segments; an unknown value
                        // makes the symbol malformed.
                        currentCharset = CharsetEci.getCharacterSetECIByValue(eciValue);
                        if (currentCharset == null) {
                            throw MalformedCodeException.create();
                        }
                        break;
                    }
                    case 10: {
                        int subset = bits.readBits(4);
                        int countHanzi = bits.readBits(mode.getCharacterCountBits(version));
                        // Only subset 1 is decoded; other subset values read no characters from
                        // the segment.
                        if (subset == 1) {
                            SegmentParser.readHanzi(bits, text, countHanzi);
                        }
                        break;
                    }
                    default: {
                        // The width of the character count depends on mode and version, so it is
                        // read before the data segment by mode.
                        int count = bits.readBits(mode.getCharacterCountBits(version));
                        switch (modeSwitch[mode.ordinal()]) {
                            case 1:
                                SegmentParser.readNumeric(bits, text, count);
                                break;
                            case 2:
                                SegmentParser.readAlphanumeric(bits, text, count, fnc1InEffect);
                                break;
                            case 3:
                                // Byte segments also use the current charset and the hints, and
                                // record their raw bytes in byteSegments.
                                SegmentParser.readBytes(bits, text, count, currentCharset, byteSegments, hints);
                                break;
                            case 4:
                                SegmentParser.readKanji(bits, text, count);
                                break;
                            default:
                                throw MalformedCodeException.create();
                        }
                    }
                }
            } while (mode != SegmentMode.TERMINATOR);
        } catch (IllegalArgumentException e) {
            // Any IllegalArgumentException raised while reading segments is reported as a
            // malformed symbol.
            throw MalformedCodeException.create();
        }
        // byteSegments is passed as null when no byte segment was read; the level's text and the
        // structured append values, -1 if absent, complete the result.
        return new DecodeResult(resultBytes, text.toString(), byteSegments.isEmpty() ? null : byteSegments,
                ecLevel.toString(), appendSequence, appendParity);
    }

    public final boolean deleteUriFile() {
        Uri uri = (Uri) target;
        // Returns false when the Uri, its path or the delete call fails, without throwing.
        return uri != null && uri.getPath() != null && new File(uri.getPath()).delete();
    }

    @Override
    public final void run() {
        // A null locale stops here, before the SDK instance is consulted.
        if (target == null) {
            f_2.W("IBG-Core", "locale object passed to Instabug.setLocale is null");
            return;
        }
        if (SdkInstance.get() != null) {
            SdkCore core = SdkInstance.get().core;
            Locale newLocale = (Locale) target;
            Context context = core.getContext();
            Locale currentLocale = Instabug.getLocale(context);
            // Settings and plugins are touched only when the requested locale differs from the one
            // reported for the context.
            if (!currentLocale.equals(newLocale)) {
                SettingsStore.getInstance().locale = newLocale;
                // Each element of d_2.b is given the old and new locale, but only while holding
                // d_2.a's monitor and only when d_2.c returns true.
                synchronized (com.instabug.library.core.plugin.d_2.a) {
                    if (com.instabug.library.core.plugin.d_2.c("notifyPluginsLocaleChanged()")) {
                        for (com.instabug.library.core.plugin.a_2 plugin : (ArrayList<com.instabug.library.core.plugin.a_2>) com.instabug.library.core.plugin.d_2.b) {
                            plugin.onLocaleChanged(currentLocale, newLocale);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final Object createHandle(Context context) {
        // Goes through the synchronized checkDeleted, so concurrent handle requests on one
        // instance delete in turn.
        return checkDeleted();
    }

    public final String serialize(Object obj) {
        var writer = new StringWriter();
        try {
            writeJson(obj, writer);
        } catch (IOException e) {
        }
        return writer.toString();
    }

    @Override
    public final Object getDatabase() {
        // The target must be the DatabaseHelper; each call asks it for the writable database.
        return ((DatabaseHelper) target).getWritableDatabase();
    }

    public final void writeJson(Object obj, Writer writer) throws IOException {
        var config = (JsonEncoderConfig) target;

        // A new context per call carries the configured encoders and the null-skipping flag, so no
        // encoding state persists between calls.
        var context = new JsonEncoderContext(
            writer,
            config.objectEncoders,
            config.valueEncoders,
            config.fallbackEncoder,
            config.ignoreNullValues
        );
        context.encode(obj);
        // finish runs before flush so any output it writes reaches the writer before flushing.
        context.finish();
        context.writer.flush();
    }

    public final synchronized Boolean checkDeleted() {
        return deleteUriFile();
    }

    @Override
    public final void onSucceeded(Object object) {
        var self = this.target;
        switch (type) {
            case 19: {
                var syncedChatId = (String) object;
                // A null synced id leaves the local chat unchanged.
                if (syncedChatId != null) {
                    var chat = (Chat) self;
                    var oldLocalChatId = chat.id;
                    // The registry is created on first use, and the old and new ids are recorded
                    // as a pair.
                    if (ChatIdRegistry.instance == null) {
                        ChatIdRegistry.instance = new ChatIdRegistry();
                    }
                    ChatIdRegistry.instance.add(new IdPair(oldLocalChatId, syncedChatId));
                    f_2.U("IBG-BR",
                            "Updating local chat with id: " + oldLocalChatId + ", with synced chat with id: " + syncedChatId);
                    chat.id = syncedChatId;
                    // Every message is given the new chat id so it stays linked to the renamed
                    // chat.
                    for (int i = 0; i < chat.messages.size(); i++) {
                        ((ChatMessage) chat.messages.get(i)).chatId = chat.id;
                    }
                    chat.state = ChatState.LOGS_READY_TO_BE_UPLOADED;
                    Cache cache = ChatsCacheManager.getCache();
                    if (cache != null) {
                        // The entry under the old id is removed before storing under the new one,
                        // so the cache does not hold the chat twice.
                        cache.delete(oldLocalChatId);
                        cache.put(chat.id, chat);
                    }
                    // The cache is saved and the sync helper notified only after the chat and its
                    // messages carry the synced id.
                    ChatsCacheManager.saveCache();
                    ChatSyncHelper.onChatSynced(chat);
                }
                return;
            }
            case 21: {
                var response = (RequestResponse) object;
                f_2.U("IBG-FR",
                        ErrorLogger.appendResponseCode(response, new StringBuilder("adding comment request succeeded, Response code: "),
                        "IBG-FR", "adding comment request succeeded, Response body: ")
                        .append(response.getResponseBody()).toString());
                // Only response code 200 counts as success; any other code reaches onFailed with
                // that code in the message.
                if (response.getResponseCode() == 200) {
                    try {
                        // The time is epoch milliseconds, which the locale passed to Calendar does
                        // not change.
                        long time = Calendar.getInstance(Locale.ENGLISH).getTime().getTime();
                        FeatureRequestSettings.getInstance().saveLastActivity(time);
                        // A null body saves the activity time but calls neither callback method.
                        if (response.getResponseBody() == null) {
                            f_2.m("IBG-FR", "Request response is null");
                        } else {
                            ((RequestCallback) self).onSucceeded(new JSONObject((String) response.getResponseBody()));
                        }
                    } catch (JSONException e) {
                        // A body that is not a JSON object goes to onFailed with the parse
                        // exception.
                        f_2.n("IBG-FR", "adding comment got JSONException: " + e.getMessage(), e);
                        ((RequestCallback) self).onFailed(e);
                    }
                } else {
                    ((RequestCallback) self).onFailed(new Throwable("adding comment request got error with response code:"
                            + response.getResponseCode()));
                }
                return;
            }
            default: {
                var presenter = (AnnouncementPresenter) self;
                var syncState = SyncState.SYNCED;
                // The record is marked synced and its content items cleared before the follow-up
                // task runs.
                AnnouncementRecord record = presenter.record;
                record.syncState = syncState;
                record.content.items.clear();
                // An AnnouncementTask with code 9 for the presenter is handed to
                // ExecutorProvider.execute instead of running here.
                ExecutorProvider.execute(new AnnouncementTask(presenter, 9));
                return;
            }
        }
    }

    public FontInfo selectFontFile(int style, FontInfo[] files) {
        // A MultiHandler with code 4 supplies weight and italic for each FontInfo; an empty array
        // gives null.
        return (FontInfo) findBestFontMatch(files, style, new MultiHandler(this, 4));
    }

    public TaskDispatcher(int unused) {
        this.type = 13;
        // A latch of count 1 is released by the first onComplete or onFailure call.
        this.target = new CountDownLatch(1);
    }

    public TaskDispatcher(int type, int unused) {
        this.type = type;
        // Type 4 builds the typeface handle map, type 17 the ActionDispatcher over the QR Galois
        // field used by decodeBitMatrix, and any other type the deque used by the pool methods.
        switch (type) {
            case 4:
                this.target = new ConcurrentHashMap<>();
                break;
            case 17:
                this.target = new ActionDispatcher(GaloisField.qrField, 17);
                break;
            default:
                this.target = new ArrayDeque<>();
                break;
        }
    }

    public TaskDispatcher(int type, Object target) {
        this.type = type;
        // Takes type first; the constructor with (Object, int) takes the same values in the
        // opposite order.
        this.target = target;
    }

    public TaskDispatcher(u_2 value) {
        // Stores value as target with type 14 through the (Object, int) constructor.
        this(value, 14);
    }

    public TaskDispatcher(AnalyticsComponent component) {
        type = 10;
        // Intrinsics.checkNotNull throws for a null component before it is stored as type 10's
        // target.
        Intrinsics.checkNotNull(component);
        this.target = component;
    }

    public TaskDispatcher(Object value, int type) {
        this.type = type;
        this.target = value;
    }

    public TaskDispatcher(List items) {
        type = 2;
        this.target = new ArrayList<>();
        // Each input element is checked with TypeChecks.check, and a null is added per element, so
        // the target list size equals the input size.
        for (Object item : items) {
            TypeChecks.check(item);
            ((List) this.target).add(null);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so a checked exception is thrown as-is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
