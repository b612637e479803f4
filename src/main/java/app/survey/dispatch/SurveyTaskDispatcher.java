/*
 * Bundles many unrelated callbacks behind one class whose int kind, fixed by the constructor,
 * picks the branch taken by shared methods such as apply, encodeBarcode, migrate, createLoader,
 * execute and createCrashTables. The largest path turns a string into a PDF417 symbol. encode
 * copies the hints, and encodeBarcode compacts the text into codewords, picks a grid, appends
 * error-correction codewords, draws rows into a BarcodeMatrix and converts it into a ZXing
 * BitMatrix through transposeMatrix and buildByteMatrix. Other branches migrate SQLite tables for
 * surveys and crash reports, store fetched report categories in shared preferences, compare
 * package versions and compute tab-indicator bounds. Its static fields hold shared instances and
 * reflection handles on View that are looked up once and then reused.
 */
package app.survey.dispatch;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import b4.ByteBufferDataSource;
import b4.RetrieverCallback;

import app.core.AppUtils;
import app.core.BitWriter;
import app.core.PdfCodeTables;

import com.google.android.material.tabs.TabLayout;
import com.instabug.library.networkv2.RequestResponse;
import com.squareup.picasso.y_2;

import app.dispatch.ErrorLogger;

import e2.FormFragment;
import e2.NavDestination;
import e2.ViewModelOwner;

import app.animation.ECBlock;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.camera.BarcodeMatrix;

import y3.LoaderRegistry;
import y3.UriAssetLoader;

import y6.SettingsParser;

public class SurveyTaskDispatcher implements MenuPresenter.Callback, l1.ValueReader, h2.TextVisitor, y3.LoaderFactory, RetrieverCallback, l4.CompletionCallback, d6.ReadyCheck, SettingsParser, app.session3.VersionQuery, app.session3.SessionFactory, db.EventCallback, com.google.zxing.Writer, app.tracing.StatusListener, app.network2.RequestCallback, app.exceptions.ResultTask, loader.ResultListener, schema.Migration, bq.ScheduledTask, bq.Function2, y_2 {
    public static SurveyTaskDispatcher defaultInstance;
    /**
     * Reflective handle to View.setFrame, filled by setViewFrame on its first call; it stays null
     * when the lookup failed.
     */
    public static Method setFrameMethod;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a missing method is not
     * searched for again on every call.
     */
    public static boolean setFrameResolved;
    /**
     * Reflective handle to the private mViewFlags field, filled by setViewFlags on its first call;
     * it stays null when the lookup failed.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt even on failure, so the field search runs at most once
     * per process.
     */
    public static boolean viewFlagsResolved;
    /**
     * Created by getInstance with kind 2 on first use and returned by every later call.
     */
    public static SurveyTaskDispatcher sharedInstance;
    /**
     * Selects the branch of every method here that switches on it: 13 and 14 change apply, 25
     * turns encodeBarcode into a format dispatcher, 12 changes createLoader, 3 changes execute,
     * and 6, 7 and 8 pick a migration.
     */
    public int kind;

    /**
     * Kind 5 has no dedicated case in any switch here, so every kind-switched method takes its
     * default branch.
     */
    public SurveyTaskDispatcher() {
        this.kind = 5;
    }

    public SurveyTaskDispatcher(int kind) {
        this.kind = kind;
    }

    public SurveyTaskDispatcher(int kind, int variant) {
        // Only 7 and 8 are kept, every other value falls back to 6.
        this(kind == 7 ? 7 : (kind == 8 ? 8 : 6));
    }

    public SurveyTaskDispatcher(int kind, Object owner) {
        this.kind = kind;
    }

    /**
     * Kind 3 makes execute return the current app session instead of reading surveys from the
     * database.
     */
    public SurveyTaskDispatcher(ErrorLogger errorLogger) {
        this.kind = 3;
    }

    @Override
    public void onCloseMenu(MenuBuilder taskHandle, boolean closed) {
    }

    @Override
    public void onStart() {
    }

    /**
     * Checks hostLifecycleState and id with AppUtils.requireNonNullParameter before building the
     * back-stack entry; context, destination, bundles and owner are passed on as given.
     */
    public static e2.NavBackStackEntry createViewState(Context context, NavDestination navDestination,
            Bundle bundle, Lifecycle.State hostLifecycleState, ViewModelOwner viewModelOwner, String id,
            Bundle savedState) {
        AppUtils.requireNonNullParameter(hostLifecycleState, "hostLifecycleState");
        AppUtils.requireNonNullParameter(id, "id");
        return new e2.NavBackStackEntry(context, navDestination, bundle, hostLifecycleState, viewModelOwner, id, savedState);
    }

    /**
     * Create the view state, using the generated id from {@link UUID#randomUUID()}.
     */
    public static e2.NavBackStackEntry createViewStateWithRandomId(Context context,
            NavDestination navDestination, Bundle bundle, Lifecycle.State hostLifecycleState,
            FormFragment formFragment) {
        String uuid = UUID.randomUUID().toString();
        AppUtils.requireNonNullConcat(uuid, "randomUUID().toString()");
        // The fragment is passed as the ViewModelOwner and savedState is null, so the entry starts
        // without restored state.
        return createViewState(context, navDestination, bundle, hostLifecycleState, formFragment, uuid, null);
    }

    public static SurveyTaskDispatcher getInstance() {
        // Creation is lazy and unlocked; the first caller that finds the field null creates the
        // instance, and later callers get that same object.
        if (sharedInstance == null) {
            sharedInstance = new SurveyTaskDispatcher(2);
        }
        return sharedInstance;
    }

    /**
     * Whether a feature request needs an e-mail: the shared FeatureRequestSettings flag, created
     * lazily under the class lock as NewFeatureFragment does.
     */
    public boolean getSharedFlag() {
        app.featurerequest.settings.FeatureRequestSettings settings;
        // Locking on the settings class makes concurrent first callers share one settings instance
        // instead of each creating their own.
        synchronized (app.featurerequest.settings.FeatureRequestSettings.class) {
            settings = app.featurerequest.settings.FeatureRequestSettings.instance;
            if (settings == null) {
                settings = new app.featurerequest.settings.FeatureRequestSettings();
                app.featurerequest.settings.FeatureRequestSettings.instance = settings;
            }
        }
        return settings.emailRequired;
    }

    public static boolean isSortByDisabled() {
        core.Session current = core.Session.getCurrent();
        // With no current session, sort-by is reported as disabled.
        if (current == null) {
            return true;
        }
        SharedPreferences prefs = (SharedPreferences) core.Session.getCurrent().prefs;
        // A missing preferences object counts the same as a stored 0, so both give true; any
        // non-zero last_sort_by_action gives false.
        return (prefs == null ? 0 : prefs.getInt("last_sort_by_action", 0)) == 0;
    }

    @Override
    public void onSuccess(Object obj) {
        com.bumptech.glide.f_2.U("IBG-Core", "State file deleted");
    }

    @Override
    public void onError(Throwable throwable) {
        com.bumptech.glide.f_2.n("IBG-Core", "Error while deleting state file for non fatal", throwable);
    }

    @Override
    public void onActivityChanged(Activity activity) {
    }

    @Override
    public void onScrollChanged(NestedScrollView scrollView) {
    }

    public void saveLastActivity(long t) {
        // Without a current session the timestamp is dropped.
        if (core.Session.getCurrent() == null) {
            return;
        }
        core.Session current = core.Session.getCurrent();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) current.editor;
        if (editor != null) {
            // apply queues the write to disk and returns at once; a null editor also drops the
            // timestamp.
            editor.putLong("last_activity", t);
            ((SharedPreferences.Editor) current.editor).apply();
        }
    }

    @Override
    public long nextLong() {
        // Behaves as an empty source: every read fails at once.
        throw new NoSuchElementException();
    }

    @Override
    public boolean next() {
        // Reports no further element, matching the empty nextLong and readLong.
        return false;
    }

    @Override
    public void onEvent(int event, Object obj) {
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder taskHandle) {
        return false;
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public Object apply(Object collection) {
        // The argument's expected type depends on kind: a Pair for 13, any Collection for 14, and
        // a list of ConditionModel otherwise; a mismatch fails with ClassCastException.
        switch (kind) {
            case 13: {
                Pair pair = (Pair) collection;
                // The pair is dropped (null returned) when the status recorded for its first
                // element, cast to String, is 1; any other status returns the pair itself.
                return n7.AnnouncementRecorder.getStatus((String) pair.first) == 1 ? null : pair;
            }
            case 14:
                // The input is returned unchanged.
                return ((Collection) collection);
            default: {
                // Keeps only conditions whose key is one of the names listed below, in input
                // order; null and unknown keys are dropped and duplicates are kept, so keys
                // [email, foo, null, email] give [email, email].
                ArrayList<xm.ConditionModel> conditions = (ArrayList<xm.ConditionModel>) collection;
                ArrayList<xm.ConditionModel> arrayList = new ArrayList<>();
                for (xm.ConditionModel condition : conditions) {
                    String key = condition.key;
                    boolean supported = false;
                    if (key != null) {
                        switch (key) {
                            case "days_since_signup":
                            case "app_version":
                            case "android_version":
                            case "date":
                            case "email":
                            case "country":
                            case "days_since_dismiss":
                            case "app_version_v2":
                            case "sessions_count":
                            case "last_seen":
                                supported = true;
                                break;
                            default:
                                break;
                        }
                    }
                    if (supported) {
                        arrayList.add(condition);
                    }
                }
                return arrayList;
            }
        }
    }

    public void setViewFlags(View view, int flags) {
        // The field is looked up once; after a failed lookup viewFlagsField stays null and every
        // later call leaves the view untouched.
        if (!viewFlagsResolved) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsResolved = true;
        }
        if (viewFlagsField != null) {
            // An IllegalAccessException leaves the view's flags as they were.
            try {
                // Example: current 0x1004 and flags 0x8 give 0x1000 | 0x8 = 0x1008; bits of flags
                // outside 0xc are also ORed in, since flags is not masked.
                int current = viewFlagsField.getInt(view);
                // Replace the visibility bits (mask 0xc) with the given flags.
                viewFlagsField.setInt(view, flags | (current & ~0xc));
            } catch (IllegalAccessException unused) {
            }
        }
    }

    public void setViewFrame(View view, int left, int top, int right, int bottom) {
        // Resolved once like the flags field; when setFrame cannot be found, every call is a
        // no-op.
        if (!setFrameResolved) {
            try {
                Method declaredMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                setFrameMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
            }
            setFrameResolved = true;
        }
        if (setFrameMethod != null) {
            try {
                setFrameMethod.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
            } catch (IllegalAccessException unused) {
            } catch (InvocationTargetException e) {
                // An exception thrown inside setFrame itself is rethrown unchecked with its cause,
                // while an access failure is ignored.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onResult(Object obj) {
    }

    @Override
    public void onFailure(Object obj) {
        // Handles a successful report-categories response: the fetch time is stored first, then
        // the body replaces the cached categories.
        RequestResponse requestResponse = (RequestResponse) obj;
        com.bumptech.glide.f_2.U("IBG-BR",
                ErrorLogger.logResponseCode(requestResponse, new StringBuilder("getReportCategories request Succeeded, Response code: "), "IBG-BR",
                        "getReportCategories request Succeeded, Response body: ").append(requestResponse.getResponseBody()).toString());
        // The timestamp is taken before parsing, so it is saved even when the body later fails to
        // parse.
        long currentTimeMillis = System.currentTimeMillis();
        app.session.CoreHelper.getSharedInstance().getClass();
        // A missing store skips the timestamp, but the body is still parsed and stored if
        // possible.
        settings.SharedPrefsStore bugInstance = settings.SharedPrefsStore.getBugInstance();
        if (bugInstance != null) {
            bugInstance.setCategoriesFetchedTime(currentTimeMillis);
        }
        String responseBody = (String) requestResponse.getResponseBody();
        // A null body leaves the cached categories untouched.
        if (responseBody != null) {
            try {
                // The body must parse as a JSON array; an object or malformed text raises
                // JSONException, which is printed and leaves the stored value as it was.
                if (new JSONArray(responseBody).length() == 0) {
                    app.session.CoreHelper.getSharedInstance().getClass();
                    settings.SharedPrefsStore store = settings.SharedPrefsStore.getBugInstance();
                    if (store != null) {
                        SharedPreferences.Editor editor = store.editor;
                        if (editor != null) {
                            // An empty array clears the key by storing null instead of keeping an
                            // empty list.
                            editor.putString("ib_remote_report_categories", null);
                            editor.apply();
                        }
                    }
                } else {
                    app.session.CoreHelper.getSharedInstance().getClass();
                    settings.SharedPrefsStore store = settings.SharedPrefsStore.getBugInstance();
                    if (store != null) {
                        SharedPreferences.Editor editor = store.editor;
                        if (editor != null) {
                            // The raw body string is stored, not the parsed array.
                            editor.putString("ib_remote_report_categories", responseBody);
                            editor.apply();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public com.google.zxing.common.BitMatrix encode(String str, com.google.zxing.BarcodeFormat barcodeFormat, int width, int height) {
        // On the PDF417 path, no hints means every option takes its default: margin 30, error
        // correction level 2, AUTO compaction and the encoder's default charset.
        return encodeBarcode(str, barcodeFormat, width, height, null);
    }

    /** The hints are copied into an EnumMap, the form encodeBarcode reads them in. */
    @Override
    public com.google.zxing.common.BitMatrix encode(String str, com.google.zxing.BarcodeFormat barcodeFormat, int width, int height, java.util.Map hints) {
        EnumMap enumMap = null;
        // A null map stays null so encodeBarcode falls back to those defaults.
        if (hints != null) {
            enumMap = new EnumMap(com.google.zxing.EncodeHintType.class);
            enumMap.putAll(hints);
        }
        return encodeBarcode(str, barcodeFormat, width, height, enumMap);
    }

    public com.google.zxing.common.BitMatrix encodeBarcode(String str, com.google.zxing.BarcodeFormat barcodeFormat, int width, int height, EnumMap enumMap) {
        // Every throwable, including the checked WriterException, is caught at the end and
        // rethrown as the same object through sneakyThrow.
        try {
            Charset charset = null;
            switch (kind) {
                // Kind 25 only picks a writer for the format and delegates with the same text,
                // size and hints.
                case 25: {
                    com.google.zxing.Writer writer;
                    switch (barcodeFormat) {
                        case EAN_8:
                            writer = new com.google.zxing.oned.EAN8Writer();
                            break;
                        case UPC_E:
                            writer = new com.google.zxing.oned.UPCEWriter();
                            break;
                        case EAN_13:
                            writer = new com.google.zxing.oned.EAN13Writer();
                            break;
                        case UPC_A:
                            writer = new app.chats.TypedChatHandler(19);
                            break;
                        case QR_CODE:
                            writer = new com.google.zxing.qrcode.QRCodeWriter();
                            break;
                        case CODE_39:
                            writer = new com.google.zxing.oned.Code39Writer();
                            break;
                        case CODE_93:
                            writer = new com.google.zxing.oned.Code93Writer();
                            break;
                        case CODE_128:
                            writer = new com.google.zxing.oned.Code128Writer();
                            break;
                        case ITF:
                            writer = new com.google.zxing.oned.ITFWriter();
                            break;
                        case PDF_417:
                            // PDF_417 goes to a new instance of kind 26, which reaches the default
                            // branch below.
                            writer = new SurveyTaskDispatcher(26);
                            break;
                        case CODABAR:
                            writer = new com.google.zxing.oned.CodaBarWriter();
                            break;
                        case DATA_MATRIX:
                            writer = new com.google.zxing.datamatrix.DataMatrixWriter();
                            break;
                        case AZTEC:
                            writer = new com.google.zxing.aztec.AztecWriter();
                            break;
                        default:
                            throw new IllegalArgumentException("No encoder available for format ".concat(String.valueOf(barcodeFormat)));
                    }
                    return writer.encode(str, barcodeFormat, width, height, enumMap);
                }
                default: {
                    // The default branch handles PDF417 alone: it reads the hints, compacts the
                    // text into codewords, sizes the grid, adds error correction and renders the
                    // rows.
                    if (barcodeFormat != com.google.zxing.BarcodeFormat.PDF_417) {
                        throw new IllegalArgumentException("Can only encode PDF_417, but got ".concat(String.valueOf(barcodeFormat)));
                    }
                    com.google.zxing.pdf417.encoder.Compaction compaction = com.google.zxing.pdf417.encoder.Compaction.AUTO;
                    boolean compact;
                    int errorCorrectionLevel;
                    int margin;
                    if (enumMap != null) {
                        com.google.zxing.EncodeHintType compactHint = com.google.zxing.EncodeHintType.PDF417_COMPACT;
                        // Hint values are read through toString, so both Boolean objects and
                        // strings like "true" work; compaction names, margin, level and charset
                        // are read the same way.
                        compact = enumMap.containsKey(compactHint) ? Boolean.parseBoolean(enumMap.get(compactHint).toString()) : false;
                        com.google.zxing.EncodeHintType compactionHint = com.google.zxing.EncodeHintType.PDF417_COMPACTION;
                        if (enumMap.containsKey(compactionHint)) {
                            // valueOf throws IllegalArgumentException for a name that is not a
                            // Compaction constant.
                            compaction = com.google.zxing.pdf417.encoder.Compaction.valueOf(enumMap.get(compactionHint).toString());
                        }
                        com.google.zxing.EncodeHintType dimensionsHint = com.google.zxing.EncodeHintType.PDF417_DIMENSIONS;
                        if (enumMap.containsKey(dimensionsHint)) {
                            logging.IbgLogger.log(enumMap.get(dimensionsHint));
                            throw null;
                        }
                        com.google.zxing.EncodeHintType marginHint = com.google.zxing.EncodeHintType.MARGIN;
                        if (enumMap.containsKey(marginHint)) {
                            // Integer.parseInt throws NumberFormatException for a non-numeric
                            // margin, and the same holds for the level below.
                            margin = Integer.parseInt(enumMap.get(marginHint).toString());
                        } else {
                            margin = 30;
                        }
                        com.google.zxing.EncodeHintType errorCorrectionHint = com.google.zxing.EncodeHintType.ERROR_CORRECTION;
                        if (enumMap.containsKey(errorCorrectionHint)) {
                            errorCorrectionLevel = Integer.parseInt(enumMap.get(errorCorrectionHint).toString());
                        } else {
                            errorCorrectionLevel = 2;
                        }
                        com.google.zxing.EncodeHintType characterSetHint = com.google.zxing.EncodeHintType.CHARACTER_SET;
                        if (enumMap.containsKey(characterSetHint)) {
                            charset = Charset.forName(enumMap.get(characterSetHint).toString());
                        }
                    } else {
                        compact = false;
                        margin = 30;
                        errorCorrectionLevel = 2;
                    }
                    // Levels outside 0..8 are refused before any codeword is built.
                    if (errorCorrectionLevel < 0 || errorCorrectionLevel > 8) {
                        throw new IllegalArgumentException("Error correction level must be between 0 and 8!");
                    }
                    // Each level doubles the count: level 2 gives 1 << 3 = 8 error-correction
                    // codewords, and level 8 gives 512.
                    int errorCorrectionCount = 1 << (errorCorrectionLevel + 1);
                    byte[] bArr = kd.Pdf417Encoder.defaultBytes;
                    StringBuilder sb = new StringBuilder(str.length());
                    Charset defaultCharset = kd.Pdf417Encoder.defaultCharset;
                    // Without a charset hint the encoder's default is used and no ECI prefix is
                    // written; a hinted charset equal to the default writes none either.
                    if (charset == null) {
                        charset = defaultCharset;
                    } else if (!defaultCharset.equals(charset)) {
                        // A charset with no ECI entry is still used to convert bytes; only the
                        // prefix is omitted.
                        com.google.zxing.common.CharacterSetECI characterSetECIByName = com.google.zxing.common.CharacterSetECI.getCharacterSetECIByName(charset.name());
                        if (characterSetECIByName != null) {
                            int value = characterSetECIByName.getValue();
                            char eciChar;
                            // The ECI value picks its prefix by range: 0..899 writes 927 then the
                            // value (26 gives 927, 26), values up to 810899 write 926, value / 900
                            // - 1 and value % 900 (1000 gives 926, 0, 100), and 810900..811799
                            // write 925 and one derived codeword.
                            if (value >= 0 && value < 900) {
                                sb.append((char) 927);
                                eciChar = (char) value;
                            } else if (value >= 810900) {
                                if (value >= 811800) {
                                    throw new com.google.zxing.WriterException("ECI number not in valid range from 0..811799, but was ".concat(String.valueOf(value)));
                                }
                                sb.append((char) 925);
                                eciChar = (char) (810900 - value);
                            } else {
                                sb.append((char) 926);
                                sb.append((char) ((value / 900) - 1));
                                value %= 900;
                                eciChar = (char) value;
                            }
                            sb.append(eciChar);
                        }
                    }
                    int length = str.length();
                    // TEXT, BYTE and NUMERIC force one mode for the whole string, while AUTO in
                    // the last branch chooses a mode for each run.
                    if (compaction == com.google.zxing.pdf417.encoder.Compaction.TEXT) {
                        kd.Pdf417Encoder.encodeText(str, 0, length, sb, 0);
                    } else if (compaction == com.google.zxing.pdf417.encoder.Compaction.BYTE) {
                        // In forced byte mode the whole string is converted with the chosen
                        // charset and passed in one call.
                        byte[] bytes = str.getBytes(charset);
                        kd.Pdf417Encoder.encodeBytes(bytes, bytes.length, 1, sb);
                    } else if (compaction == com.google.zxing.pdf417.encoder.Compaction.NUMERIC) {
                        // latch to numeric compaction
                        sb.append((char) 902);
                        kd.Pdf417Encoder.encodeNumeric(0, length, str, sb);
                    } else {
                        // encodingMode tracks the current latch, 0 text, 1 byte and 2 numeric as
                        // assigned below, and starts in text; textSubMode carries between text
                        // runs and is reset whenever another mode is latched.
                        int position = 0;
                        int encodingMode = 0;
                        int textSubMode = 0;
                        // Each pass consumes one run that starts at position, and every branch
                        // moves position forward, so the loop ends when the string is used up.
                        while (position < length) {
                            // consecutive digits starting at the current position
                            int digitCount = 0;
                            int digitIndex = position;
                            if (digitIndex < length) {
                                char ch = str.charAt(digitIndex);
                                while (ch >= '0' && ch <= '9' && digitIndex < length) {
                                    digitCount++;
                                    digitIndex++;
                                    if (digitIndex < length) {
                                        ch = str.charAt(digitIndex);
                                    }
                                }
                            }
                            // A run of 13 or more digits latches numeric and is consumed whole:
                            // "1234567890123abc" first takes the 13 digits, then the next pass
                            // starts at 'a'.
                            if (digitCount >= 13) {
                                sb.append((char) 902);
                                kd.Pdf417Encoder.encodeNumeric(position, digitCount, str, sb);
                                position += digitCount;
                                encodingMode = 2;
                                textSubMode = 0;
                                continue;
                            }
                            // consecutive text characters, stopping before a run of 13 digits
                            int textCount;
                            // Text scanning accepts tab, LF, CR and printable ASCII 32..126 and
                            // steps over digit runs shorter than 13; it stops at the first other
                            // character, or just before a 13-digit run, which is left out of
                            // textCount.
                            int textIndex = position;
                            while (true) {
                                if (textIndex < length) {
                                    char ch = str.charAt(textIndex);
                                    int digits = 0;
                                    while (digits < 13 && ch >= '0' && ch <= '9' && textIndex < length) {
                                        digits++;
                                        textIndex++;
                                        if (textIndex < length) {
                                            ch = str.charAt(textIndex);
                                        }
                                    }
                                    if (digits >= 13) {
                                        textCount = textIndex - position - digits;
                                        break;
                                    }
                                    if (digits > 0) {
                                        continue;
                                    }
                                    char textChar = str.charAt(textIndex);
                                    if (textChar == '\t' || textChar == '\n' || textChar == '\r'
                                            || (textChar >= ' ' && textChar <= '~')) {
                                        textIndex++;
                                        continue;
                                    }
                                }
                                textCount = textIndex - position;
                                break;
                            }
                            // Fewer than 5 text characters means a binary run, unless the whole
                            // string is one short digit run: "123" gives digitCount 3, equal to
                            // its length, and goes to text.
                            if (textCount < 5 && digitCount != length) {
                                CharsetEncoder newEncoder = charset.newEncoder();
                                int length2 = str.length();
                                int binaryEnd;
                                // The binary run extends to the end of the string or to the next
                                // 13-digit run; every character on the way must be encodable in
                                // the charset, or a WriterException names it.
                                for (binaryEnd = position; binaryEnd < length2; binaryEnd++) {
                                    char ch = str.charAt(binaryEnd);
                                    int digits = 0;
                                    while (digits < 13 && ch >= '0' && ch <= '9') {
                                        digits++;
                                        int nextIndex = binaryEnd + digits;
                                        if (nextIndex >= length2) {
                                            break;
                                        }
                                        ch = str.charAt(nextIndex);
                                    }
                                    if (digits >= 13) {
                                        break;
                                    }
                                    char binaryChar = str.charAt(binaryEnd);
                                    if (!newEncoder.canEncode(binaryChar)) {
                                        throw new com.google.zxing.WriterException("Non-encodable character detected: " + binaryChar
                                                + " (Unicode: " + (int) binaryChar + ")");
                                    }
                                }
                                int binaryCount = binaryEnd - position;
                                // A zero-length run is widened to one character so position still
                                // advances.
                                if (binaryCount == 0) {
                                    binaryCount = 1;
                                }
                                int nextPosition = position + binaryCount;
                                byte[] bytes2 = str.substring(position, nextPosition).getBytes(charset);
                                // A single byte while in text mode is passed with mode 0 and keeps
                                // the text latch, so text resumes without a new latch; longer
                                // runs, or any run outside text mode, switch encodingMode to byte.
                                if (bytes2.length == 1 && encodingMode == 0) {
                                    kd.Pdf417Encoder.encodeBytes(bytes2, 1, 0, sb);
                                } else {
                                    kd.Pdf417Encoder.encodeBytes(bytes2, bytes2.length, encodingMode, sb);
                                    encodingMode = 1;
                                    textSubMode = 0;
                                }
                                position = nextPosition;
                            } else {
                                // Returning to text from byte or numeric needs the latch codeword
                                // and a fresh sub-mode.
                                if (encodingMode != 0) {
                                    // latch to text compaction
                                    sb.append((char) 900);
                                    textSubMode = 0;
                                    encodingMode = 0;
                                }
                                // The returned sub-mode is kept so the next text run continues
                                // from it.
                                textSubMode = kd.Pdf417Encoder.encodeText(str, position, textCount, sb, textSubMode);
                                position += textCount;
                            }
                        }
                    }
                    // encoded holds only data codewords; its length drives the grid size, the
                    // padding and the length descriptor.
                    String encoded = sb.toString();
                    int length3 = encoded.length();
                    float bestRatio = 0.0f;
                    int[] iArr = null;
                    // Tries 2 to 30 columns, computes the fewest rows that hold data, descriptor
                    // and error correction, and keeps the grid whose ratio (cols * 17 + 69) *
                    // 0.357 / (rows * 2) is closest to 3, with ties going to more columns.
                    // Example: 20 data codewords at level 2 need 29; 3 columns give 10 rows and
                    // ratio 2.14, 4 give 8 rows and 3.06, 5 give 6 rows and 4.58, so 4 by 8 wins.
                    for (int cols = 2; cols <= 30; cols++) {
                        int needed = length3 + 1 + errorCorrectionCount;
                        // needed / cols + 1, minus one when that already fits exactly, is the
                        // ceiling of needed / cols: 29 over 4 gives 8 rows, 28 over 4 gives 7.
                        int candidateRows = needed / cols + 1;
                        if (cols * candidateRows >= needed + cols) {
                            candidateRows--;
                        }
                        if (candidateRows < 2) {
                            break;
                        }
                        // Grids taller than 30 rows are skipped without ending the search, since
                        // more columns need fewer rows.
                        if (candidateRows <= 30) {
                            float ratio = ((cols * 17) + 69) * 0.357f / (candidateRows * 2.0f);
                            if (iArr == null || !(Math.abs(ratio - 3.0f) > Math.abs(bestRatio - 3.0f))) {
                                iArr = new int[]{cols, candidateRows};
                                bestRatio = ratio;
                            }
                        }
                    }
                    // When no grid fit, a 2 by 2 grid is used only if two columns would need fewer
                    // than two rows; otherwise iArr stays null and the next check throws.
                    if (iArr == null) {
                        int needed = length3 + 1 + errorCorrectionCount;
                        int candidateRows = needed / 2 + 1;
                        if ((candidateRows * 2 >= needed + 2 ? candidateRows - 1 : candidateRows) < 2) {
                            iArr = new int[]{2, 2};
                        }
                    }
                    if (iArr == null) {
                        throw new com.google.zxing.WriterException("Unable to fit message in columns");
                    }
                    int columns = iArr[0];
                    int rows = iArr[1];
                    // Example: a 4 by 8 grid at level 2 leaves 32 - 8 = 24 data slots; 20
                    // codewords plus the descriptor take 21, so 3 pad codewords fill the rest.
                    int capacity = (columns * rows) - errorCorrectionCount;
                    int padCount = capacity > length3 + 1 ? (capacity - length3) - 1 : 0;
                    // The total of data, descriptor and error-correction codewords may not exceed
                    // 929.
                    if (errorCorrectionCount + length3 + 1 > 929) {
                        throw new com.google.zxing.WriterException("Encoded message contains too many code words, message too big (" + str.length() + " bytes)");
                    }
                    // The first codeword gives the data length counting itself and the padding: 20
                    // + 3 + 1 = 24 in the example, which equals the grid's data slots.
                    int dataLength = (length3 + padCount) + 1;
                    StringBuilder sb2 = new StringBuilder(dataLength);
                    sb2.append((char) dataLength);
                    sb2.append(encoded);
                    for (int pad = 0; pad < padCount; pad++) {
                        // Padding uses codeword 900, the same value written as the text latch
                        // above.
                        sb2.append((char) 900);
                    }
                    String sb3 = sb2.toString();
                    if (errorCorrectionLevel < 0 || errorCorrectionLevel > 8) {
                        throw new IllegalArgumentException("Error correction level must be between 0 and 8!");
                    }
                    // Computes the error-correction codewords as the running remainder of dividing
                    // the data by the level's coefficient row, all modulo 929; the highest
                    // remainder term is fed back into every step.
                    char[] cArr = new char[errorCorrectionCount];
                    int length4 = sb3.length();
                    for (int i = 0; i < length4; i++) {
                        int charAt = (sb3.charAt(i) + cArr[errorCorrectionCount - 1]) % 929;
                        for (int k = errorCorrectionCount - 1; k > 0; k--) {
                            cArr[k] = (char) ((cArr[k - 1] + (929 - ((PdfCodeTables.coefficients[errorCorrectionLevel][k] * charAt) % 929))) % 929);
                        }
                        cArr[0] = (char) ((929 - ((charAt * PdfCodeTables.coefficients[errorCorrectionLevel][0]) % 929)) % 929);
                    }
                    StringBuilder sb4 = new StringBuilder(errorCorrectionCount);
                    // The remainder is read from highest to lowest term, and each non-zero value c
                    // becomes 929 - c; zero stays zero, since 929 would be out of range.
                    while (--errorCorrectionCount >= 0) {
                        char codeword = cArr[errorCorrectionCount];
                        if (codeword != 0) {
                            cArr[errorCorrectionCount] = (char) (929 - codeword);
                        }
                        sb4.append(cArr[errorCorrectionCount]);
                    }
                    String sb5 = sb4.toString();
                    BarcodeMatrix barcodeMatrix = new BarcodeMatrix(rows, columns);
                    // Data codewords come first, then error correction, and they are consumed in
                    // this order, columns per row, left to right.
                    String codewords = sb3 + sb5;
                    int codewordIndex = 0;
                    for (int y = 0; y < rows; y++) {
                        // Rows cycle through three clusters, and each group of three rows shares
                        // rowBase = (y / 3) * 30 for its indicator values.
                        int cluster = y % 3;
                        // Moves the matrix to this row before any pattern is written through
                        // getCurrentRow.
                        barcodeMatrix.rowIndex++;
                        // start pattern
                        BitWriter.write(130728, 17, barcodeMatrix.getCurrentRow());
                        int rowBase = (y / 3) * 30;
                        int leftIndicator;
                        int rightIndicator;
                        // The indicators spread row count, column count and level over the three
                        // clusters: with 8 rows, 4 columns and level 2, left/right are 2/3 on row
                        // 0, 7/2 on row 1 and 3/7 on row 2, then the same plus 30 on rows 3 to 5.
                        if (cluster == 0) {
                            leftIndicator = (rows - 1) / 3 + rowBase;
                            rightIndicator = columns - 1 + rowBase;
                        } else if (cluster != 1) {
                            leftIndicator = columns - 1 + rowBase;
                            rightIndicator = errorCorrectionLevel * 3 + rowBase + (rows - 1) % 3;
                        } else {
                            leftIndicator = errorCorrectionLevel * 3 + rowBase + (rows - 1) % 3;
                            rightIndicator = (rows - 1) / 3 + rowBase;
                        }
                        int[][] clusters = BitWriter.clusters;
                        BitWriter.write(clusters[cluster][leftIndicator], 17, barcodeMatrix.getCurrentRow());
                        for (int x = 0; x < columns; x++) {
                            BitWriter.write(clusters[cluster][codewords.charAt(codewordIndex)], 17, barcodeMatrix.getCurrentRow());
                            codewordIndex++;
                        }
                        // Compact symbols leave out the right indicator and write the stop value
                        // with width 1 instead of 18.
                        if (compact) {
                            // stop pattern
                            BitWriter.write(260649, 1, barcodeMatrix.getCurrentRow());
                        } else {
                            BitWriter.write(clusters[cluster][rightIndicator], 17, barcodeMatrix.getCurrentRow());
                            BitWriter.write(260649, 18, barcodeMatrix.getCurrentRow());
                        }
                    }
                    // A first render at 1 and 4 fixes the orientation and the largest whole scale
                    // that fits both width and height.
                    byte[][] scaledMatrix = barcodeMatrix.getScaledMatrix(1, 4);
                    boolean rotated;
                    // The symbol is transposed when the requested box and the rendered symbol
                    // disagree on which side is longer, so a tall request for a wide symbol turns
                    // it.
                    if ((height > width) != (scaledMatrix[0].length < scaledMatrix.length)) {
                        scaledMatrix = transposeMatrix(scaledMatrix);
                        rotated = true;
                    } else {
                        rotated = false;
                    }
                    // Integer division: a 300 by 100 request for a 200-wide, 40-tall matrix gives
                    // min(1, 2) = 1, so the first render is kept.
                    int scale = Math.min(width / scaledMatrix[0].length, height / scaledMatrix.length);
                    com.google.zxing.common.BitMatrix bitMatrix;
                    if (scale > 1) {
                        // A larger scale re-renders at scale and scale * 4, the same 1 to 4
                        // proportion as the first render, and turns it the same way.
                        byte[][] scaled = barcodeMatrix.getScaledMatrix(scale, scale << 2);
                        bitMatrix = buildByteMatrix(rotated ? transposeMatrix(scaled) : scaled, margin);
                    } else {
                        bitMatrix = buildByteMatrix(scaledMatrix, margin);
                    }
                    return bitMatrix;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public y3.LoadedImage createLoader(LoaderRegistry registry) {
        // Kind 12 wraps this dispatcher in a SourceProvider for a StreamModelLoader; every other
        // kind asks the registry for a Uri-to-AssetFileDescriptor loader and wraps that.
        switch (kind) {
            case 12:
                return new y3.StreamModelLoader(new i.SourceProvider(this, 4), 0);
            default:
                return new UriAssetLoader(registry.build(Uri.class, AssetFileDescriptor.class), 0);
        }
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be a ByteBuffer; anything else fails with ClassCastException before the
        // retriever is touched.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

    @Override
    public void migrate(SQLiteDatabase sQLiteDatabase) {
        // Kind picks the schema step: 6 adds a column, 7 rebuilds the surveys table, 8 recreates
        // all crash-report tables, and any other kind adds a level column to crashes_table.
        switch (kind) {
            case 6:
                // Existing rows get type 0 from the column default.
                sQLiteDatabase.execSQL("ALTER TABLE user_attributes_table ADD COLUMN type INTEGER DEFAULT 0");
                return;
            case 7:
                // Rebuilds surveys_table through a copy: create the temporary table, copy the
                // rows, drop the old table, then rename. in_app_rating is not in the copied column
                // list, so every copied row gets its default 0, and dropping before the copy would
                // lose every row.
                ErrorLogger.executeStatements(sQLiteDatabase,
                        "CREATE TABLE IF NOT EXISTS surveys_table_temp ( survey_id INTEGER PRIMARY KEY,survey_type INTEGER,in_app_rating INTEGER DEFAULT 0 ,survey_title TEXT,survey_token TEXT,conditions_operator TEXT,answered INTEGER,dismissed_at INTEGER,shown_at INTEGER,isCancelled INTEGER,attemptCount INTEGER,eventIndex INTEGER,shouldShowAgain INTEGER,paused INTEGER,sessionCounter INTEGER,questions TEXT,thanks_list TEXT,targetAudiences TEXT,customAttributes TEXT,userEvents TEXT,surveyState TEXT,surveyTargeting TEXT,surveyTriggerEvent TEXT,isLocalized BOOLEAN,currentLocale TEXT,supportedLocales TEXT)",
                        "INSERT INTO surveys_table_temp(survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale) SELECT survey_id,survey_type,survey_title,survey_token,conditions_operator,answered,dismissed_at,shown_at,isCancelled,attemptCount,eventIndex,shouldShowAgain,paused,sessionCounter,questions,thanks_list,targetAudiences,customAttributes,userEvents,surveyState,surveyTargeting,surveyTriggerEvent,isLocalized,supportedLocales,currentLocale FROM surveys_table",
                        "DROP TABLE IF EXISTS surveys_table", "ALTER TABLE surveys_table_temp RENAME TO surveys_table");
                return;
            case 8:
                // Drops every crash-related table, discarding stored reports; createCrashTables
                // with kind 8 then creates all four empty, and the crash_state cache directory is
                // cleared to match.
                ErrorLogger.executeStatements(sQLiteDatabase, "DROP TABLE IF EXISTS crashes_table", "DROP TABLE IF EXISTS anrs_table",
                        "DROP TABLE IF EXISTS bugs_table", "DROP TABLE IF EXISTS ndk_crashes_table");
                createCrashTables(sQLiteDatabase);
                app.files.CacheDirectory.clearDirectory("crash_state");
                return;
            default:
                AppUtils.requireNonNullParameter(sQLiteDatabase, "db");
                // Runs only while the level column is missing, so running this migration again
                // changes nothing.
                if (!app.bugreport.FragmentTransactionUtils.columnExists(sQLiteDatabase, "crashes_table", "level")) {
                    Object createFailure;
                    try {
                        sQLiteDatabase.execSQL("ALTER TABLE crashes_table ADD COLUMN level INTEGER DEFAULT NULL");
                        ContentValues contentValues = new ContentValues();
                        // Rows with handled = 1 get level 2; all other rows keep NULL.
                        contentValues.put("level", Integer.valueOf(2));
                        // On success createFailure holds the updated row count, which is not a
                        // Failure, so the table is kept.
                        createFailure = sQLiteDatabase.update("crashes_table", contentValues, "handled = ?", new String[]{"1"});
                    } catch (Throwable th) {
                        createFailure = kotlin.ResultKt.createFailure(th);
                    }
                    // recreate the table when the migration failed
                    if (createFailure instanceof kotlin.Result.Failure) {
                        // That default branch drops crashes_table first, so the existing crash
                        // rows are lost.
                        createCrashTables(sQLiteDatabase);
                    }
                }
                return;
        }
    }

    @Override
    public void onErrorHandled(Object obj) {
        int currentKind = kind;
        switch (currentKind) {
            case 12: {
                // Only kind 12 reads obj as a Throwable.
                Throwable th = (Throwable) obj;
                switch (currentKind) {
                    case 0:
                        com.bumptech.glide.f_2.n("IBG-BR", "getReportCategories request got error", th);
                        break;
                    default:
                        com.bumptech.glide.f_2.n("IBG-Core", "Error while starting session profiler", th);
                        break;
                }
                return;
            }
            default:
                logging.IbgLogger.log(obj);
                throw null;
        }
    }

    @Override
    public int queryVersion(Context context, String packageName) {
        // Both version queries pass straight to VersionChecker; createSession calls them through
        // the VersionQuery it receives, which may be this object.
        return app.session3.VersionChecker.check(context, packageName);
    }

    @Override
    public int queryVersionFlagged(Context context, String packageName, boolean flagged) {
        return app.session3.VersionChecker.checkFlagged(context, packageName, flagged);
    }

    @Override
    public long readLong() {
        throw new NoSuchElementException();
    }

    @Override
    public app.selection.Session createSession(Context context, String packageName, app.session3.VersionQuery query) {
        app.selection.Session session = new app.selection.Session(2);
        // The local version is read first because it decides the flag for the remote query: false
        // when a local version exists, true when it is 0.
        int current = session.localVersion = query.queryVersion(context, packageName);
        int baseline = 0;
        int installed;
        if (current != 0) {
            installed = query.queryVersionFlagged(context, packageName, false);
        } else {
            installed = query.queryVersionFlagged(context, packageName, true);
        }
        session.remoteVersion = installed;
        int currentVersion = session.localVersion;
        // selection is 0 when both versions are 0, 1 when remote is at least local (baseline 0 if
        // there is no local version), and -1 when remote is lower: local 5 with remote 3 gives -1,
        // local 0 with remote 7 gives 1, and 4 with 4 gives 1.
        if (currentVersion == 0) {
            if (installed == 0) {
                session.selection = 0;
                return session;
            }
        } else {
            baseline = currentVersion;
        }
        if (installed >= baseline) {
            session.selection = 1;
        } else {
            session.selection = -1;
        }
        return session;
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 3:
                app.core7.AppSession.getInstance().getClass();
                return app.core7.AppSession.getCurrentSession();
            default: {
                // Reads every row of surveys_table and maps each through fromCursor; a null
                // cursor, an empty table or any exception yields an empty list instead of failing.
                database.Config database = app.common.CoreServices.getDatabaseManager().getDatabase();
                Cursor cursor = null;
                ArrayList<Object> arrayList;
                try {
                    cursor = database.query("surveys_table", null, null, null);
                    if (cursor == null) {
                        arrayList = new ArrayList<>();
                    } else if (!cursor.moveToFirst() && !cursor.isClosed()) {
                        cursor.close();
                        arrayList = new ArrayList<>();
                    } else {
                        arrayList = new ArrayList<>();
                        do {
                            arrayList.add(vm.LifecycleScopes.fromCursor(cursor));
                        } while (cursor.moveToNext());
                        com.bumptech.glide.f_2.k("IBG-Surveys", arrayList.size() + " surveys have been retrieved from DB");
                    }
                } catch (Exception e) {
                    logging.ErrorReporter.logException(" retrieve surveys failed: " + e.getMessage(), "IBG-Surveys", e);
                    arrayList = new ArrayList<>();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // The database is closed after the cursor, also after an exception, since the
                // catch does not rethrow.
                database.close();
                return arrayList;
            }
        }
    }

    /**
     * The request went through; its response is handled as the report-categories result
     * (onFailure, the name the merged callbacks gave that result).
     */
    @Override
    public void onSucceeded(Object response) {
        onFailure(response);
    }

    /** The request failed; the error is logged as onResponse does for this kind. */
    @Override
    public void onFailed(Object error) {
        onResponse(error);
    }

    @Override
    public void onResponse(Object obj) {
        // obj must be a Throwable; kind 0 selects the report-categories message, and every other
        // kind the session-profiler message.
        Throwable th = (Throwable) obj;
        switch (kind) {
            case 0:
                com.bumptech.glide.f_2.n("IBG-BR", "getReportCategories request got error", th);
                break;
            default:
                com.bumptech.glide.f_2.n("IBG-Core", "Error while starting session profiler", th);
                break;
        }
    }

    public void adjustIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        // Both tab rects come from getTabViewBounds; only left and right are moved, each through
        // LerpUtils.lerp with fraction f, and the drawable keeps its current top and bottom.
        RectF tabViewBounds = getTabViewBounds(tabLayout, view);
        RectF tabViewBounds2 = getTabViewBounds(tabLayout, view2);
        drawable.setBounds(q8.LerpUtils.lerp((int) tabViewBounds.left, f, (int) tabViewBounds2.left), drawable.getBounds().top, q8.LerpUtils.lerp((int) tabViewBounds.right, f, (int) tabViewBounds2.right), drawable.getBounds().bottom);
    }

    public static RectF getTabViewBounds(TabLayout tabLayout, View view) {
        // A null view gives an empty rect instead of failing.
        if (view == null) {
            return new RectF();
        }
        // Full-width indicators, and views that are not TabContentView, take the view's whole
        // bounds.
        if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof n9.TabContentView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        n9.TabContentView tabContentView = (n9.TabContentView) view;
        int contentWidth = tabContentView.getContentWidth();
        int contentHeight = tabContentView.getContentHeight();
        // Content narrower than the 24dp minimum returned by dpToPx is widened to that minimum.
        int minWidth = (int) app.eventloop.DimensionUtils.dpToPx(24, tabContentView.getContext());
        if (contentWidth < minWidth) {
            contentWidth = minWidth;
        }
        int left = tabContentView.getLeft();
        int centerX = ((tabContentView.getRight() + left) / 2);
        int top = tabContentView.getTop();
        int centerY = ((tabContentView.getBottom() + top) / 2);
        // The content box is centred on the view: a view from 100 to 300 with content 40 wide
        // gives left 180 and right 220.
        int halfWidth = contentWidth / 2;
        return new RectF((float) (centerX - halfWidth), (float) (centerY - (contentHeight / 2)), (float) (centerX + halfWidth), (float) (centerY + (centerX / 2)));
    }

    /**
     * Turns the matrix a quarter turn clockwise: row i becomes column rows - 1 - i, so a 2 by 3
     * input gives 3 by 2 and matrix[0][0] lands in result[0][1].
     */
    public static byte[][] transposeMatrix(byte[][] matrix) {
        int[] iArr = {matrix[0].length, matrix.length};
        byte[][] result = (byte[][]) Array.newInstance(Byte.TYPE, iArr);
        for (int i = 0; i < matrix.length; i++) {
            int target = (matrix.length - i) - 1;
            for (int j = 0; j < matrix[0].length; j++) {
                result[j][target] = matrix[i][j];
            }
        }
        return result;
    }

    public boolean SharedFlag() {
        oh.SharedFlagHolder sharedFlagHolder;
        // Locking on the holder class makes concurrent first callers share one holder before its
        // flag is read.
        synchronized (oh.SharedFlagHolder.class) {
            sharedFlagHolder = oh.SharedFlagHolder.instance;
            if (sharedFlagHolder == null) {
                sharedFlagHolder = new oh.SharedFlagHolder();
                oh.SharedFlagHolder.instance = sharedFlagHolder;
            }
        }
        return sharedFlagHolder.flag;
    }

    /**
     * Adds margin empty cells on every side and flips the rows vertically, so the first input row
     * is drawn lowest: margin 30 and 10 rows of 100 cells give a 160 by 70 BitMatrix whose first
     * row lands at y = 39.
     */
    public static com.google.zxing.common.BitMatrix buildByteMatrix(byte[][] endMatrix, int margin) {
        int doubleMargin = margin * 2;
        int matrixHeight;
        com.google.zxing.common.BitMatrix bitMatrix = new com.google.zxing.common.BitMatrix(endMatrix[0].length + doubleMargin, matrixHeight = endMatrix.length + doubleMargin);
        // Only cells equal to 1 are set below, so every other cell stays off.
        bitMatrix.clear();
        int y = matrixHeight - margin - 1;
        for (byte[] row : endMatrix) {
            for (int x = 0; x < endMatrix[0].length; x++) {
                if (row[x] == 1) {
                    bitMatrix.set(x + margin, y);
                }
            }
            y--;
        }
        return bitMatrix;
    }

    @Override
    public app.crashlytics.model.TimedAppRecord parseSettings(app.session.CoreHelper coreHelper, JSONObject settingsJson)
            throws JSONException {
        // Required objects and strings (fabric, app, status, bundle_id, org_id, features) are read
        // with get calls, so a missing one throws JSONException; the opt values have defaults.
        settingsJson.optInt("settings_version", 0);
        // Cache lifetime in seconds, default 3600, used only when expires_at is absent.
        int cacheDuration = settingsJson.optInt("cache_duration", 3600);
        JSONObject fabricJson = settingsJson.getJSONObject("fabric");
        JSONObject appJson = settingsJson.getJSONObject("app");
        String appStatus = appJson.getString("status");
        boolean isNewApp = "new".equals(appStatus);
        String bundleId = fabricJson.getString("bundle_id");
        String orgId = fabricJson.getString("org_id");
        String spiUrl;
        // A status of "new" selects the endpoint without the bundle id; every other status
        // addresses the app by its bundle id.
        if (isNewApp) {
            spiUrl = "https://update.crashlytics.com/spi/v1/platforms/android/apps";
        } else {
            spiUrl = String.format(Locale.US, "https://update.crashlytics.com/spi/v1/platforms/android/apps/%s", new Object[]{bundleId});
        }
        // Formatting with Locale.US keeps the endpoints the same whatever the device locale.
        String reportsUrl = String.format(Locale.US, "https://reports.crashlytics.com/spi/v1/platforms/android/apps/%s/reports", new Object[]{bundleId});
        String minidumpsUrl = String.format(Locale.US, "https://reports.crashlytics.com/sdk-api/v1/platforms/android/apps/%s/minidumps", new Object[]{bundleId});
        // update_required defaults to false and both upload variants default to 0.
        app.crashlytics.model.AppSettings appSessionSettings = new app.crashlytics.model.AppSettings(appStatus, spiUrl, reportsUrl, minidumpsUrl, orgId, appJson.optBoolean("update_required", false), appJson.optInt("report_upload_variant", 0), appJson.optInt("native_report_upload_variant", 0));
        ECBlock sessionData = new ECBlock(8, 4, 5);
        JSONObject featuresJson = settingsJson.getJSONObject("features");
        // Report collection defaults to on when the flag is missing.
        boolean collectReports = featuresJson.optBoolean("collect_reports", true);
        zg.ReportCollectionSettings reportSettings = new zg.ReportCollectionSettings(collectReports);
        long expiresAt;
        if (settingsJson.has("expires_at")) {
            expiresAt = settingsJson.optLong("expires_at");
        } else {
            coreHelper.getClass();
            // Example: cache_duration 3600 gives an expiry 3,600,000 ms after now; expires_at,
            // when present, is used as given.
            expiresAt = ((long) cacheDuration) * 1000L + System.currentTimeMillis();
        }
        return new app.crashlytics.model.TimedAppRecord(expiresAt, appSessionSettings, sessionData, reportSettings);
    }

    public void createCrashTables(SQLiteDatabase sQLiteDatabase) {
        // Kind 8 creates each of the four crash tables only where missing; other kinds drop
        // crashes_table first and recreate it empty, discarding its rows.
        switch (kind) {
            case 8:
                ErrorLogger.executeStatements(sQLiteDatabase,
                        "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT )",
                        "CREATE TABLE IF NOT EXISTS crashes_table ( crash_id TEXT, temporary_server_token TEXT, crash_message TEXT, crash_state TEXT, state TEXT, handled INTEGER, retry_count INTEGER,threads_details TEXT,fingerprint TEXT DEFAULT NULL,level INTEGER DEFAULT NULL,uuid TEXT DEFAULT NULL)",
                        "CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\", uuid TEXT DEFAULT NULL)",
                        "CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT,uuid TEXT DEFAULT NULL)");
                return;
            default:
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS crashes_table");
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS crashes_table ( crash_id TEXT, temporary_server_token TEXT, crash_message TEXT, crash_state TEXT, state TEXT, handled INTEGER, retry_count INTEGER,threads_details TEXT,fingerprint TEXT DEFAULT NULL,level INTEGER DEFAULT NULL,uuid TEXT DEFAULT NULL)");
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable is thrown as is; at the
        // call site T is inferred as RuntimeException, which lets encodeBarcode throw
        // WriterException without declaring it, and the return type only lets callers write throw
        // so the branch ends.
        throw (T) thrown;
    }
}
