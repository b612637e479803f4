package com.torlarel.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import core.Instabug;
import database.Config;
import database.DatabaseManager;

/**
 * ANR reporting: while the app is in front the SDK watches its main thread; a main thread that
 * runs nothing for longer than the threshold (five seconds) is stored as an ANR with its stack and
 * sent to the SDK backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AnrJobTest {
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

    static Thread detector() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Instabug ANR detector thread") && thread.isAlive()) {
                return thread;
            }
        }
        return null;
    }

    static int storedAnrs() {
        Config db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.query("anrs_table", new String[]{"anr_id"}, null, null)) {
            return cursor.getCount();
        } finally {
            db.close();
        }
    }

    @Test
    public void blockedMainThreadIsStoredAndSent() throws Exception {
        backend.route("POST crashes/anr", "{\"id\":\"a7\"}");
        AppScreens.routeNewUserStart(backend, "{\"data\":{}}");
        AppScreens.startApp();
        TestBackend.await(() -> detector() != null);

        // the main thread runs nothing (its looper stays still) until the ANR reaches the backend
        long blockedAt = System.currentTimeMillis();
        while (backend.request("POST crashes/anr") == null) {
            assertTrue("no ANR sent", System.currentTimeMillis() - blockedAt < 20_000);
            Thread.sleep(50);
        }
        // not before the threshold (the detector's last tick may have gone out just before the stop)
        assertTrue(System.currentTimeMillis() - blockedAt >= 4_500);

        JSONObject body = new JSONObject(backend.request("POST crashes/anr").getBody().readUtf8());
        assertEquals("Application Not Responding for at least 5000 ms.", body.getString("long_message"));
        // the main thread's stack shows where it stood still: in this test
        assertTrue(body.getString("anr_main_thread_data").contains("blockedMainThreadIsStoredAndSent"));
        TestBackend.await(() -> storedAnrs() == 0);
    }
}
