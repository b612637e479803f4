package com.torlarel.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.instabug.bug.BugPlugin;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.core.plugin.d_2;
import com.torlarel.app.fragment.AboutFragment;
import com.torlarel.app.fragment.MultiActionClickListener;
import com.torlarel.app.model.FeedbackCategory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import bugreport.AttachmentsFragment;
import core.Instabug;
import database.Config;
import database.DatabaseManager;
import feedback.SDKCore;

/**
 * The bug report: the about screen's "App Crash or Glitch" row shows the SDK (Instabug.show), the
 * reporting screen opens on the bug form, the user writes, picks an image and sends, and the
 * report goes to the SDK backend with the user's attributes, then its attachment.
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
        TestBackend.await(() -> Instabug.isEnabled() && d_2.a(BugPlugin.class) != null
                && d_2.a(BugPlugin.class).getAppContext() == app);
    }

    /** The click on the about screen's crash row, and the reporting screen it opens. */
    static ReportingContainerActivity openReportingScreen(Application app) {
        FeedbackCategory crashRow = new FeedbackCategory("App Crash or Glitch", "", "", null, null, null, null, null, null);
        new MultiActionClickListener(new AboutFragment(), 1, crashRow).onClick(new TextView(app));
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ReportingContainerActivity.class.getName(), intent.getComponent().getClassName());
        ReportingContainerActivity activity = Robolectric.buildActivity(ReportingContainerActivity.class, intent).setup().get();
        TestBackend.await(() -> activity.findViewById(R.id.instabug_edit_text_message) != null);
        return activity;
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

    @Test
    public void aboutScreenCrashRowSendsBugReport() throws Exception {
        backend.route("POST bugs", "{\"id\":\"srv-7\"}").route("POST bugs/srv-7/attachments", "{}");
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
        JSONObject file = new JSONObject(backend.request("POST bugs/srv-7/attachments").getBody().readUtf8());
        assertEquals("glitch.png", file.getString("file_name"));
        assertEquals("AQID", file.getString("file"));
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

    @Test
    public void failedSendKeepsTheReportUntilTheNetworkIsBack() throws Exception {
        backend.route("POST bugs", 500, "{}");
        fillAndSend(openReportingScreen(app), "ann@example.com", "The map stays blank");
        TestBackend.await(() -> backend.request("POST bugs") != null);
        TestBackend.await(() -> "READY_TO_BE_SENT".equals(storedStates()));

        backend.requests.clear();
        backend.route("POST bugs", "{\"id\":\"srv-8\"}");
        Instabug.getInstance().delegate.onNetworkActivated();

        TestBackend.await(() -> backend.request("POST bugs") != null && storedStates().isEmpty());
    }
}
