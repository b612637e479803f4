package com.torlarel.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;

import com.torlarel.app.activity.SplashActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import core.Instabug;
import session2.SessionManager;

/**
 * Performance monitoring (APM): the SDK's features answer switches APM on; while it is on, a
 * session of the app collects its launch, the time each screen was in front and the network calls
 * it made; when the user comes back after leaving the app, the ended session goes to the SDK
 * backend in the session batch with that data.
 */
@RunWith(RobolectricTestRunner.class)
public class ApmJobTest {
    private static TestBackend backend;
    private Application app;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    /** The SDK backend answers before the application starts the SDK, which fetches its features. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
        // APM on, with cold launches timed
        backend.route("GET features", "{\"ttl\":60,\"apm\":{\"enabled\":true,\"cold_app_launch_enabled\":true}}");
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppScreens.prepareStart();
        // the application started the SDK; from then on it follows the app's activities
        TestBackend.await(() -> Instabug.getInstance().delegate.initialized);
        // the features answer switched APM on before the first screen
        TestBackend.await(() -> app.getSharedPreferences("instabug_apm", Context.MODE_PRIVATE).getBoolean("ENABLED", false));
    }

    @Test
    public void sessionBatchCarriesLaunchScreensAndCalls() throws Exception {
        backend.route("POST sessions/v3/batch", "{}");
        AppScreens.routeNewUserStart(backend, "{\"data\":{}}");
        // the last session ended an hour ago (its end as the SDK keeps it: wall clock, microseconds)
        app.getSharedPreferences("instabug_sessions", Context.MODE_PRIVATE).edit()
                .putLong("ib_last_session_time", (System.currentTimeMillis() - 3_600_000L) * 1000L).commit();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        TestBackend.await(() -> shadowOf(splash.get()).peekNextStartedActivity() != null
                && backend.request("GET users/me") != null);

        // the user leaves the app (its screen stops, its UI is hidden), then comes back
        splash.pause().stop();
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        splash.start().resume();

        TestBackend.await(() -> backend.request("POST sessions/v3/batch") != null);
        JSONObject session = new JSONObject(backend.request("POST sessions/v3/batch").getBody().readUtf8())
                .getJSONArray("ses").getJSONObject(0);
        // begun in front, longer than the stitching timeout (30 minutes) after the last one: a new lead
        assertEquals("lead", session.getJSONObject("metadata").getString("type"));
        JSONObject apm = session.getJSONObject("ad");
        JSONObject launch = apm.getJSONObject("st").getJSONArray("launches").getJSONObject(0);
        assertEquals("cold", launch.getString("type"));
        assertEquals(SplashActivity.class.getName(), launch.getString("screen"));
        JSONObject trace = apm.getJSONObject("st").getJSONArray("traces").getJSONObject(0);
        assertEquals(SplashActivity.class.getName(), trace.getString("screen"));
        assertTrue(trace.getLong("duration") > 0);
        JSONArray calls = apm.getJSONArray("nl");
        boolean userCall = false;
        for (int i = 0; i < calls.length(); i++) {
            userCall |= calls.getJSONObject(i).getString("url").endsWith("/v2/users/me")
                    && calls.getJSONObject(i).getInt("response_code") == 200;
        }
        assertTrue(calls.toString(), userCall);

        // the session begun a moment after that one ended (the batch's sender) is stitched to it
        TestBackend.await(() -> SessionManager.currentSessionId.equals(SessionManager.getDatabase().getLastSession().uuid));
        assertTrue(SessionManager.getDatabase().getLastSession().metadata.isStitched());
    }
}
