/*
 * Bundles several unrelated callbacks and helpers into one class. The constructor that builds an
 * instance picks its role, and in some methods the kind code picks it too. Two untyped slots,
 * primary and secondary, hold that constructor's objects, and each method casts them to the types
 * it needs, so calling a method on an instance built for another role fails with a
 * ClassCastException. The roles include Reed-Solomon error-correction generation with a growing
 * cache of generator polynomials, saving and loading an installation record as JSON, crash and ANR
 * upload callbacks that update stored crash state, data-fetch callbacks that ignore stale entries,
 * encrypting log lines before writing them, and cached content-provider lookups.
 */
package app.instabug.dispatch;

import app.analytics.StoreData;
import app.anr.UploadResult;
import app.assetpacks.ContextHolder;
import app.assetpacks.ExecutionResult;
import app.bitmap.BitmapSink;
import app.bugreport.BugReportOptions;
import app.bugreport.FragmentTransactionUtils;
import app.bugs.BugMigrator;
import app.bugs.ReportSender;
import app.vision.MultiCallback;
import app.collection.SetSource;
import app.common.CoreServices;
import app.crash.CrashStore;
import app.crash.model.CrashReport;
import app.crash.model.CrashState;
import app.crash.settings.SettingsManager;
import app.database.DatabaseWrapper;
import database.DatabaseManager;
import app.dispatch.ErrorLogger;
import app.dispatch2.DispatchRequest;
import app.engine.EventDispatcher;
import app.engine.LoadSession;
import app.engine.RetryPolicy;
import app.engine.SourceKey;
import app.events.LoginRequestAction;
import app.feed.dispatch.FeedHolder;
import app.firebase.InstallationContext;
import app.identity.UserIdentity;
import app.image.AnimatedImageResource;
import app.image.decoder.DecodeOptions;
import app.installations.InstallationBuilder;
import app.installations.model.InstallationData;
import app.installations.model.InstallationStatus;
import app.load.DataRequest;
import app.load.ResultCallback;
import app.messaging.MessageItemHolder;
import app.model.DirectoryProvider;
import app.model.LoadEntry;
import app.network.RateLimitException;
import app.network2.RequestCallback;
import app.plugin.PermissionGranter;
import app.provider.ValueProvider;
import app.result.ResultHandler;
import app.scheduling.ScheduledTask;
import app.session.CoreHelper;
import app.settings.InstabugLog;
import app.storage.CryptoUtil;
import app.store.SyncStore;
import app.support.AppTaskHandler;
import app.sync.StoppableTask;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.transport.StoreWriter;
import app.upload.StoreHost;
import app.util.SdkHelper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.j_2;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.f_2;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.f2_2;
import com.instabug.library.annotation.AnnotationLayout;
import com.instabug.library.core.plugin.b_2;
import com.instabug.library.encryption.StaticKeyProvider;
import com.instabug.library.networkv2.RequestResponse;

import galois.GaloisField;
import galois.GenericGFPoly;

import io.Stoppable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskDispatcher
        implements DataFetcher.DataCallback, StoppableTask, ValueProvider, RequestCallback, b_2, LoginRequestAction, ScheduledTask, Stoppable {
    /**
     * Chooses the branch in methods that switch on it. Value 16 takes the ANR upload path in the
     * upload callbacks, 10 takes the content-provider lookup in resolveValue, and any other value
     * takes the default branches. The field is final, so an instance never changes role.
     */
    public final int kind;
    /**
     * First role slot. Its type depends on the constructor that filled it, and methods cast it
     * without checking.
     */
    public Object primary;
    /**
     * Second role slot, read and cast the same way. Some constructors leave it null, for example
     * the TextView one.
     */
    public Object secondary;


    /**
     * Only kinds 11 and 17 fill the slots here. Kind 11 gets two new Rect objects and kind 17
     * takes the two UserIdentity values. Any other kind leaves both slots null.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
        if (kind == 11) {
            this.primary = new Rect();
            this.secondary = new Rect();
        } else if (kind == 17) {
            this.primary = UserIdentity.getPrimary();
            this.secondary = UserIdentity.getSecondary();
        }
    }

    /**
     * Kind 0 pairs the request in primary with newly created default bug-report options in
     * secondary.
     */
    public TaskDispatcher(DispatchRequest request) {
        this.kind = 0;
        BugReportOptions options = FragmentTransactionUtils.createDefaultOptions();
        this.primary = request;
        this.secondary = options;
    }


    public TaskDispatcher(TextView textView) {
        this.kind = 1;
        // Calling getClass on a null reference throws NullPointerException, so a null view fails
        // here rather than in a later call.
        textView.getClass();
        this.primary = textView;
    }

    public TaskDispatcher(SetSource source) {
        this.kind = 2;
        this.primary = source;

        // A null source gives an immutable empty set. Otherwise the items are copied into a new
        // HashSet, so duplicates collapse and later changes to the source's list are not seen.
        this.secondary = source != null
                ? new HashSet(new ArrayList(source.items))
                : Collections.emptySet();
    }

    /**
     * The card goes into secondary and primary stays null; setContentPadding reads the card from
     * secondary.
     */
    public TaskDispatcher(CardView view) {
        this.kind = 3;
        this.secondary = view;
    }

    /**
     * Kind 9 puts the dialog in primary and the holder in secondary, which is the layout
     * dismissDialog casts to.
     */
    public TaskDispatcher(j_2 holder, AlertDialog dialog) {
        this.kind = 9;
        this.secondary = holder;
        this.primary = dialog;
    }

    /**
     * Takes its arguments in the order secondary, kind, primary, which differs from the next
     * constructor, so callers must match the order or the slots end up swapped.
     */
    public TaskDispatcher(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * General form for roles that need no setup: both objects go straight into the slots under the
     * given kind.
     */
    public TaskDispatcher(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The fourth argument is not stored, so this behaves exactly like the three-argument form.
     */
    public TaskDispatcher(Object primary, Object secondary, int kind, int ignored) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaskDispatcher(InstallationContext installationContext) {
        this.kind = 14;
        // ensureInitialized runs before the fid is read. The record file is named from the fid,
        // for example fid abc gives PersistedInstallation.abc.json in the app's files directory,
        // and both persistInstallation and readPersistedInstallation use that file.
        installationContext.ensureInitialized();
        File filesDir = installationContext.context.getFilesDir();
        String fileName = "PersistedInstallation." + installationContext.getFid() + ".json";
        this.primary = new File(filesDir, fileName);
        this.secondary = installationContext;
    }

    public TaskDispatcher(GaloisField field) {
        this.kind = 15;
        this.primary = field;
        ArrayList list = new ArrayList();
        this.secondary = list;
        // The generator cache starts with the constant polynomial 1 at index 0.
        // generateErrorCorrection extends it one degree at a time, so index n holds the degree-n
        // generator.
        list.add(new GenericGFPoly(field, new int[]{1}));
    }

    public static AnimatedImageResource decodeAnimatedWebp(ImageDecoder.Source source,
                                                           int requestedWidth, int requestedHeight, ResultCallback callback
    ) throws IOException {
        // The requested size and the callback travel to ImageDecoder inside DecodeOptions.
        DecodeOptions options = new DecodeOptions(requestedWidth, requestedHeight, callback);
        Drawable drawable = ImageDecoder.decodeDrawable(source, options);
        // Only an animated drawable is accepted; a static result throws an IOException whose
        // message includes the drawable.
        if (drawable instanceof AnimatedImageDrawable) {

            return new AnimatedImageResource((AnimatedImageDrawable) drawable, 2);
        }

        throw new IOException(
                "Received unexpected drawable type for animated webp, failing: " + drawable);
    }


    public final boolean bugsTableExists() {
        DatabaseWrapper db = DatabaseManager.getInstance().getDatabase();
        try {
            // Asks sqlite_master for a table named bugs_table, so the result is true only when the
            // query returns at least one row.
            Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name = 'bugs_table'");
            boolean exists = false;
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    exists = true;
                }
            } finally {
                // Closing in finally releases the cursor even when moveToFirst throws.
                if (cursor != null)
                    cursor.close();
            }
            return exists;
        } catch (Exception e) {
            f_2.n(
                    "IBG-BR",
                    "can't check if plain Bugs Table exists", e);
            InstabugLog.log(
                    0, "can't check if plain Bugs Table exists due to: " + e.getMessage(), e);
            return false;
        }

    }


    public final void createMarkerFile() {
        try {
            // createNewFile returns false without error when the file already exists, so an
            // existing marker is left in place. Only an IOException is logged, together with the
            // file name from primary.
            resolveFile().createNewFile();
        } catch (IOException ex) {

            Log.e("FirebaseCrashlytics", "Error creating marker: " + (String) this.primary, ex);
        }
    }

    // Reed-Solomon encoding: the remainder of the data polynomial divided by the generator fills the EC bytes
    public final void generateErrorCorrection(int[] dataBytes, int ecBytes) {
        // dataBytes holds the data words followed by ecBytes slots that this method fills. For
        // example, length 10 with ecBytes 4 gives 6 data words and 4 error-correction words
        // written at indexes 6 to 9.
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataCodewords = dataBytes.length - ecBytes;
        if (dataCodewords <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }


        GaloisField field = (GaloisField) this.primary;
        List cache = (List) this.secondary;

        // Grows the cache on demand. With only the initial entry present (size 1) and ecBytes 4,
        // the loop runs for i = 1 to 4 and leaves 5 entries. A later call with a smaller ecBytes
        // reuses the cached entries.
        if (ecBytes >= cache.size()) {
            List polyCache = (List) this.secondary;
            GenericGFPoly lastPoly = (GenericGFPoly) polyCache.get(polyCache.size() - 1);

            for (int i = polyCache.size(); i <= ecBytes; i++) {
                // Each new factor has the coefficients 1 and the field's exp value at index i - 1
                // + generatorBase. Multiplying it into the previous generator raises the degree by
                // one.
                int[] factorBase = new int[]{1, field.expTable[(i - 1) + field.generatorBase]};
                GenericGFPoly factor = new GenericGFPoly(field, factorBase);
                lastPoly = lastPoly.multiply(factor);
                ((List) this.secondary).add(lastPoly);
            }
        }

        // After growth the list always has an entry at index ecBytes, which is the degree-ecBytes
        // generator used as the divisor.
        GenericGFPoly generator = (GenericGFPoly) ((List) this.secondary).get(ecBytes);
        int[] dataBytesWithSpace = new int[dataCodewords];
        // Only the data words are copied; the error-correction slots of dataBytes are overwritten
        // at the end.
        System.arraycopy(dataBytes, 0, dataBytesWithSpace, 0, dataCodewords);

        int[] paddedData = dataBytesWithSpace;

        // Leading zero coefficients are stripped
        if (dataCodewords == 0)
            throw new IllegalArgumentException();
        // Leading zero words are dropped so the first coefficient is nonzero. For example, [0, 0,
        // 5, 7] becomes [5, 7], and all zeros become the single coefficient [0].
        if (dataCodewords > 1 && paddedData[0] == 0) {
            int start;
            for (start = 1; start < dataCodewords && paddedData[start] == 0; start++) {
            }
            if (start == dataCodewords)
                paddedData = new int[]{0};
            else {
                int[] trimmed = new int[dataCodewords - start];
                System.arraycopy(paddedData, start, trimmed, 0, trimmed.length);
                paddedData = trimmed;
            }
        }


        if (ecBytes < 0) {
            throw new IllegalArgumentException();
        }
        // Appending ecBytes zero coefficients multiplies the data polynomial by x to the power
        // ecBytes, which leaves room for the remainder. Multiplying each word by 1 keeps its
        // value.
        int[] shiftedCoefficients = new int[paddedData.length + ecBytes];
        for (int i = 0; i < paddedData.length; i++) {
            shiftedCoefficients[i] = field.multiply(paddedData[i], 1);
        }
        GenericGFPoly shifted = new GenericGFPoly(field, shiftedCoefficients);


        if (!field.equals(generator.field))
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        if (generator.isZero())
            throw new IllegalArgumentException("Divide by 0");

        // Long division. Each pass scales the generator by the remainder's leading coefficient
        // times the inverse of the generator's leading coefficient, shifts it up to the
        // remainder's degree and adds it to the remainder, which removes the remainder's leading
        // term.
        int denominatorLeadingTerm = generator.coefficientAt(generator.coefficients.length - 1);
        int denominatorLeadingTermInverse = field.inverse(denominatorLeadingTerm);
        GenericGFPoly quotient = field.zero;
        GenericGFPoly remainder = shifted;
        // The loop ends once the remainder's degree falls below the generator's, or the remainder
        // becomes zero.
        while (remainder.coefficients.length - 1 >= generator.coefficients.length - 1) {
            if (remainder.isZero()) {
                break;
            }
            int degreeDifference = remainder.coefficients.length - 1 - (generator.coefficients.length - 1);
            int scale = field.multiply(remainder.coefficientAt(remainder.coefficients.length - 1), denominatorLeadingTermInverse);

            GenericGFPoly term = generator.multiplyByMonomial(degreeDifference, scale);
            GenericGFPoly iterationQuotient = field.buildMonomial(degreeDifference, scale);

            quotient = quotient.add(iterationQuotient);
            remainder = remainder.add(term);
        }


        // The remainder is right-aligned in the error-correction slots, with zeros in front. For
        // example, with ecBytes 4 and a 3-coefficient remainder, index 6 gets 0 and indexes 7 to 9
        // get the remainder.
        int numZeroCoefficients = ecBytes - remainder.coefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            dataBytes[dataCodewords + i] = 0;
        }
        System.arraycopy(remainder.coefficients, 0, dataBytes, dataCodewords + numZeroCoefficients, remainder.coefficients.length);

    }


    public final File resolveFile() {
        // Joins the directory from the DirectoryProvider in secondary with the file name held in
        // primary.
        return new File(((DirectoryProvider) this.secondary).getDirectory(), (String) this.primary);
    }


    public final void persistInstallation(InstallationData data) {
        JSONObject json = new JSONObject();
        try {
            json.put("Fid", data.fid);
            // The status is saved as its ordinal, and readPersistedInstallation decodes it by its
            // position in InstallationStatus.
            json.put("Status", data.status.ordinal());
            json.put("AuthToken", data.authToken);
            json.put("RefreshToken", data.refreshToken);
            json.put("TokenCreationEpochInSecs", data.tokenCreationEpochSecs);
            json.put("ExpiresInSecs", data.expiresInSecs);
            json.put("FisError", data.fisError);

            InstallationContext context = (InstallationContext) this.secondary;
            context.ensureInitialized();

            // The data is written to a temporary file in the same files directory and then renamed
            // onto the target, so the target is replaced in one step rather than written piece by
            // piece.
            File temp = File.createTempFile("PersistedInstallation", "tmp", context.context.getFilesDir());
            FileOutputStream fos = new FileOutputStream(temp);
            fos.write(json.toString().getBytes("UTF-8"));
            fos.close();

            // A failed rename throws. The catch below absorbs it, and the target file keeps its
            // previous contents.
            if (!temp.renameTo((File) this.primary)) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException ex) {
        }
    }

    @Override
    public final void p(Uri uri, String... permissionIds
    ) {
        // The Context in primary and the granter in secondary receive the uri and the permission
        // ids unchanged.
        PermissionGranter granter = (PermissionGranter) this.secondary;
        Context context = (Context) this.primary;

        granter.grantPermissions(context, uri, permissionIds);
    }

    /**
     * Copies five fields from the StoreData in primary through the writer of the StoreData in
     * secondary. The boolean opt-out is stored as 1 or 0 in long_store, and the ids and times keep
     * their own types.
     */
    public final void writeStoreValues(SQLiteDatabase db) {
        ((StoreData) secondary).writer.putValue(db, "store", "device_id", ((StoreData) primary).deviceId);
        ((StoreData) secondary).writer.putValue(db, "store", "user_id", ((StoreData) primary).userId);
        ((StoreData) secondary).writer.putValue(db, "long_store", "opt_out", ((StoreData) primary).optOut ? 1L : 0L);
        ((StoreData) secondary).writer.putValue(db, "long_store", "previous_session_id", ((StoreData) primary).previousSessionId);
        ((StoreData) secondary).writer.putValue(db, "long_store", "last_event_time", ((StoreData) primary).lastEventTime);
    }

    public final InstallationData readPersistedInstallation() {
        JSONObject json;
        // Reads the whole file in 16 KiB chunks until read returns a negative count, then parses
        // the collected bytes as one JSON object.
        byte[] buffer = new byte[16384];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            FileInputStream fis = new FileInputStream((File) this.primary);
            try {
                while (true) {
                    int len = fis.read(buffer, 0, buffer.length);
                    if (len < 0) {
                        break;
                    }
                    bos.write(buffer, 0, len);
                }
                json = new JSONObject(bos.toString());
            } catch (Throwable th) {
                try {
                    fis.close();
                } catch (Throwable closeError) {
                }
                throw th;
            }
            fis.close();
        } catch (IOException | JSONException ex) {
            json = new JSONObject();
        }
        String fid = json.optString("Fid", null);
        InstallationStatus defaultStatus = InstallationStatus.ATTEMPT_MIGRATION;
        int statusOrdinal = json.optInt("Status", defaultStatus.ordinal());
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationEpochSecs = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // The builder is first given the default status and zero times, and then each value read
        // above overwrites them.
        InstallationBuilder builder = new InstallationBuilder(7);
        builder.tokenCreationEpochSecs = 0L;
        builder.setStatus(defaultStatus);
        builder.expiresInSecs = 0L;
        builder.fid = fid;
        // values() indexed by the stored ordinal throws ArrayIndexOutOfBoundsException for an
        // ordinal outside the enum. Reordering the enum constants would change how existing files
        // decode.
        builder.setStatus(InstallationStatus.values()[statusOrdinal]);
        builder.authToken = authToken;
        builder.refreshToken = refreshToken;
        builder.tokenCreationEpochSecs = tokenCreationEpochSecs;
        builder.expiresInSecs = expiresInSecs;
        builder.fisError = fisError;
        return builder.build();
    }

    /**
     * Passes the four paddings straight to the CardView held in secondary.
     */
    public final void setContentPadding(int left, int top, int right, int bottom) {
        ((CardView) this.secondary).setContentPadding(left, top, right, bottom);
        CardView cardView = (CardView) this.secondary;
    }

    public final void dismissDialog() {
        // The holder's field is cast to MessageItemHolder. Its pending value is cleared before a
        // message with code 3 is sent to the host's handler.
        MessageItemHolder messageHolder = (MessageItemHolder) ((j_2) this.secondary).c;
        messageHolder.pending.set(null);
        Handler handler = messageHolder.host.handler;
        handler.sendMessage(handler.obtainMessage(3));
        // The dismiss happens only while the dialog is showing, so a call on a dialog that is
        // already closed does nothing to it.
        if (((Dialog) primary).isShowing()) {
            ((Dialog) primary).dismiss();
        }
    }

    public final void migrateEncryption(Context context, String mode) {
        // A Java switch on a null String throws NullPointerException, so a null mode is logged and
        // the method returns before the migrated flag is touched.
        if (mode == null) {
            f_2.k(
                    "IBG-BR",
                    "Encryption migration required with null migration type value");
            return;
        }

        try {
            // The flag is cleared before any work and set again only after the loop finishes, so
            // an exception part way through leaves it false.
            CoreHelper.getSharedInstance().setEncryptionMigrated(false);
            String message = null;
            switch (mode) {
                case "encrypt_db":
                    message = "Forward migration from plain to encrypted bugs";
                    break;
                case "decrypt_db":
                    message = "Backward migration from encrypted to plain bugs";
                    break;
            }
            // Any mode other than the two known ones leaves message null. No bug is migrated, but
            // the flag is still set to true.
            if (message != null) {
                f_2.k("IBG-BR", message);
                List<ReportSender> pendingReports = ((BugMigrator) this.primary).fetchBugs(context);
                if (!pendingReports.isEmpty()) {
                    for (ReportSender report : pendingReports) {
                        ((BugMigrator) this.primary).migrateBug(report);
                    }
                }
            }
            CoreHelper.getSharedInstance().setEncryptionMigrated(true);
        } catch (Exception error) {
            // Any exception from fetching or migrating is handed to a MultiCallback built with the
            // error and code 16.
            new MultiCallback(error, 16).onMigrationFailed();
        }
    }

    public final void handleUploadError(Throwable error) {
        Context context;
        CrashReport report;
        switch (this.kind) {
            // ANR path: the error is logged, and the UploadResult in secondary is reported as
            // failed to the callback in primary.
            case 16:
                ErrorLogger.logWithMessage(error, new StringBuilder("Uploading ANR logs got error: "), "IBG-CR");
                ((RequestCallback) primary).onFailed((UploadResult) secondary);
                return;
            default:
                // Crash path: only a rate-limit error has a follow-up. Its retry-after seconds go
                // to the settings, and the crash report in primary is saved through CrashStore
                // with the Context in secondary.
                if (error instanceof RateLimitException) {
                    report = (CrashReport) primary;
                    context = (Context) secondary;

                    SettingsManager.getInstance().onRateLimited(((RateLimitException) error).retryAfterSeconds);
                    f_2.k(
                            "IBG-CR",
                            String.format("You've reached the maximum number of requests in %s." +
    " You can read more about our rate limiting policy at this link: https://docs.instabug.com/docs/rate-limits", "Crashes"));

                    CrashStore.saveCrash(context, report);
                } else {
                    // Any other crash upload error is only logged; the report is not saved again.
                    f_2.k(
                            "IBG-CR", "Something went wrong while uploading crash");
                    return;
                }
        }
    }

    @Override
    public final void onSucceeded(Object data) {
        switch (kind) {

            // ANR path: logs the response code and body, then reports TRUE to the callback held in
            // primary.
            case 16:
                RequestResponse response = (RequestResponse) data;
                f_2.U("IBG-CR", ErrorLogger.appendResponse(response,
                        new StringBuilder("Uploading ANR logs succeeded, Response code: ")
                        , "IBG-CR", "Uploading ANR logs succeeded,, Response body: ").append(response.getResponseBody()).toString());
                ((RequestCallback) primary).onSucceeded(Boolean.TRUE);


                return;
            default:
                // Crash path: the data is the server token string. A null token is only logged and
                // nothing is changed.
                String str = (String) data;
                if (str == null) {
                    f_2.U(
                            "IBG-CR",
                            "Crash uploading response was null, aborting...");
                } else {
                    // On success the last upload time is reset to 0, and the report gets the token
                    // and the LOGS_READY_TO_BE_UPLOADED state.
                    SettingsManager.getInstance().setLastUploadTime(0L);
                    f_2.k(
                            "IBG-CR",
                            "crash uploaded successfully");
                    ((CrashReport) primary).temporaryServerToken = str;
                    ((CrashReport) primary).crashState = CrashState.LOGS_READY_TO_BE_UPLOADED;

                    ContentValues values = new ContentValues();
                    values.put("temporary_server_token", str);
                    // crash_state is read from the report after the state change above, so the
                    // stored values carry the new state next to the new token.
                    values.put("crash_state", ((CrashReport) primary).crashState.name());

                    String crashId = ((CrashReport) primary).crashId;
                    // Without a crash id there is no row to update, and only CrashStore receives
                    // the updated report.
                    if (crashId != null) {

                        SdkHelper.updateRecord(crashId, values);
                    }

                    CrashReport updatedCrash = (CrashReport) primary;
                    // The updated report is stored with the Context in secondary before
                    // clearCrashes runs.
                    CrashStore.updateCrash((Context) secondary, updatedCrash);
                    CrashStore.clearCrashes();
                }
                return;
        }
    }

    @Override
    public final void onLoadFailed(Exception error) {
        LoadSession session = (LoadSession) this.secondary;
        LoadEntry currentEntry = (LoadEntry) this.primary;

        // The identity check drops callbacks from an entry that is no longer the session's active
        // one, so a superseded fetch cannot report a failure.
        if (session.activeEntry != null && session.activeEntry == currentEntry) {
            EventDispatcher dispatcher = session.dispatcher;
            SourceKey key = session.sourceKey;
            DataFetcher handle = currentEntry.handle;
            dispatcher.reportFailure(key, error, handle, handle.getDataSource());
        }
    }

    @Override
    public final void stop() {

        // Stopping does nothing except log the low-memory message.
        Log.e("IBG-Core", "Couldn't write logs to disk due to low memory");
    }

    @Override
    public final void onComplete() {
        AnnotationLayout layout = (AnnotationLayout) this.secondary;
        int i = AnnotationLayout.M;

        // The two layout calls run first, and the Runnable in primary runs after them when it is
        // not null.
        layout.a();
        ((AnnotationLayout) this.secondary).d();
        Runnable callback = (Runnable) this.primary;
        if (callback != null) {
            callback.run();
        }
    }

    @Override
    public final Object collectItems() {
        StoreHost host = (StoreHost) this.primary;
        StoreWriter writer = (StoreWriter) this.secondary;
        SyncStore store = (SyncStore) host.store;
        // The store runs a task built from the store and the writer, and the task's result is
        // returned as an Iterable.
        return (Iterable) store.execute(new app.capture.dispatch.TaskDispatcher(store, 7, writer));
    }

    @Override
    public final void onBitmapReady(Object data) {
        Bitmap result = (Bitmap) data;
        BitmapSink sink = (BitmapSink) this.primary;

        // When the sink is null the bitmap is not delivered, but the cleanup below still runs.
        if (sink != null) {
            FeedHolder feed = (FeedHolder) sink;
            feed.target.deliverBitmap(result);
        }

        // The request is disposed before the next capture is scheduled, and this happens whether
        // or not a bitmap was delivered.
        AppTaskHandler.disposeRequest((AppTaskHandler) this.secondary, (BitmapSink) this.primary);
        ((AppTaskHandler) this.secondary).scheduleNextCapture();
    }

    @Override
    public final void onFailed(Object response) {
        Throwable throwable = (Throwable) response;
        // Both branches do the same thing, because handleUploadError switches on kind itself.
        switch (this.kind) {
            case 16:
                handleUploadError(throwable);
                return;

            default:
                handleUploadError(throwable);
                return;
        }
    }

    @Override
    public final void onDataReady(Object data) {
        LoadSession session = (LoadSession) this.secondary;
        LoadEntry currentEntry = (LoadEntry) this.primary;

        // The same stale-entry check as onLoadFailed: data from a superseded entry is dropped.
        if (session.activeEntry != null && session.activeEntry == currentEntry) {
            RetryPolicy policy = session.pipeline.retryPolicy;

            // Non-null data whose source the retry policy accepts is stored on the session and the
            // dispatcher is flushed. Otherwise the data, which may be null, goes straight to
            // notifyLoaded with the fetcher's data source.
            if (data != null && policy.shouldRetry(currentEntry.handle.getDataSource())) {
                session.result = data;
                session.dispatcher.flush();
            } else {
                EventDispatcher dispatcher = session.dispatcher;
                DataRequest request = currentEntry.request;
                DataFetcher handle = currentEntry.handle;

                dispatcher.notifyLoaded(request, data, handle, handle.getDataSource(), session.sourceKey);
            }
        }
    }

    @Override
    public final void release() throws IOException {
        String text = (String) this.primary;
        String result;

        try {
            CryptoUtil cryptoUtil = CryptoUtil.INSTANCE;

            // A null text skips encryption and reaches the logging branch below, so nothing is
            // written.
            if (text != null) {
                CryptoUtil utilInstance = CryptoUtil.INSTANCE;

                // Text that already carries the encryption marker is written as it is
                if (!StringsKt.contains(text, "^instaEncrypted^", false)) {
                    // AES in GCM mode with no padding, a 96-bit tag and the IV from CryptoUtil.IV.
                    // Mode 1 in init is Cipher.ENCRYPT_MODE.
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    GCMParameterSpec spec = new GCMParameterSpec(96, CryptoUtil.IV);
                    cipher.init(1, StaticKeyProvider.a(), spec);

                    byte[] plainData = text.getBytes(Charsets.UTF_8);

                    byte[] cipherData = cipher.doFinal(plainData);

                    // Base64 flag 0 is DEFAULT, which inserts line breaks into long output. Those
                    // breaks are replaced with the line marker so each encrypted record stays on a
                    // single line of the file.
                    String base64Data = Base64.encodeToString(cipherData, 0);

                    String processedText = StringsKt.replace(base64Data, "\n", "^instaLINE^", false);
                    result = processedText;
                } else {
                    result = text;
                }
            } else {
                result = null;
            }
        } catch (Exception ex) {
            // On any exception or OutOfMemoryError the original plain text becomes the result and
            // is still written.
            SdkHelper.logWithCause(
                    "Error while encrypting string, returning original string", "IBG-Core", ex);
            result = text;
        } catch (OutOfMemoryError ex2) {
            SdkHelper.logWithCause("OOM while encrypting string, returning original string", "IBG-Core", ex2);
            result = text;
        }

        // The string returned from the encryption attempt is written to the file.
        if (result != null) {
            ((FileOutputStream) this.secondary).write(result.getBytes("UTF-8"));
            ((FileOutputStream) this.secondary).write("\n\r".getBytes("UTF-8"));
        } else {
            // Only a null result reaches this branch. It is logged with a new exception, and
            // nothing goes to the stream.
            InstabugLog.log(0, "Couldn't write logs to file due to error in encryption", new Exception("Error writing logs exception"));
        }
    }

    @Override
    public final Object resolveValue() {

        switch (kind) {

            case 10: {

                f2_2 providerContext = (f2_2) primary;
                String key = (String) secondary;
                ContentResolver contentResolver = ((Context) providerContext.b).getContentResolver();
                Object syncToken;
                String result;

                // Everything up to the cache lookups runs under the class lock, so setup, reset
                // and bulk loading are serialized across threads.
                synchronized (c2_2.class) {
                    // The cache is created on first access and reset after a content change
                    if (c2_2.f == null) {
                        c2_2.e.set(false);
                        c2_2.f = new HashMap();
                        c2_2.k = new Object();
                        c2_2.l = false;
                        contentResolver.registerContentObserver(c2_2.a, true, new b2_2(0));
                    } else if (c2_2.e.getAndSet(false)) {
                        c2_2.f.clear();
                        c2_2.g.clear();
                        c2_2.h.clear();
                        c2_2.i.clear();
                        c2_2.j.clear();
                        c2_2.k = new Object();
                        c2_2.l = false;
                    }
                    // The token is captured under the lock and passed along with the result of the
                    // single-key query below.
                    syncToken = c2_2.k;
                    result = null;

                    // containsKey also matches keys stored with a null value, so a cached miss
                    // returns null without a query.
                    if (c2_2.f.containsKey(key)) {
                        return (String) c2_2.f.get(key);
                    }

                    // Keys under a known prefix are bulk-loaded once and answered from the cache
                    for (String prefix : c2_2.m) {
                        if (key.startsWith(prefix)) {
                            // Once a bulk load has run and the map is not empty, a key with a
                            // known prefix that is missing from the map is answered with null and
                            // no new query.
                            if (c2_2.l && !c2_2.f.isEmpty()) {
                                return null;
                            }
                            HashMap bulkCache = c2_2.f;

                            // The prefixes are passed as selection arguments. Column 0 of each row
                            // is the key and column 1 the value, and the TreeMap holds them in key
                            // order before they are copied into the cache.
                            Cursor cursor = contentResolver.query(c2_2.b, null, null, c2_2.m, null);
                            TreeMap<String, String> dataMap = new TreeMap<>();
                            if (cursor != null) {
                                try {
                                    while (cursor.moveToNext()) {
                                        dataMap.put(cursor.getString(0), cursor.getString(1));
                                    }
                                } finally {
                                    cursor.close();
                                }
                            }

                            bulkCache.putAll(dataMap);
                            c2_2.l = true;

                            if (c2_2.f.containsKey(key)) {
                                return (String) c2_2.f.get(key);
                            }
                            return null;
                        }
                    }
                }

                // A key with no matching prefix is queried on its own outside the lock. A null
                // cursor returns null and nothing is recorded.
                Cursor singleCursor = contentResolver.query(c2_2.a, null, null, new String[]{key}, null);
                if (singleCursor == null) {
                    return null;
                }

                try {
                    if (singleCursor.moveToFirst()) {
                        String dbValue = singleCursor.getString(1);
                        if (dbValue != null && dbValue.equals(null)) {
                            dbValue = null;
                        }
                        c2_2.a(syncToken, key, dbValue);
                        if (dbValue != null) {
                            result = dbValue;
                        }
                    } else {
                        // A key with no row is still passed along with a null value and the token.
                        c2_2.a(syncToken, key, null);
                    }
                } catch (Throwable t) {
                    // The cursor is closed on the failure path before the error is rethrown; the
                    // success path closes it below.
                    singleCursor.close();
                    throw t;
                }

                singleCursor.close();
                return result;
            }

            default: {

                // Asset-pack path: the result comes from the provider in primary, and the Context
                // comes from the holder in secondary.
                Object result = ((ValueProvider) this.primary).resolveValue();
                Context context2 = ((ContextHolder) ((ValueProvider) this.secondary)).getContext();
                ExecutionResult executionResult = (ExecutionResult) result;

                // The two extraction services in the app's own package are enabled before the
                // result is handled and returned.
                ComponentName componentName1 = new ComponentName(context2.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService");
                CoreServices.ensureComponentEnabled(context2.getPackageManager(), componentName1);

                ComponentName componentName2 = new ComponentName(context2.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService");
                CoreServices.ensureComponentEnabled(context2.getPackageManager(), componentName2);

                ResultHandler.handleResult(executionResult);

                return executionResult;
            }
        }
    }
}
