/*
 * Robolectric tests for the menu tab. Each one builds its start with startBackend, opens the main
 * screen, waits for the feed and clicks the More tab. The menu rows come from VERSION: the
 * setting_title row first, then the secondary features in unique_sort_id order. Each row's route
 * decides what opens: the share view as a secondary fragment, a website route in the web view, or
 * the settings as the primary fragment. texts reads the row labels that are on screen.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitShown;
import static com.torlarel.app.jobs.AppScreens.awaitWithClock;
import static com.torlarel.app.jobs.AppScreens.find;
import static com.torlarel.app.jobs.AppScreens.idleWithClock;
import static com.torlarel.app.jobs.AppScreens.openMainScreen;
import static com.torlarel.app.jobs.AppScreens.prepareStart;
import static com.torlarel.app.jobs.AppScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.NavigationBaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The menu tab: the secondary features the splash saved, under the settings row; a row opens its
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, tall enough for every menu row
public class MenuJobTest {
    /** Bottom bar: home page 7, menu, inbox, settings; the menu lists share, support and two web pages. */
    static final String VERSION = "{\"data\":{\"app_config\":{\"home_page_id\":7,\"app_login_type\":{\"version\":2},"
            + "\"setting_title\":\"My Account\",\"app_login_data\":{\"recover_account_sent_subject\":\"Recovery sent\","
            + "\"recover_account_sent_description\":\"Follow the link in it.\",\"recover_account_sent_button\":\"Got it\"}},"
            + "\"features\":{\"attributes\":{\"top_bar_inbox\":true,\"share_dialog\":\"Share the savings\","
            + "\"global_share_copy\":\"Try the app!\",\"share_url\":\"https://example.com/app\","
            + "\"setting_categories\":[{\"title\":\"Privacy Policy\",\"type\":\"url\",\"url\":\"https://example.com/privacy\"},"
            + "{\"title\":\"Recover Account\",\"type\":\"recover\"},{\"title\":\"Sign Out\",\"type\":\"Logout\"}],"
            + "\"feedback_categories\":[{\"title\":\"Store Issue\",\"type\":\"feedback\",\"options\":[\"Price\",\"Staff\"]}]},"
            + "\"config\":{\"bottom_bar\":\"indicator\"},\"primary\":["
            + "{\"title\":\"Home\",\"route\":\"7\",\"route_type\":\"page\",\"unique_sort_id\":1,\"icon\":\"\"},"
            + "{\"title\":\"More\",\"route\":\"menu\",\"route_type\":\"view\",\"unique_sort_id\":2,\"icon\":\"\"},"
            + "{\"title\":\"Inbox\",\"route\":\"inbox\",\"route_type\":\"view\",\"unique_sort_id\":3,\"icon\":\"\"},"
            + "{\"title\":\"Settings\",\"route\":\"settings\",\"route_type\":\"view\",\"unique_sort_id\":4,\"icon\":\"\"}],"
            + "\"secondary\":["
            + "{\"title\":\"Help Desk\",\"route\":\"support\",\"route_type\":\"view\",\"unique_sort_id\":6,\"icon\":\"\"},"
            + "{\"title\":\"Tell a Friend\",\"route\":\"share\",\"route_type\":\"view\",\"unique_sort_id\":5,\"icon\":\"\"},"
            + "{\"title\":\"Our Story\",\"route\":\"https://example.com/story\",\"route_type\":\"website\",\"unique_sort_id\":7,\"icon\":\"\"},"
            + "{\"title\":\"Card Terms\",\"route\":\"https://example.com/docs/terms.pdf?u=[[identity]]\",\"route_type\":\"website\",\"unique_sort_id\":8,\"icon\":\"\"}]}}}";
    /**
     * Page 7 holds one title, "Weekly deals", which marks the home feed as loaded. startBackend
     * routes it for every test.
     */
    static final String HOME_PAGE = "{\"data\":{\"layout\":{},\"settings\":{},\"store\":{\"id\":3,\"name\":\"Main St Market\"},"
            + "\"items\":[{\"type\":\"title\",\"element\":{\"left\":\"Weekly deals\"}}]}}";

    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        // Every test starts from the same routes, and tests add only the extra calls they make.
        backend = startBackend(VERSION);
    }

    @Test
    public void menuListsTheSecondaryFeaturesAndARowOpensItsScreen() {
        // Routed before the screen opens, so the share report sent later in the test gets an
        // answer.
        backend.route("POST users/me/shareApp", "{}");
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");

        // Id 2 is the More item, whose unique_sort_id is 2.
        main.findViewById(2).performClick();
        awaitShown(main, "Tell a Friend");

        RecyclerView rows = main.findViewById(R.id.rv_changeLog);
        // Worked order: setting_title "My Account" leads, then the secondary list sorted by
        // unique_sort_id, 5 Tell a Friend, 6 Help Desk, 7 Our Story, 8 Card Terms, even though the
        // JSON lists 6 before 5.
        assertEquals(Arrays.asList("My Account", "Tell a Friend", "Help Desk", "Our Story", "Card Terms"), texts(rows, R.id.side_menuText));
        // The account row also shows the signed-in email that the start routes return.
        assertNotNull(find(rows.getChildAt(0), "sam@example.com"));
        row(main, "Tell a Friend").performClick();

        awaitShown(main, "Share the savings");
        // Share opens over the menu as the secondary fragment.
        assertEquals("share_fragment", main.getSecondaryFragment().getTag());
        // a tap on the screen over the menu's first row stays on the screen
        int[] at = new int[2];
        // Gets the window coordinates of the My Account row's top-left corner. The tap goes 20
        // pixels right of and below that corner, a spot the share screen covers.
        row(main, "My Account").getLocationInWindow(at);
        BugReportJobTest.tap(main.getWindow().getDecorView(), at[0] + 20, at[1] + 20);
        idleWithClock(500);
        // The fragment must not change, so touches on the share screen must not reach the menu row
        // under it.
        assertEquals("share_fragment", main.getSecondaryFragment().getTag());
        // The share button starts an ACTION_SEND intent directly, and the test reads it from the
        // activity's shadow.
        main.findViewById(R.id.fab_text).performClick();
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text joins global_share_copy and share_url with one space.
        assertEquals("Try the app! https://example.com/app", sent.getStringExtra(Intent.EXTRA_TEXT));
        // The share is reported after the intent starts. TestBackend.await is needed because the
        // request may arrive after the click returns.
        TestBackend.await(() -> backend.request("POST users/me/shareApp") != null);
        // The report is a form body that names the platform as sms.
        assertEquals("platform=sms", backend.request("POST users/me/shareApp").getBody().readUtf8());

        // back on the menu, the toolbar reads the menu's title again
        main.onBackPressed();
        // Back pops the share fragment, and the toolbar must then read "Menu" again.
        awaitWithClock(() -> main.getSecondaryFragment() == null);
        awaitShown(main, "Menu");
    }

    @Test
    public void websiteRowOpensItsPageInTheWebView() {
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(2).performClick();
        awaitShown(main, "Our Story");

        row(main, "Our Story").performClick();
        idleWithClock(500);

        // A website route opens the web view as the secondary fragment, and the web view loads the
        // route's URL as given.
        assertEquals("webview_fragment", main.getSecondaryFragment().getTag());
        WebView web = main.getSecondaryFragment().requireView().findViewById(R.id.webView);
        assertEquals("https://example.com/story", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webPageUrlGetsTheUserIdAndAPdfOpensInTheDocumentViewer() {
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(2).performClick();
        awaitShown(main, "Card Terms");

        row(main, "Card Terms").performClick();
        idleWithClock(500);

        WebView web = main.getSecondaryFragment().requireView().findViewById(R.id.webView);
        // Worked URL: [[identity]] in the route becomes 42, the id from GET users/me. Because the
        // URL names a .pdf, the result is wrapped in the docs viewer's gview URL with
        // embedded=true.
        assertEquals("http://docs.google.com/gview?embedded=true&url=https://example.com/docs/terms.pdf?u=42",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void accountRowOpensTheSettings() {
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(2).performClick();
        awaitShown(main, "My Account");

        row(main, "My Account").performClick();

        // Privacy Policy is the first of setting_categories, so seeing it means the settings list
        // has loaded.
        awaitShown(main, "Privacy Policy");
        // the settings have an item of their own in the bar, which the row selects
        assertEquals("setting_fragment", main.getPrimaryFragment().getTag());
    }

    /** The texts of the views with the given id in the list's rows, top to bottom. */
    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // getChildCount counts only the rows currently attached, so rows off screen are not read.
        // Each row must hold a TextView with the id, or the cast or the getText call fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The backend of the start with the given version check, and the app as the start needs it. */
    static TestBackend startBackend(String version) throws Exception {
        TestBackend backend = TestBackend.start();
        prepareStart();
        // The start signs in an existing user (new_user false) with token t1. users/me returns id
        // 42, which the Card Terms URL uses, and headerExt returns the greeting. Each route call
        // returns the backend, so the chain ends with the backend itself.
        return backend.route("GET app/versionCheckExt", version)
                .route("POST authenticate/checkStatus", "{\"authentication\":{\"user_id\":\"u1\",\"auth_token\":\"t1\",\"new_user\":false,\"email\":\"sam@example.com\","
                        + "\"recovery_email_address\":\"sam.backup@example.com\"}}")
                .route("POST authenticate", "{\"data\":{\"user_id\":\"u1\",\"token\":\"t1\"}}")
                .route("GET users/me", "{\"data\":{\"id\":42,\"email\":\"sam@example.com\"}}")
                .route("GET users/me/headerExt", "{\"data\":{\"header\":{\"title\":\"Hello Sam\"},\"sub_header\":[]}}")
                .route("GET pages/7", HOME_PAGE);
    }
}
