/*
 * Static helpers, mostly for screenshot capture, plus separate helpers for motion easing, media
 * formats, coroutine contexts and logging. collectViewHierarchy walks a view tree recursively. For
 * each TextureView, GLSurfaceView and hardware-layer WebView child, it draws that view's pixels
 * onto a shared canvas at its screen position through drawTextureView, drawGLSurfaceView and
 * drawWebView. resolveMotionEasing turns a theme attribute into an interpolator with the help of
 * isFunctionSyntax and parseControlPoint. The other methods are independent, and the class keeps
 * no state beyond its log tag.
 */
package common;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaFormat;
import android.opengl.GLSurfaceView;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import animation.EasingInterpolator;

import app.annotations.FieldAlias;

import androidx.core.graphics.PathParser;

import app.capture.PixelReader;

import com.bumptech.glide.f_2;

import content.ContextResources;
import androidx.core.content.ContextCompat;

import core.Instabug;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import app.dispatch.ErrorLogger;

import display.DisplayUtils;

import kotlin.jvm.internal.Ref;

import eventloop.DispatchedFrame;
import eventloop.UndispatchedFrame;
import eventloop.UndispatchedKey;

import events.Event;

import app.flow.FoldFunction;

import frames.StackFrame;

import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Logger;

import lambdas.ContextFoldFunction;

import logging.ErrorReporter;

import tasks.ScheduledTask;
import tasks.WorkQueue;
import tasks.WorkRunner;

import app.core.AppUtils;

public abstract class ScreenshotUtilsKt {
    private static final String TAG = "IBG-Core";

    /**
     * Falls back in order: no FieldAlias gives the Java field name. When parsing, the alias name
     * is used. Otherwise the alternate is used, unless it is empty, in which case the alias name
     * is used.
     */
    public static String getFieldName(Field field, boolean isParse) {
        FieldAlias fieldAlias = field.getAnnotation(FieldAlias.class);
        if (fieldAlias == null) {
            return field.getName();
        }

        if (isParse) {
            return fieldAlias.name();
        }
        return fieldAlias.alternate().isEmpty() ? fieldAlias.name() : fieldAlias.alternate();
    }

    /**
     * Silently close any IO source or stream
     *
     * @param closeable io source or stream to close
     */
    public static void closeQuietly(OutputStreamWriter closeable) {
        // Any Throwable from close, including Errors, is logged and swallowed, so the caller
        // always continues.
        try {
            closeable.close();
        } catch (Throwable t) {
            f_2.n(TAG, "Failed to close " + closeable.getClass().getSimpleName(), t);
        }
    }

    public static final void logFineMessage(ScheduledTask task, WorkQueue queue, String message) {
        WorkRunner.Companion.getClass();
        Logger fine = WorkRunner.logger;
        String queueName = queue.name;
        // Left-aligns the message in a 22-character column, so "run" becomes "run" followed by 19
        // spaces. The log line then reads "queueName run ...: taskName" at FINE level.
        String padded = String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1));
        AppUtils.requireNonNullConcat(padded, "java.lang.String.format(format, *args)");
        fine.fine(queueName + " " + padded + ": " + task.name);
    }

    /**
     * Re-measures with EXACTLY specs only when both sizes are positive. Otherwise the view's
     * existing measured size is kept, and a zero measured width or height makes
     * Bitmap.createBitmap throw.
     */
    public static Bitmap captureViewBitmap(ViewGroup viewGroup, int width, int height) {
        // Measure the viewGroup
        if (width > 0 && height > 0) {
            viewGroup.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            );
        }
        // Lays the view out at the origin so the bitmap's top-left matches the view's top-left.
        viewGroup.layout(0, 0, viewGroup.getMeasuredWidth(), viewGroup.getMeasuredHeight());
        // Create a bitmap and canvas to draw the view onto

        Bitmap bitmap = Bitmap.createBitmap(viewGroup.getMeasuredWidth(), viewGroup.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Get the view's background and draw it onto the canvas
        Drawable bgDrawable = viewGroup.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        }
        // Draw the view onto the canvas
        viewGroup.draw(canvas);
        return bitmap;
    }

    /**
     * Reads the GL surface's pixels, reorders them into bitmap layout and composites them onto the
     * canvas at the view's screen position. A view with no window token is skipped and nothing is
     * drawn.
     */
    public static void drawGLSurfaceView(GLSurfaceView view, int[] viewPosition, Canvas mCanvas) {
        f_2.U(TAG, "Drawing GLSurfaceView");

        if (view.getWindowToken() == null) {
            return;
        }

        final int w = view.getWidth();
        final int h = view.getHeight();

        // The adding of 0 leaves the buffer size at w * h, e.g. 1080 x 1920 gives 2,073,600 ints.
        int screenshotSize = w * (h + 0);
        int[] pixelsBuffer = new int[screenshotSize];
        IntBuffer pixelsArray = IntBuffer.wrap(pixelsBuffer);
        ((Buffer) pixelsArray).position(0);


        final CountDownLatch countDownLatch = new CountDownLatch(1);
        // The read is queued onto the view's GL thread with the shared buffer and latch, so the
        // pixels are filled in there rather than on the calling thread.
        view.queueEvent(new PixelReader(w, h, pixelsArray, countDownLatch));

        try {
            // Blocks until the latch handed to PixelReader is counted down. If that never happens,
            // this method does not return. An interrupt is swallowed, and the loop below then uses
            // whatever the buffer holds.
            countDownLatch.await();
        } catch (InterruptedException e) {
            // Ignore
        }


        // Convert upside down mirror-reversed image to right-side up normal image.
        int[] pixelMirroredArray = new int[w * h];
        // Each pixel swaps its bits 0-7 and 16-23 while keeping bits 8-15 and 24-31. Source row i
        // goes to row h - i - 1, flipping the image vertically; column j is unchanged. For
        // example, 0xFF112233 becomes 0xFF332211.
        for (int i = 0; i < 0 + h; i++) {
            for (int j = 0; j < w; j++) {
                int pix = pixelsBuffer[i * w + j];
                int pb = pix >> 16 & 0xFF;
                int pr = pix << 16 & 0x00FF0000;
                int pix1 = pix & 0xFF00FF00 | pr | pb;
                pixelMirroredArray[(h - i - 1) * w + j] = pix1;
            }
        }
        Bitmap mBitmap = Bitmap.createBitmap(pixelMirroredArray, w, h, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        // DST_ATOP keeps the canvas's existing pixels over the bitmap where both overlap and shows
        // the bitmap where the canvas is transparent, with the result alpha taken from the bitmap.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        //drawBitmap to exact xy position
        mCanvas.drawBitmap(mBitmap, viewPosition[0], viewPosition[1], paint);
        // The bitmap is a temporary used only for this draw, so its memory is released at once.
        mBitmap.recycle();
    }

    public static void drawTextureView(TextureView textureView, int[] viewPosition, Canvas mCanvas) {
        f_2.U(TAG, "Drawing TextureView");

        try {
            // getBitmap allocates a new bitmap of the texture's current content, which is why
            // OutOfMemoryError is caught below. A null result draws nothing.
            Bitmap mBitmap = textureView.getBitmap();
            if (mBitmap != null) {
                Paint paint = new Paint();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
                mCanvas.drawBitmap(mBitmap, viewPosition[0], viewPosition[1], paint);
                mBitmap.recycle();
            }
        } catch (OutOfMemoryError ex) {
            // On OOM, the failure is reported and logged and nothing is drawn, so the rest of the
            // capture can continue.
            ErrorReporter.report(0, "Drawing textureView failed due to an OOM: " + ex.getMessage(), ex);
            f_2.n(TAG, "OOM while taking screenshot", ex);
        }
    }

    /**
     * A non-group view yields a list holding just itself. For a group, each child contributes the
     * group followed by the child's own list, so the group appears once per child. For example, G
     * with leaves A and B gives [G, A, G, B], and a group with no children gives an empty list.
     */
    public static ArrayList collectViewHierarchy(View v, Canvas mCanvas) {

        // base case
        if (!(v instanceof ViewGroup)) {
            ArrayList<View> viewArrayList = new ArrayList<>();
            viewArrayList.add(v);
            return viewArrayList;
        }

        ArrayList<View> result = new ArrayList<>();
        ViewGroup vg = (ViewGroup) v;
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            ArrayList<View> viewArrayList = new ArrayList<>();

            viewArrayList.add(v);
            // The recursion runs before this child is drawn, so special views nested deeper are
            // composited onto the canvas before their ancestors.
            viewArrayList.addAll(collectViewHierarchy(child, mCanvas));

            int[] viewPosition = new int[2];
            // The child's position on screen is used as the draw offset. This assumes the canvas
            // spans the screen from its origin.
            child.getLocationOnScreen(viewPosition);
            if (child instanceof TextureView) {
                drawTextureView((TextureView) child, viewPosition, mCanvas);
            }
            if (child instanceof GLSurfaceView) {
                drawGLSurfaceView((GLSurfaceView) child, viewPosition, mCanvas);
            }
            if (child instanceof WebView) {
                drawWebView((WebView) child, mCanvas);
            }

            result.addAll(viewArrayList);
        }
        return result;
    }

    /**
     * Acts only on WebViews with a hardware layer. It turns the layer off, builds a software
     * drawing cache, draws that cache at the view's screen position and then restores the original
     * layer type. WebViews with any other layer type are left alone.
     */
    public static void drawWebView(WebView webView, Canvas mCanvas) {
        int backup = webView.getLayerType();
        if (backup == View.LAYER_TYPE_HARDWARE) {
            webView.setLayerType(View.LAYER_TYPE_NONE, null);
            webView.setDrawingCacheEnabled(true);
            webView.buildDrawingCache(true);
            Bitmap webViewBitmap = webView.getDrawingCache();
            if (webViewBitmap != null) {
                Paint paint = new Paint();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
                int[] viewPosition = new int[2];
                webView.getLocationOnScreen(viewPosition);
                mCanvas.drawBitmap(webViewBitmap, viewPosition[0], viewPosition[1], paint);
                webViewBitmap.recycle();
            }
            // Both the cache flag and the layer type are restored even when no cache bitmap was
            // produced.
            webView.setDrawingCacheEnabled(false);
            webView.setLayerType(backup, null);
        }
    }

    /**
     * When neither context passes the HAS_ELEMENT fold, the two are simply added. Otherwise,
     * context is folded into an empty context by ContextFoldFunction, which is given the shared
     * ref holding addedContext and may replace it. When addedContext passed the check, the ref's
     * value is then folded with MERGE, and the folded result plus the ref's final value is
     * returned.
     */
    public static final CoroutineContext combineFilters(CoroutineContext context, CoroutineContext addedContext, boolean isNew) {
        Boolean bool = Boolean.FALSE;
        FoldFunction foldFunction = FoldFunction.HAS_ELEMENT;
        boolean booleanValue = ((Boolean) context.fold(bool, foldFunction)).booleanValue();
        boolean booleanValue2 = ((Boolean) addedContext.fold(bool, foldFunction)).booleanValue();
        if (!booleanValue && !booleanValue2) {
            return context.plus(addedContext);
        }
        Ref.ObjectRef emptyBodyException = new Ref.ObjectRef();
        emptyBodyException.element = addedContext;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        CoroutineContext folded = (CoroutineContext) context.fold(emptyContext, new ContextFoldFunction(2, emptyBodyException, isNew));
        if (booleanValue2) {
            emptyBodyException.element = ((CoroutineContext) emptyBodyException.element).fold(emptyContext, FoldFunction.MERGE);
        }
        return folded.plus((CoroutineContext) emptyBodyException.element);
    }

    /**
     * Picks a unit by magnitude and rounds half away from zero. For example, 1,499 ns gives "1
     * µs", 999,500 ns gives "1 ms" and 1,500,000,000 ns gives "2 s ". Negative values use the same
     * thresholds mirrored, so -1,500 ns gives "-2 µs", and 0 gives "0 µs".
     */
    public static final String formatDuration(long durationNanos) {
        String str;
        if (durationNanos > -999500000) {
            if (durationNanos > -999500) {
                if (durationNanos <= 0) {
                    str = (durationNanos - 500) / 1000 + " µs";
                } else if (durationNanos >= 999500) {
                    if (durationNanos < 999500000) {
                        str = ((durationNanos + 500000) / 1000000) + " ms";
                    } else {
                        // Seconds carry a trailing space so that "s " is as wide as "ms" and "µs".
                        str = ((durationNanos + 500000000) / 1000000000) + " s ";
                    }
                } else {
                    str = ((durationNanos + 500) / 1000) + " µs";
                }
            } else {
                str = ((durationNanos - 500000) / 1000000) + " ms";
            }
        } else {
            str = ((durationNanos - 500000000) / 1000000000) + " s ";
        }

        // Right-aligns the text in at least 6 characters, so "1 ms" becomes two spaces followed by
        // "1 ms". Longer strings are not truncated.
        String format = String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
        AppUtils.requireNonNullConcat(format, "java.lang.String.format(format, *args)");
        return format;
    }


    /**
     * Renders the gradient at its intrinsic size. A drawable that reports -1 (no intrinsic size)
     * makes createBitmap throw.
     */
    public static Bitmap gradientToBitmap(final GradientDrawable gradientDrawable) {
        final Bitmap bitmap = Bitmap.createBitmap(gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        gradientDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        gradientDrawable.draw(canvas);
        return bitmap;
    }

    /**
     * Loads the drawable for the resource id and renders it at its intrinsic size. A null icon
     * fails on unboxing, and a drawable with no intrinsic size makes createBitmap throw.
     */
    public static Bitmap drawableResToBitmap(Context context, Integer icon) {
        int iconRes = icon;
        // Unused read of the shared lock field
        Object lock = ContextResources.LOCK;
        final Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void buildWakeLockTag(PowerManager.WakeLock wakeLock, String name) {
        // Packs the process id into the upper 32 bits and the lock's identity hash into the lower
        // bits. For example, pid 5 and a hash of 7 give 21474836487.
        String lockId = String.valueOf(((long) android.os.Process.myPid()) << 32 | System.identityHashCode(wakeLock));
        // A null or empty name gives an empty suffix.
        String suffix = true != TextUtils.isEmpty(name) ? name : "";
        String.valueOf(lockId).concat(String.valueOf(suffix));
    }

    /**
     * Float.parseFloat ignores surrounding whitespace, so " 0.2" is accepted. A non-numeric value
     * throws NumberFormatException. The range check is inclusive, so 0 and 1 both pass.
     */
    public static float parseControlPoint(int index, String[] controlPoints) {
        float controlPointFloat = Float.parseFloat(controlPoints[index]);
        if (controlPointFloat < 0 || controlPointFloat > 1) {
            throw new IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: " + controlPointFloat);
        }
        return controlPointFloat;
    }

    public static Rect getGlobalVisibleRectOrEmpty(View view) {
        Rect globalVisibleRect = new Rect();
        // An invisible view, or one whose root view has no parent, gets an empty rect instead of a
        // stale one.
        if (view.getVisibility() != View.VISIBLE || view.getRootView().getParent() == null) {
            return new Rect(0, 0, 0, 0);
        } else if (!view.getGlobalVisibleRect(globalVisibleRect)) {
            return new Rect(0, 0, 0, 0);
        }
        return globalVisibleRect;
    }

    public static boolean isFunctionSyntax(String function, String name) {
        // True only for the exact "name(...)" form. For example, "path(M0 0)" matches "path", but
        // "paths(M0 0)" and "path M0 0" do not.
        return function.startsWith(name + "(") && function.endsWith(")");
    }

    public static boolean isViewVisibleOnScreen(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }

        // The view's global visible rect is tested against the full display bounds. Rect.intersect
        // overwrites viewRect with the overlap, and this method does not use it afterwards.
        Rect viewRect = new Rect();
        view.getGlobalVisibleRect(viewRect);
        Context context = Instabug.getContext();
        // With no context, the window rect is 0 x 0, and intersect then returns false, so the view
        // counts as not visible.
        int screenWidth = context == null ? 0 : DisplayUtils.getDisplayMetrics(context).widthPixels;
        int screenHeight = context == null ? 0 : DisplayUtils.getDisplayMetrics(context).heightPixels;
        Rect windowRect = new Rect(0, 0, screenWidth, screenHeight);
        return viewRect.intersect(windowRect);
    }

    /**
     * Negative input is returned unchanged, and sizes 0 to 2 grow by one. For 3 and above, it
     * returns old / 0.75 + 1 truncated, e.g. 12 gives 17 and 3 gives 5. From 2^30 up it returns
     * Integer.MAX_VALUE, so the float math cannot overflow.
     */
    public static final int growCapacity(int oldCapacity) {
        int newCapacity;
        if (oldCapacity < 0) {
            return oldCapacity;
        }
        if (oldCapacity < 3) {
            newCapacity = oldCapacity + 1;
        } else if (oldCapacity < 1073741824) {
            newCapacity = (int) ((((float) oldCapacity) / 0.75f) + 1.0F);
        } else {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }


    public static void setIntegerIfSet(MediaFormat mediaFormat, String key, int value) {
        // -1 marks an unset value, and the key is then left absent from the format.
        if (value != -1) {
            mediaFormat.setInteger(key, value);
        }
    }

    public static TimeInterpolator resolveMotionEasing(
            Context context, int attrResId, EasingInterpolator defaultInterpolator) {
        TypedValue easingValue = new TypedValue();
        // With resolveRefs set, a reference to an interpolator resource resolves to a string value
        // that carries its resourceId. That is how the non-function branch below can load it by
        // id.
        if (!context.getTheme().resolveAttribute(attrResId, easingValue, /* resolveRefs= */ true)) {
            return defaultInterpolator;
        } else if (easingValue.type != TypedValue.TYPE_STRING) {
            throw new IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource for"
                            + " ?attr/motionEasing*Interpolator attributes or a string for"
                            + " ?attr/motionEasing* attributes.");
        }
        // The string is one of three forms: "cubic-bezier(x1,y1,x2,y2)", "path(<path data>)", or a
        // resource path that is loaded by id.
        String motionEasingFunction = String.valueOf(easingValue.string);
        if (isFunctionSyntax(motionEasingFunction, "cubic-bezier")
                || isFunctionSyntax(motionEasingFunction, "path")) {
            // Yes, they are function syntax.
            if (isFunctionSyntax(motionEasingFunction, "cubic-bezier")) {
                // Strips the name and parentheses. For example, "cubic-bezier(0.4,0,0.2,1)" starts
                // at index 13 and ends before the last character, giving "0.4,0,0.2,1".
                String controlPointsString =
                        motionEasingFunction.substring(
                                "cubic-bezier".length() + 1, motionEasingFunction.length() - 1);
                String[] controlPoints = controlPointsString.split(",");
                // Exactly four comma-separated values are required. Each one must also lie in [0,
                // 1], which parseControlPoint checks.
                if (controlPoints.length != 4) {
                    throw new IllegalArgumentException(
                            "Motion easing theme attribute must have 4 control points if using bezier"
                                    + " curve format; instead got: "
                                    + controlPoints.length);
                }
                return PathInterpolatorCompat.create(
                        parseControlPoint(0, controlPoints),
                        parseControlPoint(1, controlPoints),
                        parseControlPoint(2, controlPoints),
                        parseControlPoint(3, controlPoints));
            } else if (isFunctionSyntax(motionEasingFunction, "path")) {
                String pathString =
                        motionEasingFunction.substring(
                                "path".length() + 1, motionEasingFunction.length() - 1);
                // The text between "path(" and the closing parenthesis is parsed as SVG-style path
                // data.
                Path path = PathParser.createPathFromPathData(pathString);
                return PathInterpolatorCompat.create(path);
            } else {
                throw new IllegalArgumentException(
                        "Invalid motion easing type: " + motionEasingFunction);
            }
        } else {
            // Not function syntax.
            return AnimationUtils.loadInterpolator(context, easingValue.resourceId);
        }
    }

    /**
     * Each list element must be a byte array, or the cast throws. ByteBuffer.wrap shares the array
     * with the format rather than copying it, so later changes to the array are visible through
     * the buffer.
     */
    public static void setCodecSpecificData(MediaFormat format, List csd) {
        // Codec Specific Data is set in the MediaFormat as ByteBuffer entries with keys csd-0,
        // csd-1, and so on.
        for (int i = 0; i < csd.size(); i++) {
            format.setByteBuffer(ErrorLogger.concat("csd-", i), ByteBuffer.wrap((byte[]) csd.get(i)));
        }
    }

    public static final Map firstEntryAsMap(LinkedHashMap $this$firstEntryAsMap) {
        AppUtils.requireNonNullParameter($this$firstEntryAsMap, "<this>");
        // Takes the map's first entry in its iteration order. An empty map makes next() throw
        // NoSuchElementException.
        Map.Entry firstEntry = (Map.Entry) $this$firstEntryAsMap.entrySet().iterator().next();
        // The returned map is an immutable one-entry copy and does not reflect later changes to
        // the source map.
        Map singletonMap = Collections.singletonMap(firstEntry.getKey(), firstEntry.getValue());
        AppUtils.requireNonNullConcat(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    /**
     * Returns null unless the continuation is a StackFrame and the context carries
     * UndispatchedKey. The walk starts at the continuation's caller and stops at the first
     * UndispatchedFrame found. It gives up when it reaches a DispatchedFrame or the end of the
     * chain.
     */
    public static final UndispatchedFrame attachToParent(Continuation continuation, CoroutineContext context, Object obj) {
        UndispatchedFrame undispatchedFrame = null;
        if (!(continuation instanceof StackFrame)) {
            return null;
        }
        if (context.get(UndispatchedKey.INSTANCE) != null) {
            StackFrame frame = (StackFrame) continuation;
            while (true) {
                if (frame instanceof DispatchedFrame) {
                    break;
                }
                frame = frame.getCallerFrame();
                if (frame == null) {
                    break;
                } else if (frame instanceof UndispatchedFrame) {
                    undispatchedFrame = (UndispatchedFrame) frame;
                    break;
                }
            }
            if (undispatchedFrame == null) {
                return null;
            }
            // The found frame stores the context together with the value passed in, and is
            // returned to the caller.
            undispatchedFrame.savedState.set(new Event(context, obj));
            return undispatchedFrame;
        } else {
            return null;
        }
    }

    /**
     * Called on a resume that installed the coroutine's thread context: the undispatched
     * coroutine among the callers keeps the context to restore (see attachToParent), or null.
     */
    public static final UndispatchedFrame updateUndispatchedCompletion(Continuation continuation, CoroutineContext context, Object oldValue) {
        return attachToParent(continuation, context, oldValue);
    }
}
