/*
 * Static helpers for several separate jobs: SQLite table setup and column checks, file
 * permissions, screenshot capture and masking, bitmap decoding and scaling, permission and app-op
 * checks, coroutine continuation creation and interception, XML pull-parser queries, and distance
 * maths. No fields are declared, so nothing is kept between calls. Most methods stand alone, but
 * `verifyTableColumns` uses `getTableColumns`, `drawableToBitmapAsync` uses `scaleBitmap`,
 * `formatDistanceMiles` uses `distanceBetween`, `logDebug` uses `prefixTag` and `isStartTagNamed`
 * uses `isStartTag`. Both the capture and masking paths read the view set in
 * `SdkConfig.getInstance().listeners` and paint over views found there.
 */
package app.camera;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.opengl.GLSurfaceView;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import app.core.AppUtils;
import app.core.MapPointHandler;
import app.core.WindowListProvider;

import app.analytics.BarcodeFragment;
import app.analytics.RatingCheckContinuation;

import app.animation.ViewElevationCompat;
import app.animation.ViewTagsHolder;

import app.callbacks.Combiner;
import app.callbacks.Transformer;

import app.cache.CacheManager;

import app.capture.ViewLocation;

import app.core7.AppSession;
import app.core7.SdkConfig;
import app.core7.TaskDispatcher;

import kotlin.coroutines.Continuation;
import app.coroutine.impl.ContinuationImpl;
import kotlin.coroutines.CoroutineContext;
import app.coroutine.CoroutineCreator;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

import app.coroutine.intrinsics.StartContinuation;
import app.coroutine.intrinsics.ReceiverValueContinuation;
import app.coroutine.intrinsics.RestrictedLambdaContinuation;
import app.coroutine.intrinsics.RestrictedStartContinuation;

import app.dispatch.ErrorLogger;

import app.diagnostics4.MultiTaskHandler;

import kotlinx.coroutines.CoroutineDispatcher;


import logging.IbgLogger;

import app.memory.MemoryNotLowPredicate;

import app.permissions.PermissionOps;
import app.permissions.PermissionOpsApi29;

import app.presenter.Presenter;

import app.session2.ViewHierarchy;

import app.settings.InstabugLog;

import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import app.survey.dispatch.SurveyTaskDispatcher;
import com.google.android.material.shape.MaterialShapeDrawable;

import bubble.BubbleItem;
import app.ui.text.NoTransformation;
import app.ui.util.AppTaskHandler;
import app.ui.util.AssetDownloadListener;
import app.ui.util.DrawableRenderer;

import java.util.Objects;
import common.ScreenshotUtilsKt;
import app.util.SegmentTable;

import com.GoodtoGo.finder.R;
import com.instabug.library.util.BitmapUtils;

import core.Instabug;

import executor.ExecutorProvider;

import kotlinx.coroutines.internal.DispatchedContinuation;

import java.io.File;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class MediaUtils {
    /**
     * Stores the owner as a tag on the view under the `view_tree_lifecycle_owner` id. A null owner
     * stores null under that key. The view itself must not be null.
     */
    public static final void setViewTreeLifecycleOwner(View view, LifecycleOwner lifecycleOwner) {
        AppUtils.requireNonNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner);
    }

    /**
     * Sets the drawable's parent absolute elevation to the summed elevation of every `View`
     * ancestor, but only when the elevation overlay is enabled. Otherwise the drawable is left
     * untouched.
     */
    public static void updateParentOffset(View view, MaterialShapeDrawable viewRenderState) {
        boolean overlayEnabled = viewRenderState.isElevationOverlayEnabled();
        if (overlayEnabled) {
            float f = 0.0f;
            // The walk stops at the first parent that is not a `View`, which happens above the
            // topmost view of the hierarchy. Ancestors with elevation 2 and 4 give a sum of 6.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                WeakHashMap viewMap = ViewTagsHolder.viewMap;
                f += ViewElevationCompat.getElevation((View) parent);
            }
            float parentElevation = viewRenderState.getParentAbsoluteElevation();
            // The setter is called only when the new sum differs from the stored value.
            if (parentElevation != f) {
                viewRenderState.setParentAbsoluteElevation(f);
            }
        }
    }

    /**
     * Maps each primitive class to its wrapper. `int.class` gives `Integer.class` and `void.class`
     * gives `Void.class`. Any other class, including wrappers and `String.class`, is returned
     * unchanged.
     */
    public static Class toBoxedClass(Class cls) {
        if (cls == Integer.TYPE) {
            return Integer.class;
        }
        if (cls == Float.TYPE) {
            return Float.class;
        }
        if (cls == Byte.TYPE) {
            return Byte.class;
        }
        if (cls == Double.TYPE) {
            return Double.class;
        }
        if (cls == Long.TYPE) {
            return Long.class;
        }
        if (cls == Character.TYPE) {
            return Character.class;
        }
        if (cls == Boolean.TYPE) {
            return Boolean.class;
        }
        if (cls == Short.TYPE) {
            return Short.class;
        }
        return cls == Void.TYPE ? Void.class : cls;
    }

    /**
     * Reads a table's column names without fetching rows. A `LIMIT 0` query still returns a cursor
     * whose column names are filled in. The cursor is closed in `finally`, so it is released even
     * if reading the names throws.
     */
    public static HashSet getTableColumns(SQLiteDatabase sQLiteDatabase, String str) {
        HashSet hashSet = new HashSet();
        // 22 is the combined length of the two fixed pieces, "SELECT * FROM " (14) and " LIMIT 0"
        // (8), added to the table name's length.
        Cursor rawQuery = sQLiteDatabase.rawQuery(ErrorLogger.buildString(str.length() + 22, "SELECT * FROM ", str, " LIMIT 0"), null);
        try {
            Collections.addAll(hashSet, rawQuery.getColumnNames());
            return hashSet;
        } finally {
            rawQuery.close();
        }
    }

    /**
     * Makes the database file readable and writable by its owner only. Each failed step logs a
     * warning and the next step still runs.
     */
    public static void restrictDatabaseFilePermissions(RatingCheckContinuation ratingCheckContinuation, SQLiteDatabase sQLiteDatabase) {
        File file = new File(sQLiteDatabase.getPath());
        // Read and write are first cleared for everyone (`ownerOnly` false), then granted back
        // with `ownerOnly` true. Doing it in the other order would leave the owner without access.
        boolean readable = file.setReadable(false, false);
        BarcodeFragment barcodeFragment = ratingCheckContinuation.logger;
        if (!readable) {
            barcodeFragment.logWarning("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            barcodeFragment.logWarning("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            barcodeFragment.logWarning("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            barcodeFragment.logWarning("Failed to turn on database write permission for owner");
        }
    }

    /**
     * `str` is the table name, `str2` the CREATE statement, `str3` the required columns joined by
     * commas, and `strArr` optional (column, statement) pairs. The table is created if it is
     * absent, then checked column by column.
     */
    public static void verifyTableColumns(RatingCheckContinuation ratingCheckContinuation, SQLiteDatabase sQLiteDatabase, String str, String str2, String str3, String[] strArr) {
        boolean moveToFirst;
        Cursor cursor = null;
        try {
            // Looks the table up by name in `SQLITE_MASTER`. A query error is logged and treated
            // the same as "not found", so the CREATE statement runs next.
            cursor = sQLiteDatabase.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{str}, null, null, null);
            moveToFirst = cursor.moveToFirst();
        } catch (SQLiteException e5) {
            ratingCheckContinuation.logger.logError(str, e5, "Error querying for table");
            moveToFirst = false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!moveToFirst) {
            sQLiteDatabase.execSQL(str2);
        }
        try {
            HashSet tableColumns = getTableColumns(sQLiteDatabase, str);
            // The split does no trimming, so "id,name" works but "id, name" would look for a
            // column called " name". Each name is removed from the set as it matches. A name
            // listed twice therefore fails the second time and throws.
            for (String str4 : str3.split(",")) {
                if (!tableColumns.remove(str4)) {
                    throw new SQLiteException("Table " + str + " is missing required column: " + str4);
                }
            }
            // Entries are read in pairs: even index is the column name, odd index is the SQL run
            // when that column is missing, e.g. {"note", "ALTER TABLE t ADD COLUMN note TEXT"}. An
            // odd-length array would index past the end on its last name.
            if (strArr != null) {
                int i = 0;
                while (i < strArr.length) {
                    if (!tableColumns.remove(strArr[i])) {
                        sQLiteDatabase.execSQL(strArr[i + 1]);
                    }
                    i += 2;
                }
            }
            // Any names still left in the set were neither required nor optional. They are logged,
            // but the method does not fail.
            if (!tableColumns.isEmpty()) {
                ratingCheckContinuation.logger.logError(str, TextUtils.join(", ", tableColumns), "Table has extra columns. table, columns");
            }
        } catch (SQLiteException e6) {
            ratingCheckContinuation.fallbackLogger.logFailure(str, "Failed to verify columns on table that was just created");
            throw e6;
        }
    }

    /**
     * Great-circle distance in metres by the haversine formula, with an Earth radius of 6,371,000
     * m. Any exception, such as from a null location, is swallowed and gives 0.
     */
    public static final float distanceBetween(Location location, Location location2) {
        float f = 0.0f;
        try {
            double radians = Math.toRadians(location2.getLatitude() - location.getLatitude());
            double radians2 = Math.toRadians(location2.getLongitude() - location.getLongitude());
            double d = 2;
            double sin = Math.sin(radians / d) * Math.sin(radians / d);
            double sin2 = Math.cos(Math.toRadians(location.getLatitude())) * Math.cos(Math.toRadians(location2.getLatitude())) * Math.sin(radians2 / d) * Math.sin(radians2 / d);
            double d2 = sin2 + sin;
            // Example: two points one degree of latitude apart on the same meridian give a ≈
            // 7.615e-5, a central angle ≈ 0.017453 rad, and a result of about 111,195 m.
            f = (float) (d * Math.atan2(Math.sqrt(d2), Math.sqrt(1 - d2)) * 6.371E6d);
        } catch (Exception unused) {
        }
        return f;
    }

    /**
     * Maps 0 through 26 to fixed one-character strings. Any other value, negative ones included,
     * gives an empty string.
     */
    public static String indexToSymbol(int i) {
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? i != 15 ? i != 16 ? i != 17 ? i != 18 ? i != 19 ? i != 20 ? i != 21 ? i != 22 ? i != 23 ? i != 24 ? i != 25 ? i != 26 ? "" : "\u0119" : "\u0118" : "\u0117" : "\u0116" : "\u0115" : "\u0114" : "\u0113" : "\u0112" : "\u0111" : "\u0110" : "\u010f" : "\u010e" : "\u010d" : "\u010c" : "\u010b" : "\u010a" : "\u0109" : "\u0108" : "\u0107" : "\u0106" : "\u0105" : "\u0104" : "\u0103" : "\u0102" : "\u0101" : "\u0100" : "P";
    }

    /**
     * `i` is the quality passed to `Bitmap.compress`. Returns false when the bitmap is already
     * recycled, when compress reports failure, or when it throws; an exception is also logged.
     */
    public static boolean compressBitmap(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int i, OutputStream outputStream) {
        try {
            if (!bitmap.isRecycled() && bitmap.compress(compressFormat, i, outputStream)) {
                return true;
            }
        } catch (Exception e) {
            IbgLogger.logError(e, new StringBuilder("Error while compressing bitmap "), "IBG-Core");
        }
        return false;
    }

    /**
     * Captures a view, crops it to its visible part and shrinks it by `viewHierarchy.scale`.
     * Returns null whenever a precondition, the crop or the scale step fails. Visible views that
     * share the captured view's id with an entry in the listeners set are filled solid.
     */
    public static Bitmap captureViewBitmap(ViewHierarchy viewHierarchy) {
        Bitmap bitmap;
        View view = viewHierarchy.view;
        // The view and its visible rectangle must both exist and have positive width and height.
        // Otherwise the method returns null without drawing.
        if (view != null && viewHierarchy.visibleRect != null && view.getHeight() > 0 && view.getWidth() > 0 && viewHierarchy.visibleRect.height() > 0 && viewHierarchy.visibleRect.width() > 0) {
            bitmap = null;
            try {
                if (view instanceof EditText) {
                    EditText editText = (EditText) view;
                    TransformationMethod transformationMethod = editText.getTransformationMethod();
                    int inputType = editText.getInputType();
                    // The field is switched to input type 1 with a `NoTransformation` before its
                    // drawing cache is built.
                    editText.setInputType(1);
                    editText.setTransformationMethod(new NoTransformation());
                    view.buildDrawingCache();
                    bitmap = Bitmap.createBitmap(view.getDrawingCache());
                    // The original input type and transformation are put back right after the
                    // capture, so the field looks as it did before.
                    editText.setInputType(inputType);
                    editText.setTransformationMethod(transformationMethod);
                    for (View view2 : (Set<View>) SdkConfig.getInstance().listeners) {
                        if (view2 != null && ScreenshotUtilsKt.isViewVisibleOnScreen(view2) && view2.getId() == view.getId()) {
                            // The copy is mutable, so the capture can be filled with opaque black.
                            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                            new Canvas(bitmap).drawColor(-16777216);
                            break;
                        }
                    }
                } else {
                    // Other views are drawn into a fresh ARGB_8888 bitmap of the view's full size.
                    bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    view.setDrawingCacheEnabled(true);
                    view.buildDrawingCache(true);
                    view.draw(canvas);
                    view.setDrawingCacheEnabled(false);
                    int[] iArr = new int[2];
                    // Texture, GL surface and web views get an extra pass by their own helpers.
                    // The helpers receive a zeroed two-int array.
                    if (view instanceof TextureView) {
                        ScreenshotUtilsKt.drawTextureView((TextureView) view, iArr, canvas);
                    }
                    if (view instanceof GLSurfaceView) {
                        ScreenshotUtilsKt.drawGLSurfaceView((GLSurfaceView) view, iArr, canvas);
                    }
                    if (view instanceof WebView) {
                        ScreenshotUtilsKt.drawWebView((WebView) view, canvas);
                    }
                    // This call throws if there is no current session. The catch below handles
                    // that throw.
                    AppSession.getCurrent().getClass();
                    // Every listener view that is visible and has the same id as the captured view
                    // paints the whole canvas.
                    for (View view2 : (Set<View>) SdkConfig.getInstance().listeners) {
                        if (view2 != null && ScreenshotUtilsKt.isViewVisibleOnScreen(view2) && view2.getId() == view.getId()) {
                            canvas.drawColor(-16777216);
                        }
                    }
                }
            } catch (Exception e) {
                com.bumptech.glide.f_2.m("IBG-BR", "Error: " + e.getMessage() + " occurred while capturing view");
            }
            if (bitmap == null) {
                return null;
            }
            // A missing window rectangle means no crop origin can be worked out, so null is
            // returned.
            Rect rect = viewHierarchy.windowRect;
            if (rect == null) {
                return null;
            }
            Bitmap bitmap2 = null;
            Rect rect2 = viewHierarchy.visibleRect;
            if (rect2 != null && rect2.width() > 0 && rect2.height() > 0) {
                // The crop origin is the visible rectangle's position relative to the window. For
                // example, window top-left (0,100) with visible rect (20,150)-(220,350) gives
                // offset (20,50) and a 200×200 crop.
                int i = rect2.left - rect.left;
                int i2 = rect2.top - rect.top;
                // A negative offset, or a visible area larger than the captured bitmap, ends the
                // capture with null.
                if (i < 0 || i2 < 0 || rect2.width() > bitmap.getWidth() || rect2.height() > bitmap.getHeight()) {
                    return null;
                }
                try {
                    bitmap2 = Bitmap.createBitmap(bitmap, i, i2, rect2.width(), rect2.height());
                } catch (OutOfMemoryError e10) {
                    InstabugLog.log(0, "Cropping bitmap throws an OOM", e10);
                }
            }
            if (bitmap2 == null) {
                return null;
            }
            // Both sides are divided by `scale`, so it must be at least 1. A 200×200 crop with
            // scale 2 gives 100×100. A crop whose side is not larger than `scale` returns null.
            int i3 = viewHierarchy.scale;
            return (bitmap2.getWidth() > i3 && bitmap2.getHeight() > i3) ? Bitmap.createScaledBitmap(bitmap2, bitmap2.getWidth() / i3, bitmap2.getHeight() / i3, false) : null;
        }
        return null;
    }

    /**
     * Hands the handler a small bitmap for the drawable. Bitmap drawables are scaled to 24×24 and
     * delivered at once. Other drawables are drawn on an executor into a bitmap of their intrinsic
     * size.
     */
    public static void drawableToBitmapAsync(Drawable drawable, MultiTaskHandler multiTaskHandler) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null) {
                multiTaskHandler.onBitmapReady(scaleBitmap(bitmap, 24.0f, 24.0f));
                return;
            }
        }
        // Without an application context, the method returns and the handler is never called.
        Context context = Instabug.getContext();
        if (context == null) {
            return;
        }
        // The size cap is 72 scaled by xdpi/160. At xdpi 320 this gives 144 px, and at 160 it
        // gives 72 px.
        int round = Math.round((context.getResources().getDisplayMetrics().xdpi / 160.0f) * 72.0f);
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // A drawable wider or taller than the cap is skipped, and the handler is not called.
        if (intrinsicWidth > round || intrinsicHeight > round) {
            return;
        }
        Bitmap createBitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // When the drawable has a constant state, a new drawable built from it is rendered instead
        // of the caller's instance.
        if (drawable.getConstantState() != null) {
            drawable = drawable.getConstantState().newDrawable();
        }
        // `DrawableRenderer` receives the drawable, canvas, size, handler and target bitmap, and
        // runs through `ExecutorProvider`.
        ExecutorProvider.execute(new DrawableRenderer(drawable, canvas, intrinsicWidth, intrinsicHeight, multiTaskHandler, createBitmap));
    }

    /**
     * Returns 0 when granted, -1 when the permission itself is denied or no package can be found
     * for this uid, and -2 when the app-op check does not return 0.
     */
    public static int checkAppPermission(Context context, String str) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        int checkPermission = context.checkPermission(str, myPid, myUid);
        // A denied manifest permission returns at once, before any app-op lookup.
        if (checkPermission == -1) {
            return -1;
        }
        int i = Build.VERSION.SDK_INT;
        // Below API 23, or when the permission has no app-op, a granted permission counts as
        // granted.
        String opString = i >= 23 ? PermissionOps.toOpString(str) : null;
        if (opString == null) {
            return 0;
        }
        // When the context reports no package name, the first package registered for this uid is
        // used. If none exists, the result is -1.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        int i2 = 1;
        // This branch needs the context's own package to equal the one being checked. If the name
        // came from the uid lookup, `Objects.equals` with the context's null name is false, and
        // the simpler `checkOp` branch runs instead.
        if (android.os.Process.myUid() == myUid && Objects.equals(context.getPackageName(), packageName)) {
            if (i >= 29) {
                AppOpsManager appOpsManager = PermissionOpsApi29.getAppOpsManager(context);
                int callingUid = Binder.getCallingUid();
                // On API 29+, the op is first checked for the Binder calling uid. Only if that
                // returns 0 is it checked again for this process's uid and the context's package.
                i2 = PermissionOpsApi29.checkOpForUid(appOpsManager, opString, callingUid, packageName);
                if (i2 == 0) {
                    i2 = PermissionOpsApi29.checkOpForUid(appOpsManager, opString, myUid, PermissionOpsApi29.getContextPackageName(context));
                }
            } else if (i >= 23) {
                i2 = PermissionOps.checkOp(PermissionOps.getSystemService(context, AppOpsManager.class), opString, packageName);
            }
        } else if (i >= 23) {
            i2 = PermissionOps.checkOp(PermissionOps.getSystemService(context, AppOpsManager.class), opString, packageName);
        }
        // An app-op mode of 0 means allowed. Any other mode is reported as -2.
        return i2 != 0 ? -2 : 0;
    }

    /**
     * Scales the provider's maximum size by 11/10. A max size of 40 gives 44.
     */
    public static float getScaledDimension(BubbleItem dimensionProvider, Context context) {
        AppUtils.requireNonNullParameter(context, "context");
        return dimensionProvider.getMaxSize(context) * 11 / 10;
    }

    /**
     * Returns the negated dimension, so a 10 px dimension gives -10. Null resources give zero.
     */
    public static float getNavigationItemTranslationY(Context context) {
        AppUtils.requireNonNullParameter(context, "context");
        Resources resources = context.getResources();
        return -(resources != null ? resources.getDimension(R.dimen.fluidBottomNavigationItemTranslationY) : 0.0f);
    }

    /**
     * Does nothing for a null context. Otherwise it builds a `MemoryNotLowPredicate` presenter
     * over the context and a `TaskDispatcher` with that presenter. The dispatcher's message
     * carries the file length in bytes, and it runs an `AppTaskHandler` for the file through
     * `runSafely`.
     */
    public static void logCompressionSize(Context context, File file) {
        if (context != null) {
            Presenter presenter = new MemoryNotLowPredicate();
            presenter.source = context;
            TaskDispatcher taskDispatcher = new TaskDispatcher(new Presenter[]{presenter});
            taskDispatcher.secondary = "compressing a bitmap with size: " + file.length();
            taskDispatcher.runSafely(new AppTaskHandler(file));
        }
    }

    /**
     * Only 1 gives a cut-corner treatment. 0 and every other value give rounded corners.
     */
    public static com.google.android.material.shape.CornerTreatment createCompressor(int i) {
        if (i != 0) {
            if (i != 1) {
                return new RoundedCornerTreatment();
            }
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Creates the continuation that starts `transformer` and completes into `continuation`.
     * Transformers that are a `CoroutineCreator` build it themselves.
     */
    public static final Continuation createIntercepted(Transformer transformer, Continuation continuation) {
        AppUtils.requireNonNullParameter(transformer, "<this>");
        AppUtils.requireNonNullParameter(continuation, "completion");
        Continuation restrictedLambdaContinuation;
        if (transformer instanceof CoroutineCreator) {
            restrictedLambdaContinuation = ((CoroutineCreator) transformer).createCoroutine(continuation);
        } else {
            CoroutineContext context = continuation.getContext();
            // The context is compared by identity with `EmptyCoroutineContext.INSTANCE`. The
            // restricted start form is used only for that exact empty context, and
            // `StartContinuation` for every other context.
            restrictedLambdaContinuation = context == EmptyCoroutineContext.INSTANCE ? new RestrictedStartContinuation(transformer, continuation) : new StartContinuation(continuation, context, transformer);
        }
        return restrictedLambdaContinuation;
    }

    /**
     * Same choice as `createIntercepted`, but the combiner also receives `obj` as its receiver
     * value.
     */
    public static final Continuation createInterceptedWith(Combiner combiner, Object obj, Continuation continuation) {
        AppUtils.requireNonNullParameter(combiner, "<this>");
        AppUtils.requireNonNullParameter(continuation, "completion");
        Continuation receiverStartContinuation;
        if (combiner instanceof CoroutineCreator) {
            receiverStartContinuation = ((CoroutineCreator) combiner).createCoroutineWith(obj, continuation);
        } else {
            CoroutineContext context = continuation.getContext();
            // An empty context selects `RestrictedLambdaContinuation`. Any other context selects
            // `ReceiverValueContinuation`, which also carries the context.
            receiverStartContinuation = context == EmptyCoroutineContext.INSTANCE ? new RestrictedLambdaContinuation(combiner, obj, continuation) : new ReceiverValueContinuation(continuation, context, combiner, obj);
        }
        return receiverStartContinuation;
    }

    public static SurveyTaskDispatcher createDefaultConfig() {
        return new SurveyTaskDispatcher(0);
    }

    /**
     * `str2` is a format string with one argument, e.g. "%s ready". The log tag is `str` with the
     * fixed prefix from `prefixTag`.
     */
    public static void logDebug(Object obj, String str, String str2) {
        Log.d(prefixTag(str), String.format(str2, obj));
    }

    /**
     * Decodes an image file with a power-of-two sample size that keeps it near 500 px. The first
     * pass reads only the bounds. The second decodes pixels at the chosen size. An unreadable file
     * still gets sample size 1, and the second decode then fails too.
     */
    public static Bitmap decodeSampledBitmap(String str) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        int i = options.outHeight;
        int i2 = options.outWidth;
        int i3 = 1;
        // Example: 2000 wide by 1500 high gives halves 1000 and 750. Both are at least 500, so the
        // sample size doubles to 2. Then 750/2 is 375, which stops the loop, and the image decodes
        // at 1000×750.
        if (i > 500 || i2 > 500) {
            int i4 = i / 2;
            int i5 = i2 / 2;
            while (i4 / i3 >= 500 && i5 / i3 >= 500) {
                i3 *= 2;
            }
        }
        options.inSampleSize = i3;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(str, options);
    }

    /**
     * Returns the value of the first attribute whose name equals `str` exactly, case-sensitive, or
     * null if none matches.
     */
    public static String getAttributeValue(XmlPullParser xmlPullParser, String str) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * Returns the dispatched wrapper for a `ContinuationImpl`, building it on first use. Any other
     * continuation is returned unchanged.
     */
    public static final Continuation intercepted(Continuation continuation) {
        ContinuationImpl continuationImpl;
        AppUtils.requireNonNullParameter(continuation, "<this>");
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            Continuation continuation2 = continuationImpl.intercepted;
            // The wrapper is built once and cached on the continuation. Later calls reuse it. With
            // no interceptor in the context, the continuation itself is cached.
            if (continuation2 == null) {
                ContinuationInterceptor interceptor = (ContinuationInterceptor) continuationImpl.getContext().get(ContinuationInterceptor.Key);
                // The interceptor is cast to `CoroutineDispatcher`, so any interceptor found here
                // must be one.
                continuation2 = interceptor != null ? new DispatchedContinuation((CoroutineDispatcher) interceptor, continuationImpl) : continuationImpl;
                continuationImpl.intercepted = continuation2;
            }
            continuation = continuation2;
        }
        return continuation;
    }

    /**
     * Adds a fixed prefix before the given tag.
     */
    public static String prefixTag(String str) {
        return "TransportRuntime.".concat(str);
    }

    /**
     * Event type 2 is `XmlPullParser.START_TAG`.
     */
    public static boolean isStartTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 2;
    }

    public static boolean isStartTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return isStartTag(xmlPullParser) && xmlPullParser.getName().equals(str);
    }

    /**
     * Event type 3 is `XmlPullParser.END_TAG`. The name must match exactly.
     */
    public static boolean isEndTagNamed(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    /**
     * Does nothing for a null context. Otherwise it resolves `str` through `CacheManager` and
     * loads it. The callback is wrapped in an `AssetDownloadListener`.
     */
    public static void loadBitmap(Context context, String str, BitmapUtils.OnBitmapReady onBitmapReady) {
        if (context != null) {
            CacheManager.load(CacheManager.resolve(context, str), new AssetDownloadListener(onBitmapReady));
        }
    }

    /**
     * Paints a rectangle over each listener view that can be found in the activity or in one of
     * its window roots and is visible on screen. Any error is caught and reported to two loggers,
     * leaving the bitmap partly masked.
     */
    public static void maskSensitiveViews(Activity activity, Bitmap bitmap, AppSession appSession, Canvas canvas) {
        if (activity == null) {
            return;
        }
        try {
            // With no canvas given, drawing goes straight onto `bitmap`, so the bitmap must be
            // mutable.
            if (canvas == null) {
                canvas = new Canvas(bitmap);
            }
            appSession.getClass();
            Collection listeners = SdkConfig.getInstance().listeners;
            for (View view : (Collection<View>) listeners) {
                if (view != null && activity.findViewById(view.getId()) != null && ScreenshotUtilsKt.isViewVisibleOnScreen(view)) {
                    view.getLocationOnScreen(new int[2]);
                    // A default `Paint` fills in black, covering the view's global visible
                    // rectangle.
                    canvas.drawRect(ScreenshotUtilsKt.getGlobalVisibleRectOrEmpty(view), new Paint());
                }
            }
            // Second pass over the activity's other windows, searching each window's root view for
            // the listener ids.
            ArrayList windowLocations = WindowListProvider.getWindowLocations(activity, null);
            if (windowLocations.size() > 0) {
                for (ViewLocation viewLocation : (ArrayList<ViewLocation>) windowLocations) {
                    for (View view2 : (Collection<View>) listeners) {
                        if (view2 != null && viewLocation.view.findViewById(view2.getId()) != null && ScreenshotUtilsKt.isViewVisibleOnScreen(view2)) {
                            Rect globalVisibleRectOrEmpty = ScreenshotUtilsKt.getGlobalVisibleRectOrEmpty(view2);
                            int[] iArr = new int[2];
                            viewLocation.view.getLocationOnScreen(iArr);
                            // Only the vertical offset is applied: the window's screen y is added
                            // to the rectangle's top and bottom.
                            globalVisibleRectOrEmpty.top += iArr[1];
                            globalVisibleRectOrEmpty.bottom += iArr[1];
                            canvas.drawRect(globalVisibleRectOrEmpty, new Paint());
                        }
                    }
                }
            }
        } catch (Throwable th) {
            com.bumptech.glide.f_2.n("IBG-Core", "couldn't mask Bitmap for screen shot ", th);
            InstabugLog.log(0, "couldn't mask Bitmap for screen shot ", th);
        }
    }

    /**
     * Converts `distanceBetween` metres to miles and formats the result with exactly one decimal
     * in the default locale, then adds " mi". Example: 111,195 m is about 69.09 miles, shown as
     * "69.1 mi".
     */
    public static final String formatDistanceMiles(Location location, Location location2) {
        // metres per statute mile
        double miles = distanceBetween(location, location2) / 1609.344;
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        numberInstance.setMinimumFractionDigits(1);
        numberInstance.setMaximumFractionDigits(1);
        return IbgLogger.concat(numberInstance.format(miles), " mi");
    }

    /**
     * Scales a bitmap to `f`×`f2`. It returns the input unchanged when it is null, when both
     * targets are 0, or when the source and target orientations differ.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, float f, float f2) {
        if (bitmap == null) {
            return null;
        }
        if (f == 0.0f && f2 == 0.0f) {
            return bitmap;
        }
        Bitmap createBitmap = Bitmap.createBitmap((int) f, (int) f2, Bitmap.Config.ARGB_8888);
        // A portrait source with a landscape target, or a landscape source with a portrait target,
        // is returned as is. A square source never returns early here.
        if (bitmap.getWidth() < bitmap.getHeight() && f > f2) {
            return bitmap;
        }
        if (bitmap.getWidth() > bitmap.getHeight() && f < f2) {
            return bitmap;
        }
        Canvas canvas = new Canvas(createBitmap);
        Matrix matrix = new Matrix();
        // A portrait source is stretched to fill `f`×`f2` exactly. Landscape and square sources
        // use `f2`/height for x and `f`/width for y. For example, 200×100 to 48×24 gives 0.24 on
        // both axes.
        if (bitmap.getWidth() < bitmap.getHeight()) {
            matrix.setScale(f / bitmap.getWidth(), f2 / bitmap.getHeight());
        } else {
            matrix.setScale(f2 / bitmap.getHeight(), f / bitmap.getWidth());
        }
        canvas.drawBitmap(bitmap, matrix, new Paint());
        return createBitmap;
    }

    /**
     * Binary search in `offsets`, limited to the first `segments.length` entries, for the value
     * `i`+1. Offsets must be sorted ascending. Returns the index of the first entry greater than
     * `i`.
     */
    public static final int findSegmentIndex(SegmentTable segmentTable, int i) {
        AppUtils.requireNonNullParameter(segmentTable, "$this$segment");
        int i2 = i + 1;
        int length = segmentTable.segments.length;
        int[] iArr = segmentTable.offsets;
        AppUtils.requireNonNullParameter(iArr, "$this$binarySearch");
        int i3 = length - 1;
        int i4 = 0;
        int i5;
        while (true) {
            if (i4 <= i3) {
                i5 = (i4 + i3) >>> 1;
                int i6 = iArr[i5];
                if (i6 < i2) {
                    i4 = i5 + 1;
                } else if (i6 > i2) {
                    i3 = i5 - 1;
                } else {
                    break;
                }
            } else {
                i5 = -i4 - 1;
                break;
            }
        }
        // A miss stores -lo-1, and `~` turns it back into lo, the insertion point. With offsets
        // {3,7,10}, i=5 searches for 6 and returns 1. i=6 finds 7 at index 1. i=10 returns 3, one
        // past the end.
        return i5 < 0 ? ~i5 : i5;
    }
}
