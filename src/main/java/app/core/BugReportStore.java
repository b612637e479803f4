/*
 * Persists bug reports in bugs_table and also serves as a shared implementation of many small
 * interfaces, many of them one-line adapters. Each table method opens a database from
 * DatabaseManager, works inside a transaction and then closes it. saveBug writes a row plus its
 * attachments, and retrieveBugReports rebuilds ReportSender objects from those same columns. Text
 * encoding runs through encodeAll, which calls encodeChar for each character and backtrackEncode
 * at the end of input, then finishEncoding packs three values into two codewords with
 * writeEncodedTriple while advancing the shared EncodingContext position. The only static state is
 * the lazily created instance and sharedViewModelStore, plus a pool helper that must run under the
 * PoolItem class lock.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.JsonReader;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;

import androidx.lifecycle.ViewModelStore;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import app.adapters.ResponseListener;
import app.attachments.AttachmentRepository;
import okhttp3.ResponseBody;
import app.buffers.ArrayView;
import app.buffers.BufferCache;
import app.bugs.BugState;
import app.bugs.ReportSender;
import app.clearing.Clearable;
import app.codec.CodecConfig;
import app.codec.CodecFactory;
import app.codec.CodecHandle;
import app.codec.CodecWrapper;
import app.collections.CollectionUtils;
import app.core2.TaggedDispatcher;
import database.DatabaseManager;
import app.decoding.DecoderUtils;
import app.decoding.ResponseDecoder;
import app.defaults.SdkDefaults;
import app.dispatch2.Holder;
import app.dispatch2.TaskDispatcher;
import app.drawable.ResourceHolder;
import app.encoder.EncodingContext;
import app.engine.Resource;
import app.events.EventListener;
import app.gif.ByteBufferContainer;
import app.hooks.ActivityHook;
import app.image.DecodeOptions;
import app.image.ImageDecoder;
import app.keyvalue.KeyValuePair;
import app.loader.BitmapTransformer;
import app.loader.DecodeRequest;
import app.loader.DecodeResult;
import app.loader.DefaultDecodeResult;
import app.loader.DigestUpdater;
import app.model.ModelLoader;
import app.model.ModelRequest;
import model.Attachment;
import app.models.Attachment2;
import app.parser.Parser;
import app.parsing.ParseException;
import app.resource.ByteArrayResource;
import app.resource.TypeProvider;
import app.retrieval.BugRetriever;
import app.review.ResourceCloser;
import app.review.ReviewConstants;
import app.review.ReviewRequester;
import app.review.ReviewService;
import app.review.ReviewServiceProxy;
import app.selection.Session;
import app.session2.ThreadScheduler;
import app.session3.SessionFactory;
import app.session3.VersionQuery;
import app.session4.SessionDataControllerProvider;
import app.settings.DiagnosticsLog;
import database.Config;
import app.store.StoreHolder;
import app.store.StoreOwner;
import app.symbols.DecoderProvider;
import app.symbols.SymbolInfo;
import app.target.ImageTarget;
import app.task.TaskCallback;
import app.timeout.PoolItem;
import android.os.Trace;
import app.transform.Transformer;
import app.util.SdkUtils;
import app.values.DispatchRegistry;
import app.values.ValueFactory;
import app.vision.MultiCallback;
import com.bumptech.glide.f_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.h1_2;

public class BugReportStore implements Clearable, Transformer, DigestUpdater, TypeProvider, BugRetriever,
        CodecFactory, SessionFactory, ResourceCloser, h1_2, DecoderProvider, EventListener,
        ReviewRequester, ModelLoader, TaskCallback, ResponseDecoder, ResponseListener, ActivityHook, Callback,
        ImageDecoder, ValueFactory, BitmapTransformer, core.ReportStore {
    /**
     * Filled lazily by getOrCreate and stays null until that runs.
     */
    public static BugReportStore instance;
    /**
     * The class declares no instance fields, so this constant and the nine after it differ only by
     * identity; each is a separate object created when the class loads.
     */
    public static final BugReportStore stringCodec = new BugReportStore();
    public static final BugReportStore bytesCodec = new BugReportStore();
    public static final BugReportStore classCodec = new BugReportStore();
    public static final BugReportStore charCodec = new BugReportStore();
    public static final BugReportStore objectCodec = new BugReportStore();
    public static final BugReportStore fallbackCodec = new BugReportStore();
    public static final BugReportStore loggingCodec = new BugReportStore();
    public static final BugReportStore parcelCodec = new BugReportStore();
    public static final BugReportStore lifecycleCodec = new BugReportStore();
    public static final BugReportStore parserCodec = new BugReportStore();

    // Must be called while holding the PoolItem class lock, since it waits on it.
    public static PoolItem obtainFromPool() throws InterruptedException {
        PoolItem oldestPoolItem;
        // Items hang off the PoolItem.head sentinel, and head.next is the first queued item; it is
        // the only item this method examines.
        PoolItem head = PoolItem.head;
        AppUtils.requireNonNull(head);
        oldestPoolItem = head.next;
        long nanoTime = System.nanoTime();
        // Empty queue: wait up to waitMillis, which releases the class lock meanwhile, then look
        // again. The method returns head itself only if the queue is still empty and the elapsed
        // nanoTime is at least idleMillis; otherwise it returns null so the caller can loop.
        if (oldestPoolItem == null) {
            PoolItem.class.wait(PoolItem.waitMillis);
            PoolItem headAfterWait = PoolItem.head;
            AppUtils.requireNonNull(headAfterWait);
            if (headAfterWait.next != null || System.nanoTime() - nanoTime < PoolItem.idleMillis) {
                oldestPoolItem = null;
            } else {
                oldestPoolItem = PoolItem.head;
            }
        } else {
            // First item not yet due: wait out the remaining nanoseconds, split into whole millis
            // and leftover nanos (2,500,000 ns gives wait(2, 500000)), then return null so the
            // caller re-reads the queue.
            long expiresAt = oldestPoolItem.expiresAt;
            long remaining = expiresAt - nanoTime;
            if (remaining > 0) {
                PoolItem.class.wait(remaining / 1000000, (int) (remaining - ((remaining / 1000000) * 1000000)));
                oldestPoolItem = null;
            } else {
                // Due or overdue: unlink the item from the head and clear its next link before
                // handing it out.
                PoolItem currentHead = PoolItem.head;
                AppUtils.requireNonNull(currentHead);
                currentHead.next = oldestPoolItem.next;
                oldestPoolItem.next = null;
            }
        }
        return oldestPoolItem;
    }

    public static StoreHolder createWithOwner(StoreOwner owner) {
        AppUtils.requireNonNullParameter(owner, "owner");
        return new StoreHolder(owner);
    }

    public static MediaCodec createCodec(CodecConfig codecConfig) throws IOException {
        // Dereferences codecInfo so that a missing codecInfo fails with NullPointerException
        // before any trace section is opened.
        codecConfig.codecInfo.getClass();
        String codecName = codecConfig.codecInfo.name;
        // Trace sections nest per thread, and each beginSection here is paired with an endSection.
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec mediaCodec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return mediaCodec;
    }

    public static byte[] marshallList(List list) {
        // The list is converted by SdkUtils.mapToValues and stored under key "c", so a reader must
        // unbundle that same key.
        ArrayList values = SdkUtils.mapToValues(list);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", values);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] marshall = parcel.marshall();
        // The pooled Parcel is recycled only after marshall has copied its bytes out, and it must
        // not be touched after this.
        parcel.recycle();
        return marshall;
    }

    public static ViewModelStore sharedViewModelStore;

    public static ViewModelStore getViewModelStore() {
        // Created on the first call and kept in sharedViewModelStore, so later calls return the
        // same object.
        if (sharedViewModelStore == null) {
            sharedViewModelStore = new ViewModelStore();
        }
        ViewModelStore viewModelStore = sharedViewModelStore;
        AppUtils.requireNonNull(viewModelStore);
        return viewModelStore;
    }

    public static void writeEncodedTriple(EncodingContext encodingContext, StringBuilder sb) {
        // Packs the first three values, each below 40, as v1*1600 + v2*40 + v3 + 1. For example
        // 14,15,16 gives 23017, written as the two chars 89 and 233 (23017/256 and 23017%256). The
        // largest possible sum, 64000, still fits in two bytes.
        int charAt = (sb.charAt(0) * 1600) + (sb.charAt(1) * '(') + sb.charAt(2) + 1;
        ((StringBuilder) encodingContext.codewords).append(new String(new char[]{(char) (charAt / 256), (char) (charAt % 256)}));
        // Removes the consumed triple so the caller's while loop advances.
        sb.delete(0, 3);
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; callers read the
     * static instance field afterwards.
     */
    public static synchronized void getOrCreate() {
        if (instance == null) {
            instance = new BugReportStore();
        }
    }

    /**
     * Undoes the last encoded character: drops its i values from sb and moves pos back onto it. It
     * then re-encodes that character into the scratch builder removed only to get its value count,
     * which it returns for the next backtrack step.
     */
    public int backtrackEncode(EncodingContext encodingContext, StringBuilder sb, StringBuilder removed, int i) {
        sb.delete(sb.length() - i, sb.length());
        encodingContext.pos--;
        char currentChar = encodingContext.getCurrentChar();
        int size = encodeChar(currentChar, removed);
        // The symbol picked for the longer run no longer matches the codeword count, so it is
        // cleared; finishEncoding calls updateSymbolInfo before reading it again.
        encodingContext.symbolInfo = null;
        return size;
    }

    /**
     * Maps one character to one or more values below 40 and returns how many it appended. Space is
     * 3, digits are 4..13 and A..Z are 14..39, each taking one value. Other characters get a
     * prefix value of 0, 1 or 2 and then a second value; for example 'a' gives 2,1 and ':' gives
     * 1,15.
     */
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
        } else if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) ((c - 'A') + 14));
        } else if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        } else if (c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c <= '@') {
            sb.append((char) 1);
            sb.append((char) ((c - ':') + 15));
            return 2;
        } else if (c <= '_') {
            sb.append((char) 1);
            sb.append((char) ((c - '[') + 22));
            return 2;
        } else if (c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        } else {
            // Above 127: prefix 1,30, then the character minus 128 encoded recursively. So char
            // 200 becomes 1,30,21 ('H') and the method returns 3.
            sb.append((char) 1);
            sb.append((char) 30);
            return encodeChar((char) (c - 128), sb) + 2;
        }
        return 1;
    }

    /**
     * Compared against the ThreadScheduler.lookAhead result in encodeAll to decide whether to keep
     * encoding at a triple boundary.
     */
    public int getCharWidth() {
        return 1;
    }

    /**
     * Flushes the pending values once encodeAll stops. Every two codewords hold three values, so 7
     * pending values count as 4 codewords with a remainder of 1; dataCapacity is what the chosen
     * symbol has left after them.
     */
    public void finishEncoding(EncodingContext encodingContext, StringBuilder sb) {
        int tripleCodewords = (sb.length() / 3) << 1;
        int remainder = sb.length() % 3;
        int codewordCount = tripleCodewords + encodingContext.getCodewordCount();
        encodingContext.updateSymbolInfo(codewordCount);
        int dataCapacity = ((SymbolInfo) encodingContext.symbolInfo).dataCapacity - codewordCount;
        // Two values left: pad with 0 to a full triple and flush it; codeword 254 follows only
        // when input remains.
        if (remainder == 2) {
            sb.append((char) 0);
            while (sb.length() >= 3) {
                writeEncodedTriple(encodingContext, sb);
            }
            if (encodingContext.hasMore()) {
                encodingContext.writeCodeword((char) 254);
            }
        } else if (dataCapacity == 1 && remainder == 1) {
            while (sb.length() >= 3) {
                writeEncodedTriple(encodingContext, sb);
            }
            if (encodingContext.hasMore()) {
                encodingContext.writeCodeword((char) 254);
            }
            encodingContext.pos--;
        } else if (remainder == 0) {
            while (sb.length() >= 3) {
                writeEncodedTriple(encodingContext, sb);
            }
            if (dataCapacity > 0 || encodingContext.hasMore()) {
                encodingContext.writeCodeword((char) 254);
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        // Every path that returns resets segment to 0.
        encodingContext.segment = 0;
    }

    @Override
    public void dropBugsTable() {
        // Same transaction pattern as the other table methods: a failure ends the transaction
        // without marking it successful and rethrows, and only the success path closes the
        // database.
        Config db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // IF EXISTS turns a repeated drop into a no-op instead of an error; unlike clearBugs,
            // this removes the table itself.
            db.execSql("DROP TABLE IF EXISTS bugs_table");
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            db.endTransaction();
            throw e;
        }
        db.endTransaction();
        db.close();
    }

    @Override
    public Object apply(Object obj) {
        return obj;
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public void deleteBugById(String str) {
        Config db = DatabaseManager.getInstance().openDatabase();
        // The id is bound as a query argument rather than spliced into the SQL; an id with no
        // matching row deletes nothing.
        String[] whereArgs = {str};
        db.beginTransaction();
        try {
            db.delete("bugs_table", "id=? ", whereArgs);
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            db.endTransaction();
            throw e;
        }
        db.endTransaction();
        db.close();
    }

    @Override
    public Class getStreamType() {
        return InputStream.class;
    }

    @Override
    public ArrayList retrieveBugReports(Context context) {
        // A null context yields an empty list without opening the database.
        if (context != null) {
            Config db = DatabaseManager.getInstance().openDatabase();
            ArrayList<ReportSender> arrayList = new ArrayList();
            Cursor cursor = null;
            try {
                try {
                    // Reads every row of bugs_table with no filter or ordering.
                    cursor = db.query("bugs_table", null, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            ReportSender bug = new ReportSender();
                            bug.id = cursor.getString(cursor.getColumnIndex("id"));
                            bug.message = cursor.getString(cursor.getColumnIndex("message"));
                            String stateName = cursor.getString(cursor.getColumnIndex("bug_state"));
                            // Parses the enum name written by saveBug. An unknown name throws
                            // IllegalArgumentException, which the outer catch handles by ending
                            // the loop and returning the bugs read so far.
                            bug.bugState = (BugState) Enum.valueOf(BugState.class, stateName);
                            bug.temporaryServerToken = cursor.getString(cursor.getColumnIndex("temporary_server_token"));
                            bug.type = cursor.getString(cursor.getColumnIndex("type"));
                            int columnIndex = cursor.getColumnIndex("categories_list");
                            // Categories are stored as JSON text; a malformed value likewise ends
                            // the loop through the outer catch.
                            bug.setCategories(new JSONArray(cursor.getString(columnIndex)));
                            bug.viewHierarchy = cursor.getString(cursor.getColumnIndex("view_hierarchy"));
                            int stateIndex = cursor.getColumnIndex("state");
                            Attachment2 attachment2 = new Attachment2();
                            // Failures while restoring the attachment from the state URI,
                            // including OutOfMemoryError, are caught per row. The bug is still
                            // kept, just without its attachment.
                            try {
                                Uri stateUri = Uri.parse(cursor.getString(stateIndex));
                                attachment2.uri = stateUri;
                                MultiCallback multiCallback = new MultiCallback(stateUri, 20);
                                attachment2.restoreFrom(new TaggedDispatcher(multiCallback, 24).getStringOption());
                                bug.attachment = attachment2;
                            } catch (OutOfMemoryError | Exception e) {
                                DiagnosticsLog.report(0, "retrieving bug state throws OOM", e);
                                f_2.n("IBG-BR", "Retrieving bug state throws an exception", e);
                            }
                            String bugId = bug.id;
                            // Rows with a null id are dropped. Kept bugs get their attachments
                            // loaded through the same open database, wrapped in a
                            // CopyOnWriteArrayList.
                            if (bugId != null) {
                                ArrayList attachments = AttachmentRepository.retrieve(db, bugId);
                                bug.attachments = new CopyOnWriteArrayList<>(attachments);
                                arrayList.add(bug);
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    f_2.n("IBG-BR", "retrieve bug reports failed: ", e);
                    DiagnosticsLog.report(0, "retrieve bug reports failed: " + e.getMessage(), e);
                }
            } catch (Throwable e) {
                // Throwables that are not Exceptions still close the cursor before propagating.
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
            if (cursor != null) {
                cursor.close();
            }
            // Closed only after the loop, since AttachmentRepository.retrieve uses this connection
            // for each row.
            db.close();
            return arrayList;
        } else {
            f_2.m("IBG-BR", "Context is null while retrieving bugs from DB.");
            return new ArrayList();
        }
    }

    @Override
    public Resource decodeBuffer(Resource resource, DecodeOptions decodeOptions) {
        // Works on a read-only view with its own position, so nothing here changes the source
        // buffer's position or contents.
        ByteBuffer asReadOnlyBuffer = ((ByteBufferContainer) ((ResourceHolder) resource.get()).wrapper.inner.value).buffer.asReadOnlyBuffer();
        AtomicReference atomicReference = BufferCache.cache;
        ArrayView arrayView = null;
        if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
            byte[] array = asReadOnlyBuffer.array();
            int arrayOffset = asReadOnlyBuffer.arrayOffset();
            int limit = asReadOnlyBuffer.limit();
            arrayView = new ArrayView(array, arrayOffset, limit);
        }
        byte[] bytes;
        if (arrayView != null && arrayView.offset == 0 && arrayView.limit == arrayView.array.length) {
            bytes = asReadOnlyBuffer.array();
        } else {
            // Copies from index 0 up to the limit regardless of the source position; for example,
            // a limit of 10 gives a 10-byte array.
            ByteBuffer bufferCopy = asReadOnlyBuffer.asReadOnlyBuffer();
            bytes = new byte[bufferCopy.limit()];
            ((Buffer) bufferCopy).position(0);
            bufferCopy.get(bytes);
        }
        return new ByteArrayResource(bytes);
    }

    @Override
    public void logFailure(Exception exc) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exc);
    }

    @Override
    public long saveBug(ReportSender reportSender) {
        // A null id is rejected with -1 before the database is opened.
        if (reportSender.id == null) {
            f_2.m("IBG-BR", "Couldn't save the bug to DB because its ID is null");
            return -1L;
        }
        Config db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        long rowId;
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("id", reportSender.id);
            contentValues.put("message", reportSender.message);
            // Stored by enum name so that retrieveBugReports can restore it with Enum.valueOf. A
            // null bugState throws here and ends the transaction without success.
            contentValues.put("bug_state", reportSender.bugState.name());
            String token = reportSender.temporaryServerToken;
            // Optional columns are put only when non-null, which leaves them out of the insert.
            if (token != null) {
                contentValues.put("temporary_server_token", token);
            }
            contentValues.put("type", reportSender.type);
            contentValues.put("categories_list", reportSender.getCategories().toString());
            String viewHierarchy = reportSender.viewHierarchy;
            if (viewHierarchy != null) {
                contentValues.put("view_hierarchy", viewHierarchy);
            }
            Attachment2 attachment2 = reportSender.attachment;
            if (attachment2 != null && attachment2.uri != null) {
                contentValues.put("state", attachment2.uri.toString());
            }
            // Attachments are inserted before the bug row, each keyed by the bug id. An
            // attachment's id is updated only when its insert does not return -1.
            Iterator<Attachment> it = reportSender.getAttachments().iterator();
            while (it.hasNext()) {
                Attachment next = it.next();
                long attachmentRowId = AttachmentRepository.insert(next, reportSender.id);
                if (attachmentRowId != -1) {
                    next.id = attachmentRowId;
                }
            }
            // This row id is returned after the transaction ends successfully and the database is
            // closed.
            rowId = db.insert("bugs_table", contentValues);
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            db.endTransaction();
            throw e;
        }
        db.endTransaction();
        db.close();
        return rowId;
    }

    @Override
    public void onResponse(Call call, Response apiResponse2) {
        // Only checks that both arguments are non-null; the response is otherwise ignored.
        AppUtils.requireNonNullParameter(call, "call");
        AppUtils.requireNonNullParameter(apiResponse2, "response");
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageTarget imageTarget) {
    }

    @Override
    public Object readKeyValue(JsonReader jsonReader) throws IOException {
        TaskDispatcher dispatcher = DispatchRegistry.dispatcher;
        jsonReader.beginObject();
        String key = null;
        String value = null;
        // Reads the object's fields in any order. Names other than key and value are skipped, and
        // a repeated name keeps its last string.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            if (nextName.equals("key")) {
                String nextString = jsonReader.nextString();
                key = nextString;
                if (nextString == null) {
                    throw new NullPointerException("Null key");
                }
            } else if (nextName.equals("value")) {
                String nextString = jsonReader.nextString();
                value = nextString;
                if (nextString == null) {
                    throw new NullPointerException("Null value");
                }
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Collects the names of absent fields; if both are missing, the message is "Missing
        // required properties: key value".
        String missing = "";
        if (key == null) {
            missing = "".concat(" key");
        }
        if (value == null) {
            missing = missing.concat(" value");
        }
        if (missing.isEmpty()) {
            return new KeyValuePair(key, value);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    @Override
    public Object scaleRound(Parser parser, float f) throws ParseException {
        // Rounds the scaled reading to the nearest int, so 2.4 * 1.5 = 3.6 becomes 4. Math.round
        // rounds halves up, so -2.5 gives -2.
        return Integer.valueOf(Math.round(DecoderUtils.readValue(parser) * f));
    }

    @Override
    public DecodeResult getDefaultDecoder(DecodeRequest decodeRequest) {
        return DefaultDecodeResult.INSTANCE;
    }

    @Override
    public Object createHolder(ModelRequest modelRequest) {
        return new Holder();
    }

    @Override
    public void encodeAll(EncodingContext encodingContext) {
        // Encodes input characters one at a time into sb, three values per two codewords. It stops
        // when input ends, or at a triple boundary where the look-ahead no longer equals
        // getCharWidth(), and then hands the leftover to finishEncoding.
        StringBuilder sb = new StringBuilder();
        while (encodingContext.hasMore()) {
            char currentChar = encodingContext.getCurrentChar();
            encodingContext.pos++;
            int charSize = encodeChar(currentChar, sb);
            int tripleCodewords = (sb.length() / 3) << 1;
            int codewordCount = encodingContext.getCodewordCount() + tripleCodewords;
            encodingContext.updateSymbolInfo(codewordCount);
            // Codewords still free in the symbol chosen for the triples so far.
            int dataCapacity = ((SymbolInfo) encodingContext.symbolInfo).dataCapacity - codewordCount;
            if (!encodingContext.hasMore()) {
                StringBuilder removed = new StringBuilder();
                // At the end of input, a trailing pair of values is backtracked by one character
                // unless exactly two codewords remain. After that, a single leftover value keeps
                // being backtracked while the last character took more than three values or the
                // free count is not 1.
                if (sb.length() % 3 == 2 && dataCapacity != 2) {
                    charSize = backtrackEncode(encodingContext, sb, removed, charSize);
                }
                while (sb.length() % 3 == 1 && (charSize > 3 || dataCapacity != 1)) {
                    charSize = backtrackEncode(encodingContext, sb, removed, charSize);
                }
                break;
            }
            // Mid-triple, keep reading; the look-ahead check runs only when sb holds whole
            // triples.
            if (sb.length() % 3 != 0) {
                continue;
            }
            int pos = encodingContext.pos;
            if (ThreadScheduler.lookAhead(encodingContext.data, pos, getCharWidth()) != getCharWidth()) {
                // Stopping here resets segment to 0 before finishEncoding flushes the whole
                // triples.
                encodingContext.segment = 0;
                break;
            }
        }
        finishEncoding(encodingContext, sb);
    }

    @Override
    public Object closeResource(Object obj) {
        ((ResponseBody) obj).close();
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        // Only checks that both arguments are non-null; the failure is otherwise ignored.
        AppUtils.requireNonNullParameter(call, "call");
        AppUtils.requireNonNullParameter(th, "t");
    }

    @Override
    public Object toReviewService(IBinder iBinder) {
        int value = ReviewConstants.value;
        ReviewService reviewService;
        // A null binder gives null.
        if (iBinder == null) {
            reviewService = null;
        } else {
            // A binder from the same process returns its local ReviewService directly. Otherwise,
            // calls go through a ReviewServiceProxy that wraps the binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            if (queryLocalInterface instanceof ReviewService) {
                reviewService = (ReviewService) queryLocalInterface;
            } else {
                reviewService = new ReviewServiceProxy(iBinder);
            }
        }
        return reviewService;
    }

    @Override
    public void logUncaught(Throwable th) {
        // 6 is Log.ERROR, so the throwable is logged only when that tag allows error level.
        if (Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", th);
        }
    }

    @Override
    public Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void reset() {
    }

    @Override
    public CodecHandle configureAndStart(CodecConfig codecConfig) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(codecConfig);
            Trace.beginSection("configureCodec");
            // Flags 0 omits the encode flag, so the codec is configured as a decoder.
            mediaCodec.configure(codecConfig.format, codecConfig.surface, codecConfig.crypto, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            return new CodecWrapper(mediaCodec);
        } catch (IOException | RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    public ArrayList collectSessionData(ArrayList plugins) {
        AppUtils.requireNonNullParameter(plugins, "plugins");
        ArrayList arrayList = new ArrayList();
        // Keeps only plugins that are SessionDataControllerProvider instances, in their original
        // order, then replaces each with its controller.
        Iterator it = plugins.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (SessionDataControllerProvider.class.isInstance(next)) {
                arrayList.add(next);
            }
        }
        ArrayList controllers = new ArrayList(CollectionUtils.sizeOrDefault(arrayList));
        for (SessionDataControllerProvider sessionDataControllerProvider : (ArrayList<SessionDataControllerProvider>) arrayList) {
            controllers.add(sessionDataControllerProvider.getSessionDataController());
        }
        return controllers;
    }

    public void clearBugs() {
        Config db = DatabaseManager.getInstance().openDatabase();
        db.beginTransaction();
        try {
            // A null where clause deletes every row but keeps the table, unlike dropBugsTable.
            db.delete("bugs_table", null, null);
            db.setTransactionSuccessful();
        } catch (Throwable e) {
            db.endTransaction();
            throw e;
        }
        db.endTransaction();
        db.close();
    }

    @Override
    public void closeStream(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public Session createSession(Context context, String moduleName, VersionQuery versionQuery) {
        Session session = new Session(2);
        int loadModuleVersion = versionQuery.queryVersion(context, moduleName);
        session.localVersion = loadModuleVersion;
        // The flagged query is passed true only when the plain query returned 0.
        session.remoteVersion = loadModuleVersion != 0 ? versionQuery.queryVersionFlagged(context, moduleName, false) : versionQuery.queryVersionFlagged(context, moduleName, true);
        int loadedVersion = session.localVersion;
        // selection is 0 when both versions are 0 and 1 when local is lower than remote (3 vs 5).
        // It is -1 otherwise, including equal versions such as 5 vs 5 and a higher local version.
        if (loadedVersion != 0 || session.remoteVersion != 0) {
            if (loadedVersion < session.remoteVersion) {
                session.selection = 1;
            } else {
                session.selection = -1;
            }
        } else {
            session.selection = 0;
        }
        return session;
    }

    @Override
    public Object zza_2() {
        return new SdkDefaults();
    }
}
