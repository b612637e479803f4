package com.torlarel.app.jobs;

import static com.torlarel.app.start.Device.swipeTwoFingersLeft;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;
import com.instabug.bug.BugPlugin;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.chat.ui.ChatActivity;
import com.instabug.library.annotation.AnnotationView;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.fragment.AboutFragment;
import com.torlarel.app.fragment.MultiActionClickListener;
import com.torlarel.app.model.FeedbackCategory;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.analytics2.ActionRecorder;
import app.base.AnnotationFragment;
import app.bugs.ReportSender;
import app.chats.Throwables;
import app.dispatch4.ActivityLifecycleTracker;
import app.model.Chat;
import app.model.Message;
import app.reporting.ReproStepPreviewFragment;
import bugreport.AttachmentsFragment;
import core.Instabug;
import database.Config;
import database.DatabaseManager;
import feedback.SDKCore;
import model.Attachment;
import model.ReportType;
import settings.SettingsManager;

/**
 * The bug report: the about screen's "App Crash or Glitch" row shows the SDK (Instabug.show), the
 * reporting screen opens on the bug form, the user writes, picks an image and sends, and the
 * report goes to the SDK backend with the user's attributes, then its attachment. A two-finger
 * swipe left opens it too; the report carries the screenshot of the screen it was opened on and
 * the steps the user took, one per screen; a stroke drawn on the screenshot is saved into it.
 * Over a screen the SDK first shows its prompt: the options that its plugins give, the chats
 * among them once there is a chat.
 */
@RunWith(RobolectricTestRunner.class)
public class BugReportJobTest {
    private TestBackend backend;
    private Application app;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        // the application started the SDK; its plugins start on the SDK's executor
        AppScreens.awaitPluginStarted(BugPlugin.class);
    }

    /** The click on the about screen's crash row, and the reporting screen it opens. */
    static ReportingContainerActivity openReportingScreen(Application app) {
        FeedbackCategory crashRow = new FeedbackCategory("App Crash or Glitch", "", "", null, null, null, null, null, null);
        new MultiActionClickListener(new AboutFragment(), 1, crashRow).onClick(new TextView(app));
        return awaitReportingScreen(app);
    }

    /**
     * The reporting screen that the SDK starts, once its form is shown. Over a screen in front
     * the SDK shows its prompt first, where the user picks the bug report.
     */
    static ReportingContainerActivity awaitReportingScreen(Application app) {
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null || prompt() != null);
        if (prompt() != null) {
            choose("Report a bug");
        }
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportingContainerActivity.class.getName(), intent.getComponent().getClassName());
        ReportingContainerActivity activity = Robolectric.buildActivity(ReportingContainerActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.findViewById(R.id.instabug_edit_text_message) != null);
        return activity;
    }

    /** The SDK's invocation prompt while it shows, or null. */
    static AlertDialog prompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() && ((AlertDialog) dialog).getListView() != null ? (AlertDialog) dialog : null;
    }

    /** The user picks the prompt's option that reads option. */
    static void choose(String option) {
        TestBackend.await(() -> prompt() != null);
        ListView options = prompt().getListView();
        for (int i = 0; i < options.getCount(); i++) {
            if (option.equals(String.valueOf(options.getItemAtPosition(i)))) {
                options.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(option + " is not among the prompt's options");
    }

    /**
     * The app's main screen (MenuJobTest's start), once its home page is shown. The SDK's
     * singletons outlive the test's application: as in a new process, its screens are tracked
     * for this application and no steps are recorded yet.
     */
    NavigationBaseActivity openMainScreen() throws Exception {
        backend = MenuJobTest.startBackend(MenuJobTest.VERSION);
        return openMainScreen(app);
    }

    /** The main screen, with the SDK tracking the screens of this application and no steps recorded. */
    static NavigationBaseActivity openMainScreen(Application app) {
        ActivityLifecycleTracker.INSTANCE.registered = false;
        ActivityLifecycleTracker.INSTANCE.register(app);
        ActionRecorder.getInstance().session.histories.clear();
        NavigationBaseActivity main = AppScreens.openMainScreen();
        AppScreens.awaitShown(main, "Weekly deals");
        return main;
    }

    /** Touches of the screen as its window gets them: one finger down and up at x, y. */
    static void tap(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static void fillAndSend(Activity activity, String email, String message) {
        ((EditText) activity.findViewById(R.id.instabug_edit_text_email)).setText(email);
        ((EditText) activity.findViewById(R.id.instabug_edit_text_message)).setText(message);
        activity.findViewById(R.id.instabug_bugreporting_send).performClick();
    }

    /** The bug_state of each stored report. */
    static String storedStates() {
        Config db = DatabaseManager.getInstance().openDatabase();
        StringBuilder states = new StringBuilder();
        try (Cursor cursor = db.query("bugs_table", new String[]{"bug_state"}, null, null)) {
            while (cursor.moveToNext()) {
                states.append(cursor.getString(0)).append(' ');
            }
        } finally {
            db.close();
        }
        return states.toString().trim();
    }

    /** The attachment upload of the file called name, or null. */
    JSONObject attachmentSent(String name) throws Exception {
        for (RecordedRequest request : backend.requests) {
            if (request.getPath().contains("/attachments")) {
                JSONObject file = new JSONObject(request.getBody().clone().readUtf8());
                if (name.equals(file.getString("file_name"))) {
                    return file;
                }
            }
        }
        return null;
    }

    @Test
    public void aboutScreenCrashRowSendsBugReport() throws Exception {
        backend.route("POST bugs", "{\"id\":\"srv-7\"}").route("POST bugs/srv-7/logs", "{}").route("POST bugs/srv-7/attachments", "{}");
        Instabug.setUserAttribute("store", "42");
        ReportingContainerActivity activity = openReportingScreen(app);
        // the user picks an image from the device
        File image = new File(app.getCacheDir(), "glitch.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }
        AttachmentsFragment form = (AttachmentsFragment) activity.getSupportFragmentManager().findFragmentByTag("a");
        form.onActivityResult(AttachmentsFragment.REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        fillAndSend(activity, "ann@example.com", "The map stays blank");

        TestBackend.await(() -> backend.request("POST bugs/srv-7/attachments") != null && storedStates().isEmpty());
        JSONObject bug = new JSONObject(backend.request("POST bugs").getBody().readUtf8());
        assertEquals("bug", bug.getString("type"));
        assertEquals("The map stays blank", bug.getString("title"));
        assertEquals("ann@example.com", bug.getString("email"));
        assertEquals("42", new JSONObject(bug.getString("user_attributes")).getString("store"));
        JSONObject file = attachmentSent("glitch.png");
        assertEquals("AQID", file.getString("file"));
    }

    @Test
    public void twoFingerSwipeReportsTheScreenWithItsScreenshot() throws Exception {
        NavigationBaseActivity main = openMainScreen();
        backend.route("POST bugs", "{\"id\":\"srv-9\"}").route("POST bugs/srv-9/logs", "{}").route("POST bugs/srv-9/attachments", "{}");

        tap(main.getWindow().getDecorView(), 200, 300);
        swipeTwoFingersLeft(main.getWindow().getDecorView());
        ReportingContainerActivity activity = awaitReportingScreen(app);
        assertEquals(1, SDKCore.getInstance().bugReport.getAttachmentCount());
        Attachment screenshot = (Attachment) SDKCore.getInstance().bugReport.getAttachments().get(0);
        assertEquals(ReportType.MAIN_SCREENSHOT, screenshot.type);
        assertTrue(new File(screenshot.localPath).length() > 0);
        // the same swipe on the open form opens no second one
        swipeTwoFingersLeft(activity.getWindow().getDecorView());
        for (int i = 0; i < 20; i++) {
            AppScreens.idleWithClock(50);
        }
        assertNull(shadowOf(app).peekNextStartedActivity());

        fillAndSend(activity, "lee@example.org", "The deals list is cut off");
        TestBackend.await(() -> backend.request("POST bugs/srv-9/attachments") != null && storedStates().isEmpty());
        assertNotNull(attachmentSent(screenshot.name));
        // the report's logs went before its attachments, with the app's version and the step the
        // user took on the screen
        JSONObject logs = new JSONObject(backend.request("POST bugs/srv-9/logs").getBody().readUtf8());
        assertEquals("39.01.07 (1690945935)", logs.getString("app_version"));
        assertEquals("NavigationBaseActivity", logs.getJSONArray("user_steps").getJSONObject(0).getString("screen_name"));
    }

    @Test
    public void reportLeftWithBackIsNotOpenedAgain() throws Exception {
        NavigationBaseActivity main = openMainScreen();
        swipeTwoFingersLeft(main.getWindow().getDecorView());
        choose("Report a bug");
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<ReportingContainerActivity> first =
                Robolectric.buildActivity(ReportingContainerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ReportSender firstReport = SDKCore.getInstance().bugReport;
        // the user goes back without sending, and swipes again
        first.get().onBackPressed();
        first.pause().stop().destroy();

        swipeTwoFingersLeft(main.getWindow().getDecorView());
        awaitReportingScreen(app);
        assertNotSame(firstReport, SDKCore.getInstance().bugReport);
    }

    @Test
    public void strokeDrawnOnTheScreenshotIsSavedIntoIt() throws Exception {
        swipeTwoFingersLeft(openMainScreen().getWindow().getDecorView());
        ReportingContainerActivity activity = awaitReportingScreen(app);
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.instabug_lyt_attachments_list);
        TestBackend.await(() -> rows.getChildCount() > 0
                && ((ImageView) rows.getChildAt(0).findViewById(R.id.instabug_img_attachment)).getDrawable() != null);

        rows.getChildAt(0).findViewById(R.id.instabug_attachment_img_item).performClick();
        AppScreens.awaitWithClock(() -> activity.getSupportFragmentManager().findFragmentByTag("annotation") != null);
        AnnotationFragment editor = (AnnotationFragment) activity.getSupportFragmentManager().findFragmentByTag("annotation");
        // a stroke across the middle of the surface, where the screenshot is shown scaled to fit
        AnnotationView surface = editor.annotationLayout.annotationView;
        long down = SystemClock.uptimeMillis();
        float y = surface.getHeight() / 2f;
        for (int step = 1; step <= 4; step++) {
            int action = step == 1 ? MotionEvent.ACTION_DOWN : step == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            surface.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 50, action, surface.getWidth() * Math.min(step, 3) / 4f, y, 0));
        }
        AppScreens.find(editor.getView(), "Done").performClick();

        TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("annotation") == null);
        // the host's canvas records what is drawn into the screenshot: the stroke through its
        // centre, in the image's coordinates, before it is written to the attachment's file
        String drawn = shadowOf(editor.image).getDescription();
        String centre = "Point(" + editor.image.getWidth() / 2f + "," + editor.image.getHeight() / 2f + ",LINE_TO)";
        assertTrue(drawn, drawn.contains(centre) && drawn.endsWith("compressed as PNG with quality 100"));
        Attachment screenshot = (Attachment) SDKCore.getInstance().bugReport.getAttachments().get(0);
        assertEquals(editor.imageUri.getPath(), screenshot.localPath);
    }

    @Test
    public void reportShowsTheStepsTakenOnEachScreen() throws Exception {
        NavigationBaseActivity main = openMainScreen();
        tap(main.getWindow().getDecorView(), 200, 300);
        ReportingContainerActivity activity = openReportingScreen(app);

        activity.findViewById(R.id.instabug_text_view_repro_steps_disclaimer).performClick();
        TestBackend.await(() -> activity.findViewById(R.id.instabug_vus_list) != null);
        RecyclerView steps = (RecyclerView) activity.findViewById(R.id.instabug_vus_list);
        TestBackend.await(() -> {
            steps.measure(0, 0);
            steps.layout(0, 0, 1000, 2000);
            return steps.getChildCount() > 0;
        });
        assertNotNull(AppScreens.find(steps, "NavigationBaseActivity"));
        // the step's screenshot is a thumbnail: its delete icon shows beside it, on the screen
        View delete = steps.getChildAt(0).findViewById(R.id.ib_bug_repro_step_delete);
        assertTrue(delete.getWidth() > 0 && steps.getChildAt(0).getBottom() < steps.getHeight());

        steps.getChildAt(0).performClick();
        TestBackend.await(() -> {
            Fragment preview = activity.getSupportFragmentManager().findFragmentByTag("visual_user_step_preview");
            return preview != null && ((ReproStepPreviewFragment) preview).previewImage != null
                    && ((ReproStepPreviewFragment) preview).previewImage.getDrawable() != null;
        });
    }

    @Test
    public void promptGivesThePluginsOptionsAndTheChatsOnceThereIsOne() throws Exception {
        Throwables.getStore().clear();
        NavigationBaseActivity main = openMainScreen();
        swipeTwoFingersLeft(main.getWindow().getDecorView());
        TestBackend.await(() -> prompt() != null);
        ListView options = prompt().getListView();
        assertEquals(4, options.getCount());
        assertEquals("Request a feature", options.getItemAtPosition(3));
        prompt().cancel();

        // a reply that a sync brought, not read yet
        Chat chat = new Chat("21");
        chat.messages.add(new Message("s-1", "Support", null));
        Throwables.getStore().put("21", chat);
        swipeTwoFingersLeft(main.getWindow().getDecorView());
        choose("Chats (1)");

        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ChatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** With the thanks dialog turned off (setOptions 16), a report sent without a recording closes the screen. */
    @Test
    public void sentReportClosesTheScreenWhenTheThanksDialogIsOff() throws Exception {
        backend.route("POST bugs", "{\"id\":\"srv-8\"}").route("POST bugs/srv-8/logs", "{}").route("POST bugs/srv-8/attachments", "{}");
        SettingsManager.getInstance().successDialogEnabled = false;
        try {
            ReportingContainerActivity activity = openReportingScreen(app);

            fillAndSend(activity, "kim@example.net", "The coupon does not load");

            TestBackend.await(() -> activity.isFinishing() && storedStates().isEmpty());
        } finally {
            SettingsManager.getInstance().successDialogEnabled = true;
        }
    }

    @Test
    public void invalidEmailKeepsTheReportOnTheForm() throws Exception {
        ReportingContainerActivity activity = openReportingScreen(app);

        fillAndSend(activity, "ann", "The map stays blank");

        assertNotNull(((EditText) activity.findViewById(R.id.instabug_edit_text_email)).getError());
        assertNotNull(SDKCore.getInstance().bugReport);
        assertEquals("", storedStates());
        assertNull(backend.request("POST bugs"));
    }
}
