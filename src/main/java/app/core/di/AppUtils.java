/*
 * Static helpers for several unrelated jobs: blurring a bitmap with RenderScript, reading, writing
 * and deleting rows of the user_interaction table, building the replies plugin list, checking WAV
 * headers and skipping WAV chunks, detecting image orientation and type by trying header parsers
 * in order, checking and requesting storage permission, grouping animators, comparing aspect
 * ratios and rounding. The three table methods hold the AppInfoUtils.class lock while they run.
 * Each of them gets the database from DatabaseManager and closes it before it returns or throws.
 */
package app.core.di;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Rational;


import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import androidx.core.content.ContextCompat;
import app.extractor.MediaInput;
import app.image.HeaderParser;
import app.image.OrientationReader;
import app.image.TypeReader;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import androidx.core.os.LocaleListCompat;
import app.playback.ContainerException;
import app.core7.TaskDispatcher;
import app.push.PushTokenSender;
import app.readers.TaggedReader;
import app.settings.ConfigUtils;
import app.surveys.AppInfoUtils;
import app.util.Logger;
import app.util.ParsableBytes;
import app.wav.ChunkHeader;

import com.bumptech.glide.load.ImageHeaderParser;
import com.instabug.chat.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONException;

public abstract class AppUtils {
    public static shared.SharedState instance;

    /**
     * Blurs a mutable copy of the bitmap with radius 18 and returns the copy; the blur reads from
     * the source bitmap but writes only into the copy.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        Bitmap output = bitmap.copy(bitmap.getConfig(), true);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(18);
        Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
        // The temporary allocation has the input's type, so its size and element format match the
        // copy that copyTo fills.
        Allocation tmp = Allocation.createTyped(rs, input.getType());
        script.setInput(input);
        script.forEach(tmp);
        tmp.copyTo(output);
        // Every RenderScript object created here is destroyed once the result is in the copy.
        input.destroy();
        tmp.destroy();
        script.destroy();
        rs.destroy();
        return output;
    }

    /**
     * Looks up the row matching survey id, uuid and interaction type, and builds an
     * AnnouncementRecord from the first matching row only; returns null when no row matches or any
     * Exception is thrown.
     */
    public static xm.AnnouncementRecord retrieveUserInteraction(String uuid, int type, long surveyId) {
        synchronized (AppInfoUtils.class) {
            database.Config db = database.DatabaseManager.getInstance().getDatabase();
            String selection = "survey_id=? AND uuid=? AND action_on_type=?";
            String[] args = {String.valueOf(surveyId), uuid, String.valueOf(type)};
            Cursor cursor = null;
            try {
                cursor = db.query("user_interaction", null, selection, args);
                // A null cursor gives null; the database is closed on this early return as well.
                if (cursor == null) { if (cursor != null) cursor.close(); db.close(); return null; }
                int answeredIdx = cursor.getColumnIndex("answered");
                int dismissedAtIdx = cursor.getColumnIndex("dismissed_at");
                int shownAtIdx = cursor.getColumnIndex("shown_at");
                int cancelledIdx = cursor.getColumnIndex("isCancelled");
                int attemptIdx = cursor.getColumnIndex("attemptCount");
                int eventIdx = cursor.getColumnIndex("eventIndex");
                int showAgainIdx = cursor.getColumnIndex("shouldShowAgain");
                int counterIdx = cursor.getColumnIndex("sessionCounter");
                int targetingIdx = cursor.getColumnIndex("surveyTargeting");
                int shownIdx = cursor.getColumnIndex("is_already_shown");
                if (cursor.moveToFirst()) {
                    // The integer columns answered, isCancelled, shouldShowAgain and
                    // is_already_shown are treated as true only when they equal 1; for example, 2
                    // reads as false.
                    int answered = cursor.getInt(answeredIdx);
                    int dismissed = cursor.getInt(dismissedAtIdx);
                    int shown = cursor.getInt(shownAtIdx);
                    int cancelled = cursor.getInt(cancelledIdx);
                    int attemptCount = cursor.getInt(attemptIdx);
                    int eventIndex = cursor.getInt(eventIdx);
                    int shouldShowAgain = cursor.getInt(showAgainIdx);
                    int sessionCounter = cursor.getInt(counterIdx);
                    String targeting = cursor.getString(targetingIdx);
                    int isShownFlag = cursor.getInt(shownIdx);
                    xm.AnnouncementRecord rec = new xm.AnnouncementRecord(type);
                    rec.surveyId = surveyId;
                    rec.uuid = uuid;
                    rec.attemptCount = attemptCount;
                    rec.shownAt = shown;
                    rec.eventIndex = eventIndex;
                    rec.cancelled = cancelled == 1;
                    rec.answered = answered == 1;
                    rec.dismissedAt = dismissed;
                    rec.sessionCounter = sessionCounter;
                    rec.shouldShowAgain = shouldShowAgain == 1;
                    xm.AnnouncementConditions cond = new xm.AnnouncementConditions();
                    // The surveyTargeting column holds JSON text that is parsed into the record's
                    // conditions; a parse failure lands in the Exception handler below and gives
                    // null.
                    cond.fromJson(targeting);
                    rec.conditions = cond;
                    rec.alreadyShown = isShownFlag == 1;
                    if (cursor != null) cursor.close();
                    db.close();
                    return rec;
                }
                if (cursor != null) cursor.close();
                db.close();
                return null;
            } catch (Exception e) {
                com.bumptech.glide.f_2.m("IBG-Surveys",
                        "user interaction retrieveBySurveyIdAndUUID failed due to " + e.getMessage());
                ti.c_2.c(0, "user interaction retrieveBySurveyIdAndUUID failed due to " + e.getMessage(), e);
                if (cursor != null) cursor.close();
                db.close();
                return null;
            } catch (Throwable t) {
                if (cursor != null) cursor.close();
                db.close();
                throw t;
            }
        }
    }

    /**
     * Stamps each survey's interaction record with that survey's id and the given uuid, then
     * writes all the records in one transaction.
     */
    public static void insertUserInteractions(String uuid, List list) {
        ArrayList placeholder = new ArrayList();
        // The list is cast to List<bn.Survey>, so an element of another type throws
        // ClassCastException here, before the database is opened.
        for (bn.Survey item : (List<bn.Survey>) list) {
            xm.AnnouncementRecord modelState = item.getUserInteraction();
            modelState.surveyId = item.getId();
            modelState.uuid = uuid;
            placeholder.add(modelState);
        }
        synchronized (AppInfoUtils.class) {
            database.Config db = database.DatabaseManager.getInstance().getDatabase();
            try {
                db.beginTransaction();
                Iterator it = placeholder.iterator();
                while (it.hasNext()) {
                    xm.AnnouncementRecord mi = (xm.AnnouncementRecord) it.next();
                    // Records with a survey id of 0 or a null or empty uuid are skipped, and the
                    // rest of the batch carries on.
                    if (mi == null || mi.surveyId == 0 || mi.uuid == null || mi.uuid.isEmpty()) {
                        com.bumptech.glide.f_2.m("IBG-Surveys", "Couldn't insert user interaction to DB, user interaction is invalid");
                    } else {
                        // An insert that returns -1 falls back to AppInfoUtils.update for the same
                        // record.
                        if (db.insert("user_interaction", AppInfoUtils.toContentValues(mi)) == -1L) {
                            AppInfoUtils.update(mi);
                        }
                        com.bumptech.glide.f_2.k("IBG-Surveys", "survey user interaction with survey id: " + mi.surveyId + " and uuid: " + mi.uuid + " has been added to user_interaction");
                    }
                }
                db.setTransactionSuccessful();
            } catch (JSONException e) {
                com.bumptech.glide.f_2.m("IBG-Surveys", "survey insertion failed due to " + e.getMessage());
                ti.c_2.c(0, "survey insertion failed due to " + e.getMessage(), e);
            } finally {
                db.endTransaction();
                db.close();
            }
        }
    }

    /**
     * Deletes each record's row, matched on survey id, uuid and actionOnType, inside a single
     * transaction. Any exception skips the success mark and propagates after the transaction ends
     * and the database closes.
     */
    public static void deleteUserInteractions(ArrayList arrayList) {
        synchronized (AppInfoUtils.class) {
            database.Config db = database.DatabaseManager.getInstance().getDatabase();
            db.beginTransaction();
            try {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    xm.AnnouncementRecord mi = (xm.AnnouncementRecord) it.next();
                    String where = "survey_id=? AND uuid=? AND action_on_type=?";
                    String[] whereArgs = {String.valueOf(mi.surveyId), mi.uuid, String.valueOf(mi.actionOnType)};
                    db.delete("user_interaction", where, whereArgs);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                db.close();
            }
        }
    }

    /**
     * Returns an empty list unless in-app messaging is ENABLED, replies are enabled and there is
     * at least one entry; otherwise it returns a list with one plugin.
     */
    public static ArrayList createRepliesPlugins(Context context) {
        ArrayList<com.instabug.library.core.plugin.c_2> plugins = new ArrayList<>();
        if (ConfigUtils.getFeatureState(core.Feature2.IN_APP_MESSAGING) == core.FeatureStatus.ENABLED
                && ConfigUtils.isFeatureEnabled(core.Feature2.REPLIES)
                && app.chats.Throwables.getEntries().size() > 0) {
            com.instabug.library.core.plugin.c_2 plugin = new com.instabug.library.core.plugin.c_2();
            plugin.a = -1;
            plugin.E = false;
            int unread = app.chats.Throwables.getUnreadCount();
            // The unread count is clamped to 0..99; for example, 150 becomes 99 and -3 becomes 0.
            plugin.e = unread > 99 ? 99 : (unread >= 0 ? unread : 0);
            plugin.g = 2;
            plugin.d = R.drawable.ibg_core_ic_talk_to_us;
            plugin.f = new androidx.emoji2.text.o_2(context);
            plugins.add(plugin);
        }
        return plugins;
    }

    /**
     * Accepts input only when the first chunk id is one of two accepted values and the 4-byte
     * value peeked after it equals the one supported form type. Both reads are peeks rather than
     * reads.
     */
    public static boolean isWavFile(MediaInput input) throws IOException {
        ParsableBytes scratch = new ParsableBytes(8);
        int type = ChunkHeader.peek(input, scratch).id;
        if (type != 1380533830 && type != 1380333108) return false;
        input.peekFully(scratch.data, 0, 4);
        // The position is reset so readInt reads the four bytes that were just peeked into the
        // start of scratch.
        scratch.setPosition(0);
        int formType = scratch.readInt();
        if (formType != 1463899717) { Logger.error("WavHeaderReader", "Unsupported form type: " + formType); return false; }
        return true;
    }

    /**
     * Does nothing when the token-sent flag is already set, the token is null or empty, or
     * core.Instabug.getContext() returns null.
     */
    public static void sendPushTokenIfNeeded() {
        String token = ConfigUtils.getPushToken();
        // The token-sent flag is read from TaskDispatcher's primary object, cast to
        // SharedPreferences; a missing dispatcher or primary counts as not sent.
        boolean instanceState = TaskDispatcher.getInstance() != null
                && TaskDispatcher.getInstance().primary != null
                && ((SharedPreferences) TaskDispatcher.getInstance().primary).getBoolean("ibc_is_push_notification_token_sent", false);
        if (instanceState || token == null || token.isEmpty() || core.Instabug.getContext() == null) return;
        // The sender is created lazily under a lock on PushTokenSender.class, so concurrent
        // callers share one instance.
        PushTokenSender tokenSender;
        synchronized (PushTokenSender.class) {
            if (PushTokenSender.instance == null) PushTokenSender.instance = new PushTokenSender();
            tokenSender = PushTokenSender.instance;
        }
        tokenSender.send();
    }

    /**
     * Returns the first element in iteration order, or defaultValue when the collection is empty.
     */
    public static Object firstOrDefault(AbstractCollection abstractCollection, String defaultValue) {
        Iterator iter = abstractCollection.iterator();
        return iter.hasNext() ? iter.next() : defaultValue;
    }

    /**
     * Lists are answered directly by index. An empty list throws NoSuchElementException, and for
     * other iterables the do-while calls next before hasNext, so an empty one fails at that first
     * next call.
     */
    public static Object lastOf(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (list.isEmpty()) throw new NoSuchElementException();
            return list.get(list.size() - 1);
        }
        Iterator itr = iterable.iterator();
        Object last;
        do { last = itr.next(); } while (itr.hasNext());
        return last;
    }

    public static LocaleListCompat getLocales(Configuration configuration) {
        // From API 24 the full locale list of the configuration is wrapped; older versions only
        // have the single configuration.locale.
        return Build.VERSION.SDK_INT >= 24 ? LocaleListCompat.wrap(configuration.getLocales()) : LocaleListCompat.create(configuration.locale);
    }

    /**
     * Returns -1 for a null stream or when no parser finds an orientation.
     */
    public static int getImageOrientation(ArrayPool arrayPool, InputStream is, List parsers) throws IOException {
        if (is == null) return -1;
        // Mark and reset are needed so each parser can start from the beginning, so a stream
        // without mark support is wrapped in a buffered stream backed by the array pool.
        if (!is.markSupported()) is = new RecyclableBufferedInputStream(is, arrayPool);
        // The read limit of 5242880 bytes bounds how far the parsers can read ahead and still
        // reset.
        is.mark(5242880);
        return getOrientationFromParsers(parsers, new TaggedReader(is, arrayPool, 4));
    }

    /**
     * Parsers are tried in list order and the first result other than -1 wins; for example, if A
     * gives -1 and B gives 6, the result is 6 and later parsers are not tried.
     */
    public static int getOrientationFromParsers(List list, OrientationReader orientationReader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = orientationReader.getOrientation((HeaderParser) list.get(i));
            if (orientation != -1) return orientation;
        }
        return -1;
    }

    /**
     * Same stream preparation as getImageOrientation, but it returns UNKNOWN for a null stream and
     * reads through a TaggedHandler.
     */
    public static ImageHeaderParser.ImageType getImageType(ArrayPool arrayPool, InputStream is, List parsers) throws IOException {
        if (is == null) return ImageHeaderParser.ImageType.UNKNOWN;
        if (!is.markSupported()) is = new RecyclableBufferedInputStream(is, arrayPool);
        is.mark(5242880);
        return getImageTypeFromParsers(parsers, new TaggedHandler(is, 7));
    }

    /**
     * The first parser to report a type other than UNKNOWN decides the result, so list order sets
     * priority.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromParsers(List list, TypeReader typeChecker) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType type = typeChecker.getType((HeaderParser) list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) return type;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * From API 23 the check goes through ContextCompat, and on older versions through
     * checkCallingOrSelfPermission. A result of 0 (PERMISSION_GRANTED) means granted.
     */
    public static boolean hasStoragePermission(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                boolean granted = ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                com.bumptech.glide.f_2.U("IBG-Core", "Permission android.permission.READ_EXTERNAL_STORAGE state is " + (granted ? "" : "NOT ") + "granted");
                return granted;
            }
            boolean granted = context.checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0;
            com.bumptech.glide.f_2.U("IBG-Core", "Permission android.permission.READ_EXTERNAL_STORAGE state is " + (granted ? "" : "NOT ") + "granted");
            return granted;
        } catch (Exception | Error e) {
            return true;
        }
    }

    /**
     * Computes the latest end time (start delay plus duration) across the animators; for example,
     * (100 ms delay, 300 ms) and (0 ms, 500 ms) give 500 ms.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, ArrayList arrayList) {
        Animator anim;
        int size = arrayList.size();
        long delay = 0L;
        for (int i = 0; i < size; i++) {
            anim = (Animator) arrayList.get(i);
            delay = Math.max(delay, anim.getStartDelay() + anim.getDuration());
        }
        // A do-nothing ValueAnimator lasting that long is inserted at index 0 of the caller's
        // list, which changes the list, before all animators are played together.
        anim = ValueAnimator.ofInt(0, 0);
        anim.setDuration(delay);
        arrayList.add(0, anim);
        animatorSet.playTogether(arrayList);
    }

    public static boolean isNearAspectRatio(int width, int height, Rational ratio) {
        // The height must be a multiple of 16, or checkArgument rejects the call.
        app.checks.CoroutineUtils.checkArgument(height % 16 == 0);
        // True when the width scaled by the ratio lies strictly within 16 of the height.
        double scaledHeight = (double) (width * ratio.getNumerator()) / ratio.getDenominator();
        // The lower bound is clamped at 0. For example, width 1920, ratio 9/16 and height 1088
        // give a scaled value of 1080, which lies in the open range 1072..1104, so the result is
        // true.
        double lowerBound = Math.max(0, height - 16);
        double upperBound = height + 16;
        return scaledHeight > lowerBound && scaledHeight < upperBound;
    }

    /**
     * With a null host context neither runnable runs and no request is made.
     */
    public static void requestStoragePermission(app.ui2.BaseFragment fragment, int requestCode, androidx.emoji2.text.p_2 rationalRunnable, Runnable afterPermissionGranted) {
        Context context = fragment.getHostContext();
        if (context == null) {
            com.bumptech.glide.f_2.m("IBG-Core", "couldn't request permission/s {android.permission.READ_EXTERNAL_STORAGE} due to null context reference.");
            return;
        }
        boolean hasPermission = hasStoragePermission(context);
        if (!hasPermission) {
            android.app.Activity activity = fragment.getActivity();
            boolean shouldShowOnly = true;
            // The rationale runnable runs when there is no activity or when
            // shouldShowRequestPermissionRationale returns false; the permission request follows
            // in every not-granted case.
            if (activity != null) shouldShowOnly = !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE");
            if (shouldShowOnly && rationalRunnable != null) rationalRunnable.run();
            com.bumptech.glide.f_2.k("IBG-Core", "Permission android.permission.READ_EXTERNAL_STORAGE not granted, requesting it");
            fragment.requestPermissionsFor(requestCode, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
        } else {
            com.bumptech.glide.f_2.k("IBG-Core", "Permission android.permission.READ_EXTERNAL_STORAGE already granted, running after permission granted runnable");
            // When the permission is already held, the after-granted runnable runs at once on the
            // calling thread.
            afterPermissionGranted.run();
        }
    }

    /**
     * NaN is rejected; values beyond the int range clamp to its limits, and others use Math.round.
     * For example, 3e9 gives Integer.MAX_VALUE and -2.5 gives -2.
     */
    public static final int roundDoubleToInt(double d) {
        if (Double.isNaN(d)) throw new IllegalArgumentException("Cannot round NaN value.");
        return d > 2.147483647E9 ? Integer.MAX_VALUE : (d < -2.147483648E9 ? Integer.MIN_VALUE : (int) Math.round(d));
    }

    public static final int roundFloatToInt(float f) {
        if (Float.isNaN(f)) throw new IllegalArgumentException("Cannot round NaN value.");
        // Math.round(float) already saturates at the int limits, so only NaN needs a separate
        // check; for example, 2.5f gives 3.
        return Math.round(f);
    }

    /**
     * Peeks chunk headers and skips every chunk whose id differs, returning the first header whose
     * id matches. The loop ends only on a match or when an exception is thrown.
     */
    public static ChunkHeader skipToChunk(int id, MediaInput input, ParsableBytes scratch) throws IOException {
        int currentId;
        while (true) {
            ChunkHeader chunk = ChunkHeader.peek(input, scratch);
            currentId = chunk.id;
            if (currentId == id) return chunk;
            Logger.warning("WavHeaderReader", "Ignoring unknown WAV chunk: " + currentId);
            // Each skip covers the 8-byte header plus the payload size; for example, a payload of
            // 16 bytes skips 24 bytes.
            long chunkSize = chunk.size + 8L;
            // Skip sizes above Integer.MAX_VALUE cannot be passed to skipFully as an int, so a
            // ContainerException is thrown instead.
            if (chunkSize > 2147483647L) throw ContainerException.create("Chunk is too large (~2GB+) to skip; id: " + currentId);
            input.skipFully((int) chunkSize);
        }
    }
}
