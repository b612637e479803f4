package com.torlarel.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.PixelCopy;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.torlarel.app.service.RTFcmListenerService;

import camera.CameraPreview;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPixelCopy;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's start (tools/start): the app under Robolectric as a device runs it, its screens worked
 * by device actions typed on standard input. Robolectric's host is its JUnit runner, so main runs
 * this class with JUnitCore; it is no test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = Device.MainThreadPixelCopy.class)
public class Device {
    private static final String USAGE = "usage: show [file.png] | tap <text> [n] | tap #<id> [n] | type <id or hint> = <text>"
            + " | back | swipe | drag <x1>,<y1> <x2>,<y2> | wait <seconds> | scan <image> | push <key>=<value> ... | quit";

    /** An activity on the back stack, and the one that asked for its result (with the request's intent). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity caller;
        final Intent request;

        Screen(ActivityController<? extends Activity> controller, Activity caller, Intent request) {
            this.controller = controller;
            this.caller = caller;
            this.request = request;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    private Application app;
    private ShadowActivity.PermissionsRequest answered;
    private final Set<View> surfaces = java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>());
    private int toasts;
    private final Set<Notification> notifications = new HashSet<>();

    public static void main(String[] args) {
        for (Failure failure : new JUnitCore().run(Device.class).getFailures()) {
            System.err.println("the app stopped: " + failure.getTrace());
            System.exit(1);
        }
        System.exit(0);
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        createProviders();
        // the device: a GPS provider on, location allowed for the app, a back camera
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        addCamera2BackCamera();

        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.put(line);
                }
                lines.put("quit");
            } catch (Exception e) {
                lines.add("quit");
            }
        }, "stdin");
        reader.setDaemon(true);
        reader.start();

        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        run(2000);
        System.out.println("the app is running; " + USAGE);
        boolean echo = System.console() == null;
        while (true) {
            // the device goes on in real time while no line comes
            long before = System.currentTimeMillis();
            String line = lines.poll(100, TimeUnit.MILLISECONDS);
            step(System.currentTimeMillis() - before);
            if (line == null || line.isBlank()) {
                continue;
            }
            if (echo) {
                System.out.println("> " + line);
            }
            if (line.trim().equals("quit")) {
                return;
            }
            act(line.trim());
            run(1000);
        }
    }

    /**
     * The same back camera as camera2 shows it (CameraX's camera2 implementation lists the cameras
     * through CameraManager): facing back, turned 90 degrees, of the limited level, with the
     * preview, YUV and JPEG sizes of a common phone sensor. It opens, but sends no frames.
     */
    private void addCamera2BackCamera() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        // the HAL's formats: PRIVATE and YUV_420_888 keep their numbers, JPEG is its BLOB (0x21)
        for (int format : new int[]{ImageFormat.PRIVATE, ImageFormat.YUV_420_888, 0x21}) {
            for (Size size : new Size[]{new Size(4000, 3000), new Size(1920, 1080), new Size(1280, 720), new Size(640, 480)}) {
                sizes.addOutputSize(format, size);
            }
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        ShadowCameraManager manager = Shadow.extract(app.getSystemService(Context.CAMERA_SERVICE));
        manager.addCamera("0", characteristics);
    }

    /** The providers that the manifest declares, in their init order (highest first), as the system installs them. */
    private void createProviders() throws Exception {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers.clone();
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo info) -> -info.initOrder));
        for (ProviderInfo info : providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    private void act(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            case "show":
                show(rest.isEmpty() ? null : new File(rest));
                return;
            case "tap":
                tap(rest);
                return;
            case "type":
                int equals = rest.indexOf('=');
                if (equals < 0) {
                    break;
                }
                type(rest.substring(0, equals).trim(), rest.substring(equals + 1).trim());
                return;
            case "back":
                back();
                return;
            case "swipe":
                swipe();
                return;
            case "drag":
                drag(rest);
                return;
            case "wait":
                if (!rest.matches("[0-9]+(\\.[0-9]+)?")) {
                    break;
                }
                run((long) (Double.parseDouble(rest) * 1000));
                return;
            case "scan":
                scan(new File(rest));
                return;
            case "push":
                push(rest);
                return;
            default:
                break;
        }
        System.out.println(USAGE);
    }

    // ---- the device running: the main looper, started and finished activities, toasts

    /** Runs the device for millis of its clock, in steps, letting the app's other threads answer. */
    private void run(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            step(Math.min(100, millis - done));
            Thread.sleep(20);
        }
    }

    private void step(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        boolean changed = true;
        while (changed) {
            changed = startNext() | finishDone();
            shadowOf(Looper.getMainLooper()).idle();
        }
        answerPermissions();
        if (top() != null) {
            createSurfaces(top().getWindow().getDecorView());
        }
        while (toasts < ShadowToast.shownToastCount()) {
            toasts++;
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** A surface view that shows gets its surface, as the window manager gives it one (a camera preview starts then). */
    private void createSurfaces(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof SurfaceView && surfaces.add(view)) {
            ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            createSurfaces(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The user allows what the top activity asks for (the system's permission dialog). */
    private void answerPermissions() {
        Activity top = top();
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (request == null || request == answered) {
            return;
        }
        answered = request;
        System.out.println("(the app asks for " + String.join(", ", request.requestedPermissions) + ": allowed)");
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    /** Creates the activity of the next started intent (the top one asked for it), over the top. */
    private boolean startNext() {
        Object instrumentation = Shadow.extract(ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getActivityThread(), "getInstrumentation"));
        ShadowActivity.IntentForResult next = ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivityForResult");
        if (next == null) {
            return false;
        }
        shadowOf(app).getNextStartedActivity();
        Intent intent = next.intent;
        ResolveInfo resolved = app.getPackageManager().resolveActivity(intent, 0);
        if (resolved == null || !app.getPackageName().equals(resolved.activityInfo.packageName)) {
            System.out.println("(opened outside the app: " + intent + ")");
            return true;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                close(stack.size() - 1);
            }
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().getClass().getName().equals(resolved.activityInfo.name)) {
                    while (stack.size() > i + 1) {
                        close(stack.size() - 1);
                    }
                    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                        close(i);
                    }
                    break;
                }
            }
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && top() != null
                && top().getClass().getName().equals(resolved.activityInfo.name)) {
            stack.get(stack.size() - 1).controller.pause().newIntent(intent).resume();
            return true;
        }
        Activity caller = next.requestCode >= 0 ? top() : null;
        if (top() != null) {
            stack.get(stack.size() - 1).controller.pause().stop();
        }
        try {
            Class<? extends Activity> type = Class.forName(resolved.activityInfo.name).asSubclass(Activity.class);
            stack.add(new Screen(Robolectric.buildActivity(type, intent).setup(), caller, intent));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** Destroys finished activities; when the top one ends, its result goes back and the one below shows. */
    private boolean finishDone() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).activity().isFinishing()) {
                boolean wasTop = i == stack.size() - 1;
                Screen done = stack.get(i);
                close(i);
                if (wasTop && !stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1).controller;
                    below.restart();
                    deliverResult(done);
                    below.resume();
                } else {
                    deliverResult(done);
                }
                if (stack.isEmpty()) {
                    System.out.println("(the app has no screen open)");
                }
                return true;
            }
        }
        return false;
    }

    private void deliverResult(Screen done) {
        if (done.caller != null && !done.caller.isDestroyed()) {
            ShadowActivity shadow = shadowOf(done.activity());
            shadowOf(done.caller).receiveResult(done.request, shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    /** Ends the activity at index: paused and stopped if it was showing, then destroyed. */
    private void close(int index) {
        Screen screen = stack.remove(index);
        if (index == stack.size() && !screen.activity().isDestroyed()) {
            screen.controller.pause().stop();
        }
        if (!screen.activity().isDestroyed()) {
            screen.controller.destroy();
        }
    }

    // ---- what the screen shows

    /** The windows on screen, bottom first: the top activity's, then the dialogs that show over it. */
    private List<View> windows() {
        List<View> windows = new ArrayList<>();
        if (top() != null) {
            windows.add(top().getWindow().getDecorView());
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && ownerIsTop(dialog.getContext())) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    /** Whether the dialog's context is the top activity (or no activity): a dialog shows over its own activity. */
    private boolean ownerIsTop(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || context == top();
    }

    /**
     * The shown views of the tree in screen order (top to bottom, then left to right): on screen, not
     * hidden, and not under a view drawn later that paints over their middle (a screen laid over another).
     */
    private static List<View> shown(View root) {
        List<View> drawn = new ArrayList<>();
        collect(root, drawn);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < drawn.size(); i++) {
            if (!coveredLater(drawn, i)) {
                views.add(drawn.get(i));
            }
        }
        views.sort(Comparator.comparingInt((View view) -> location(view)[1]).thenComparingInt(view -> location(view)[0]));
        return views;
    }

    private static void collect(View view, List<View> views) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        views.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }

    private static boolean coveredLater(List<View> drawn, int index) {
        View view = drawn.get(index);
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        for (int i = index + 1; i < drawn.size(); i++) {
            View later = drawn.get(i);
            Rect over = new Rect();
            if (paints(later) && !isInside(later, view) && later.getGlobalVisibleRect(over)
                    && over.contains(rect.centerX(), rect.centerY())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view paints its area: a background that is not clear, text, or a picture. */
    private static boolean paints(View view) {
        android.graphics.drawable.Drawable background = view.getBackground();
        return background != null && !(background instanceof android.graphics.drawable.ColorDrawable
                && ((android.graphics.drawable.ColorDrawable) background).getAlpha() == 0)
                || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof android.widget.ImageView && ((android.widget.ImageView) view).getDrawable() != null;
    }

    private static boolean isInside(View view, View ancestor) {
        for (Object parent = view; parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static int[] location(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /** What a view shows as text: its text (a field's hint in brackets while it is empty), or its description. */
    private static String text(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) {
                return textView.getText().toString();
            }
            if (view instanceof EditText) {
                return "[" + (textView.getHint() != null ? textView.getHint() : "#" + idName(view)) + "]";
            }
        }
        return view.getContentDescription() == null || view.getContentDescription().length() == 0
                ? null : "(" + view.getContentDescription() + ")";
    }

    private void show(File png) throws Exception {
        if (top() == null) {
            System.out.println("(no screen)");
            return;
        }
        System.out.println("== " + top().getClass().getSimpleName());
        for (View window : windows()) {
            if (window != top().getWindow().getDecorView()) {
                System.out.println("== dialog");
            }
            for (View view : shown(window)) {
                String text = text(view);
                if (text != null) {
                    System.out.println(text.replace('\n', ' '));
                }
            }
        }
        if (png != null) {
            View decor = top().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            decor.draw(canvas);
            for (View window : windows()) {
                if (window != decor) {
                    canvas.drawColor(0x99000000);
                    int[] at = location(window);
                    canvas.save();
                    canvas.translate(at[0], at[1]);
                    window.draw(canvas);
                    canvas.restore();
                }
            }
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                System.out.println("(picture in " + png + ")");
            } catch (java.io.IOException e) {
                System.out.println("(no picture: " + e.getMessage() + ")");
            }
        }
    }

    // ---- touches and keys

    /** The shown views, topmost window first and each in screen order, whose text, description, hint or id name is wanted. */
    private List<View> find(String wanted, boolean byId, boolean field) {
        List<View> found = new ArrayList<>();
        List<View> windows = windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            for (View view : shown(windows.get(w))) {
                if (byId ? wanted.equals(idName(view))
                        : field ? isField(view, wanted) : wanted.equalsIgnoreCase(plainText(view))) {
                    found.add(view);
                }
            }
        }
        return found;
    }

    private static String plainText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString().trim();
        }
        return view.getContentDescription() == null ? null : view.getContentDescription().toString().trim();
    }

    private static boolean isField(View view, String wanted) {
        if (view instanceof EditText) {
            return wanted.equals(idName(view)) || ((EditText) view).getHint() != null && wanted.equals(((EditText) view).getHint().toString());
        }
        return view instanceof TextInputLayout && ((TextInputLayout) view).getHint() != null
                && wanted.equals(((TextInputLayout) view).getHint().toString());
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() < 0x01000000) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * A tap on the n-th view that shows the text or has the id ("tap Add [2]": the second, in the order
     * of find; the first without a number), as a finger put down and lifted at the middle of its shown part.
     */
    private void tap(String words) throws Exception {
        Matcher numbered = Pattern.compile("(.*\\S)\\s*\\[([0-9]+)\\]").matcher(words);
        String wanted = numbered.matches() ? numbered.group(1) : words;
        int nth = numbered.matches() ? Integer.parseInt(numbered.group(2)) : 1;
        boolean byId = wanted.startsWith("#");
        String name = byId ? wanted.substring(1) : wanted;
        List<View> found = find(name, byId, false);
        List<View> windows = windows();
        if (found.size() < nth && !windows.isEmpty()) {
            // the user scrolls to it first: a view of the top window that is laid out off the screen
            offScreen(windows.get(windows.size() - 1), name, byId, found);
            if (found.size() >= nth) {
                View view = found.get(nth - 1);
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        if (found.size() < nth) {
            if (!byId && nth == 1 && tapNotification(wanted)) {
                return;
            }
            System.out.println("(nothing shown is " + words + ")");
            return;
        }
        View view = found.get(nth - 1);
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            System.out.println("(" + words + " is not on the screen)");
            return;
        }
        // the touch goes through the view's window, which hands it to the view under the finger
        stroke(view.getRootView(), shown.exactCenterX(), shown.exactCenterY(), shown.exactCenterX(), shown.exactCenterY());
    }

    /** The views of the tree, in tree order, that show the text or have that id but lie off the screen, after those found. */
    private static void offScreen(View view, String wanted, boolean byId, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if ((byId ? wanted.equals(idName(view)) : wanted.equalsIgnoreCase(plainText(view))) && !found.contains(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            offScreen(((ViewGroup) view).getChildAt(i), wanted, byId, found);
        }
    }

    /** A finger stroke over the window in front, from one point of the screen to another ("drag x1,y1 x2,y2", in the picture's pixels). */
    private void drag(String points) {
        Matcher ends = Pattern.compile("(-?[0-9.]+),(-?[0-9.]+)\\s+(-?[0-9.]+),(-?[0-9.]+)").matcher(points);
        List<View> windows = windows();
        if (!ends.matches() || windows.isEmpty()) {
            System.out.println(ends.matches() ? "(no screen)" : USAGE);
            return;
        }
        View window = windows.get(windows.size() - 1);
        int[] at = location(window);
        stroke(window, Float.parseFloat(ends.group(1)) - at[0], Float.parseFloat(ends.group(2)) - at[1],
                Float.parseFloat(ends.group(3)) - at[0], Float.parseFloat(ends.group(4)) - at[1]);
    }

    /**
     * One finger through the window's view (whose callback, the activity or dialog, sees it first): put
     * down at (x1, y1) of the window, moved to (x2, y2) in ten steps of 16 ms unless they are the same
     * point (a tap, lifted after 50 ms), and lifted there. The events carry the screen's coordinates
     * as their raw ones, as the screen sends them; the device's clock goes on between them.
     */
    private static void stroke(View window, float x1, float y1, float x2, float y2) {
        int[] at = location(window);
        long down = SystemClock.uptimeMillis();
        int moves = x1 == x2 && y1 == y2 ? 0 : 10;
        for (int i = 0; i <= moves + 1; i++) {
            if (i > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(moves == 0 ? 50 : 16));
            }
            float done = moves == 0 ? 1 : Math.min(i, moves) / (float) moves;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i > moves ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    at[0] + x1 + (x2 - x1) * done, at[1] + y1 + (y2 - y1) * done, 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            event.offsetLocation(-at[0], -at[1]);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The notification shade: a posted notification with that title or text, tapped. */
    private boolean tapNotification(String wanted) throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (wanted.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))
                    || wanted.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                notification.contentIntent.send();
                return true;
            }
        }
        return false;
    }

    private void type(String field, String text) {
        List<View> found = find(field.startsWith("#") ? field.substring(1) : field, false, true);
        View view = found.isEmpty() ? null : found.get(0);
        if (view instanceof TextInputLayout) {
            view = ((TextInputLayout) view).getEditText();
        }
        if (view == null) {
            System.out.println("(no field " + field + ")");
            return;
        }
        EditText edit = (EditText) view;
        edit.requestFocus();
        edit.setText(text);
        edit.setSelection(edit.getText().length());
    }

    /** The back key: a showing dialog takes it first, else the top activity (which finishes when nothing else takes it). */
    private void back() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && ownerIsTop(dialogs.get(i).getContext())) {
                dialogs.get(i).onBackPressed();
                return;
            }
        }
        if (top() != null) {
            top().onBackPressed();
        }
    }

    /** Two fingers put on the top screen, swiped to the left and lifted (the SDK's invocation gesture). */
    private void swipe() {
        if (top() != null) {
            swipeTwoFingersLeft(top().getWindow().getDecorView());
        }
    }

    /** Two fingers put on the window, swiped 500 px to the left in 80 ms and lifted; the job tests swipe with it too. */
    public static void swipeTwoFingersLeft(View window) {
        long down = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[0].id = 0;
        fingers[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].y = 500;
        at[1].y = 700;
        for (int step = 0; step <= 6; step++) {
            at[0].x = at[1].x = 800 - Math.min(step, 5) * 100;
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)
                    : step == 6 ? MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT) : MotionEvent.ACTION_MOVE;
            if (step == 0) {
                window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(down, down + Math.min(step, 5) * 16 + (step == 6 ? 1 : 0), action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 82, MotionEvent.ACTION_UP, 1, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * PixelCopy of a window as the display makes it: from the main thread, where the screen is drawn.
     * Robolectric's own draws the window's views on the caller's thread, where a progress bar's
     * spinner or a pressed button's ripple, drawn there first, starts an animation that needs a
     * Looper and fails (the SDK's screenshots of the report and of its steps are taken off the main
     * thread): a request from another thread is made on the main thread, and its result goes to the
     * handler as before.
     */
    @Implements(PixelCopy.class)
    public static class MainThreadPixelCopy extends ShadowPixelCopy {
        @Implementation
        protected static void request(Window source, Bitmap dest, PixelCopy.OnPixelCopyFinishedListener listener, Handler handler) {
            request(source, null, dest, listener, handler);
        }

        @Implementation
        protected static void request(Window source, Rect srcRect, Bitmap dest, PixelCopy.OnPixelCopyFinishedListener listener, Handler handler) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ShadowPixelCopy.request(source, srcRect, dest, listener, handler);
            } else {
                new Handler(Looper.getMainLooper()).post(() -> ShadowPixelCopy.request(source, srcRect, dest, listener, handler));
            }
        }
    }

    // ---- the camera and the messaging host

    /** The camera sees the picture: one preview frame (NV21, in the sensor's turn) to the callback of the camera the top screen shows. */
    private void scan(File image) throws Exception {
        CameraPreview preview = null;
        for (View window : windows()) {
            for (View view : shown(window)) {
                if (view instanceof CameraPreview && ((CameraPreview) view).cameraWrapper != null) {
                    preview = (CameraPreview) view;
                }
            }
        }
        if (preview == null) {
            System.out.println("(no camera preview on the screen)");
            return;
        }
        Bitmap picture = image.isFile() ? BitmapFactory.decodeByteArray(Files.readAllBytes(image.toPath()), 0, (int) image.length()) : null;
        if (picture == null) {
            System.out.println("(not a picture: " + image + ")");
            return;
        }
        Camera camera = preview.cameraWrapper.camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // the sensor is turned against the screen by the display orientation: the frame holds the picture turned back
        int turn = shadowOf(camera).getDisplayOrientation();
        Bitmap frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.WHITE);
        canvas.translate(size.width / 2f, size.height / 2f);
        canvas.rotate(-turn);
        boolean sideways = turn == 90 || turn == 270;
        float width = sideways ? size.height : size.width;
        float height = sideways ? size.width : size.height;
        float scale = Math.min(width / picture.getWidth(), height / picture.getHeight());
        canvas.scale(scale, scale);
        canvas.drawBitmap(picture, -picture.getWidth() / 2f, -picture.getHeight() / 2f, null);
        int[] pixels = new int[size.width * size.height];
        frame.getPixels(pixels, 0, size.width, 0, 0, size.width, size.height);
        byte[] nv21 = new byte[pixels.length * 3 / 2];
        Arrays.fill(nv21, pixels.length, nv21.length, (byte) 128);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            nv21[i] = (byte) ((77 * Color.red(p) + 150 * Color.green(p) + 29 * Color.blue(p)) >> 8);
        }
        shadowOf(camera).invokePreviewCallback(nv21);
    }

    /** A push message with that data, as the messaging host hands it to the app's messaging service (off the main thread). */
    private void push(String pairs) throws Exception {
        // key=value pairs; a word without '=' goes on with the value before it (message=A new deal)
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        String key = null;
        StringBuilder value = new StringBuilder();
        for (String word : (pairs + " =").split("\\s+")) {
            int equals = word.indexOf('=');
            if (equals < 0) {
                value.append(' ').append(word);
                continue;
            }
            if (key != null) {
                message.addData(key, value.toString());
            }
            key = word.substring(0, equals);
            value.setLength(0);
            value.append(word.substring(equals + 1));
        }
        RTFcmListenerService service = Robolectric.setupService(RTFcmListenerService.class);
        Thread host = new Thread(() -> service.onMessageReceived(message.build()), "messaging");
        host.start();
        host.join();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if (!notifications.add(notification)) {
                continue;
            }
            System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }
}
