/*
 * Drives the SDK's announcement flow end to end against a local test backend. Each test routes the
 * backend's answers first, then calls announcementShownOverMainScreen, which opens the main screen
 * and polls until an AnnouncementActivity intent has been started. The intent's announcement extra
 * tells which announcement was chosen. setUp has to finish before any test routes: the backend,
 * the app version, a started plugin and cleared SDK tables. Answers are checked by reading back
 * the requests the backend recorded.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.openMainScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.instabug.library.core.plugin.d_2;
import com.instabug.survey.SurveyPlugin;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core3.AppApplication;

/**
 * The announcements: once the splash has opened the main screen, the SDK fetches the app's
 * announcements, keeps them and shows the first one due (AnnouncementActivity) over it; the
 * user's answer or dismissal goes back to the SDK backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementJobTest {
    /**
     * Type 101 with no target, so nothing filters it out; its id 11 is what the response routes
     * and assertions below use.
     */
    static final String WHATS_NEW = "{\"id\":11,\"type\":101,\"title\":\"What's new\",\"announcement\":"
            + "[{\"title\":\"Car wash plans\",\"description\":\"Wash as often as you like\"}]}";

    private TestBackend backend;
    private Application app;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        // Every test gets an empty surveys answer, while announcements are routed by each test, so
        // each test decides what the fetch returns.
        backend = MenuJobTest.startBackend(MenuJobTest.VERSION).route("GET surveys", "{\"surveys\":[]}");
        app = RuntimeEnvironment.getApplication();
        // the app's version on the device
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "3.2";
        AppScreens.awaitPluginStarted(SurveyPlugin.class);
        // Rows left in these tables by an earlier test could otherwise be shown first or count as
        // already dismissed.
        AppScreens.clearSdkTables("announcement_table", "surveys_table");
    }

    /** Starts the app, the splash opening the main screen, and returns the announcement screen the SDK opens over that. */
    static Intent announcementShownOverMainScreen(Application app) {
        openMainScreen();
        // A one-element array, because the lambda can only assign into an effectively final local.
        Intent[] shown = new Intent[1];
        TestBackend.await(() -> {
            // Each poll drains every started intent, so other activities started on the way are
            // consumed and skipped, and the last announcement intent seen is kept.
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                if (AnnouncementActivity.class.getName().equals(next.getComponent().getClassName())) {
                    shown[0] = next;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /**
     * The id read from the extra is the "id" of the JSON the backend served, so tests compare it
     * with 11, 12 or 14.
     */
    static long shownId(Intent intent) {
        return ((pm.Announcement) intent.getSerializableExtra("announcement")).id;
    }

    @Test
    public void fetchedAnnouncementIsShownAndTheAnswerSent() throws Exception {
        // Both routes are set before the main screen opens, because the fetch and the answer
        // happen after that.
        backend.route("GET announcements/v2", "{\"announcements\":[" + WHATS_NEW + "]}")
                .route("POST announcements/11/v2/responses", "{}");
        AnnouncementActivity activity = Robolectric.buildActivity(AnnouncementActivity.class,
                announcementShownOverMainScreen(app)).setup().get();
        assertEquals("What's new", ((TextView) activity.findViewById(R.id.instabug_announcement_title)).getText().toString());

        // The action button answers the announcement: the activity finishes and the answer is
        // posted with answered true and the item's title.
        activity.findViewById(R.id.instabug_announcement_action).performClick();

        assertTrue(activity.isFinishing());
        // The answer is posted after the click returns, so the test polls until the backend has
        // recorded it.
        TestBackend.await(() -> backend.request("POST announcements/11/v2/responses") != null);
        JSONObject body = new JSONObject(backend.request("POST announcements/11/v2/responses").getBody().readUtf8());
        assertTrue(body.getBoolean("answered"));
        assertEquals("Car wash plans", body.getJSONArray("responses").getJSONObject(0).getString("title"));
    }

    @Test
    public void updateAnnouncementIsShownOnceTheAppWasUpdated() throws Exception {
        // the app on the device was updated, to the version the announcement is for
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // A last update one day (86,400,000 ms) after the first install makes the app look updated
        // rather than freshly installed.
        info.lastUpdateTime = info.firstInstallTime + 86_400_000L;
        backend.route("GET announcements/v2", "{\"announcements\":[{\"id\":14,\"type\":100,\"title\":\"New in 3.2\","
                + "\"target\":{\"operator\":\"and\",\"primitive_types\":[{\"key\":\"app_version_v2\",\"operator\":\"equal\",\"value\":\"3.2\"}]},"
                + "\"announcement\":[{\"title\":\"Store map\",\"description\":\"Find stores near you\"}]}]}");

        assertEquals(14, shownId(announcementShownOverMainScreen(app)));
    }

    @Test
    public void announcementForAnotherAudienceIsPassedOver() throws Exception {
        // No device meets android_version greater than 100, so id 10 is skipped although it comes
        // first, and id 11 is shown.
        String forNewerAndroid = "{\"id\":10,\"type\":101,\"title\":\"Only on Android 100\",\"target\":{\"operator\":\"and\","
                + "\"primitive_types\":[{\"key\":\"android_version\",\"operator\":\"greater_than\",\"value\":\"100\"}]}}";
        backend.route("GET announcements/v2", "{\"announcements\":[" + forNewerAndroid + "," + WHATS_NEW + "]}");

        assertEquals(11, shownId(announcementShownOverMainScreen(app)));
    }

    @Test
    public void unsentDismissalIsSentAtTheNextStartAndNotShownAgain() throws Exception {
        backend.route("GET announcements/v2", "{\"announcements\":[" + WHATS_NEW + "]}")
                .route("POST announcements/11/v2/responses", 500, "{}");
        AnnouncementActivity activity = Robolectric.buildActivity(AnnouncementActivity.class,
                announcementShownOverMainScreen(app)).setup().get();
        activity.findViewById(R.id.instabug_announcement_dismiss).performClick();
        TestBackend.await(() -> backend.request("POST announcements/11/v2/responses") != null);

        // Clearing the recorded requests lets the next await see only the resend, not the failed
        // first post.
        backend.requests.clear();
        backend.route("POST announcements/11/v2/responses", "{}");
        // the next start of the app: the SDK starts its plugins again
        Object started = d_2.a(SurveyPlugin.class).contextReference;
        ((AppApplication) app).startSdk();
        // A contextReference different from the one captured before startSdk shows that the plugin
        // has started again.
        TestBackend.await(() -> d_2.a(SurveyPlugin.class).contextReference != started);
        TestBackend.await(() -> backend.request("POST announcements/11/v2/responses") != null);
        // answered false is how a dismissal is sent, as opposed to the true sent by the action
        // button.
        assertFalse(new JSONObject(backend.request("POST announcements/11/v2/responses").getBody().readUtf8()).getBoolean("answered"));

        // the dismissed announcement is passed over for the next one due
        backend.route("GET announcements/v2", "{\"announcements\":[" + WHATS_NEW + ",{\"id\":12,\"type\":101,\"title\":\"Coupons\"}]}");
        // Both 11 and 12 are served, and 12 is shown because 11 was already dismissed.
        assertEquals(12, shownId(announcementShownOverMainScreen(app)));
    }
}
