package com.torlarel.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.torlarel.app.activity.NavigationBaseActivity;

import core.Instabug;
import database.Config;
import database.DatabaseManager;

/**
 * Terminations: a run of the app that ended while the app was in front (the user swiped it away)
 * is found when the app is in front again, stored and sent to the SDK backend.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminationJobTest {
    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        AppScreens.prepareStart();
        // the application started the SDK; from then on it follows the app's activities
        TestBackend.await(() -> Instabug.getInstance().delegate.initialized);
    }

    static int storedTerminations() {
        Config db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.query("terminations_table", new String[]{"id"}, null, null)) {
            return cursor.getCount();
        } finally {
            db.close();
        }
    }

    @Test
    public void runThatEndedInFrontIsStoredAndSent() throws Exception {
        // as the last run left its state: in front, on the store list
        SharedPreferences state = RuntimeEnvironment.getApplication()
                .getSharedPreferences("instabug_terminations", Context.MODE_PRIVATE);
        state.edit().putBoolean("was_foreground", true)
                .putString("last_activity", "com.torlarel.app.activity.StoreListActivity").commit();
        backend = MenuJobTest.startBackend(MenuJobTest.VERSION).route("POST crashes/android_user_termination", "{}");
        Intent next = AppScreens.startApp();

        TestBackend.await(() -> backend.request("POST crashes/android_user_termination") != null
                && storedTerminations() == 0);
        JSONObject body = new JSONObject(backend.request("POST crashes/android_user_termination").getBody().readUtf8());
        assertEquals("com.torlarel.app.activity.StoreListActivity", body.getString("activity_name"));
        assertEquals("User Termination", new JSONObject(body.getString("title")).getJSONObject("error").getString("name"));
        // this run is in front now: if it ends here, the next start reports it
        assertTrue(state.getBoolean("was_foreground", false));
        // the main screen that the splash opens is in front: the kept state names it
        Robolectric.buildActivity(NavigationBaseActivity.class, next).setup();
        TestBackend.await(() -> NavigationBaseActivity.class.getName().equals(state.getString("last_activity", null)));
    }
}
