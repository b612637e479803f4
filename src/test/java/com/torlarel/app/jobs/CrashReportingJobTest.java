package com.torlarel.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.instabug.crash.CrashPlugin;
import com.instabug.library.core.plugin.d_2;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core3.AppApplication;
import database.Config;
import database.DatabaseManager;

/**
 * Crash reporting: an exception that nothing in the app caught is stored, and the next start of
 * the app uploads it to the SDK backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportingJobTest {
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
        AppScreens.awaitPluginStarted(CrashPlugin.class);
        AppScreens.clearSdkTables("crashes_table");
    }

    /** An exception that nothing catches, thrown on a thread of the app. */
    static void crash(String message) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        }, "worker");
        thread.start();
        thread.join();
    }

    /** The app starts again: the SDK starts its plugins once more. */
    static void nextStart(Application app) {
        Object started = d_2.a(CrashPlugin.class).contextReference;
        ((AppApplication) app).startSdk();
        TestBackend.await(() -> d_2.a(CrashPlugin.class).contextReference != started);
    }

    static int storedCrashes() {
        Config db = DatabaseManager.getInstance().openDatabase();
        try (Cursor cursor = db.query("crashes_table", new String[]{"crash_id"}, null, null)) {
            return cursor.getCount();
        } finally {
            db.close();
        }
    }

    @Test
    public void uncaughtExceptionIsUploadedAtTheNextStart() throws Exception {
        crash("map tiles missing");
        assertEquals(1, storedCrashes());

        backend.route("POST crashes", "{\"id\":\"c1\"}");
        nextStart(app);

        TestBackend.await(() -> backend.request("POST crashes") != null && storedCrashes() == 0);
        JSONObject body = new JSONObject(backend.request("POST crashes").getBody().readUtf8());
        assertEquals("java.lang.IllegalStateException: map tiles missing", body.getString("title"));
        assertFalse(body.getBoolean("handled"));
        assertTrue(body.getString("threads_details").contains("at com.torlarel.app.jobs.CrashReportingJobTest"));
    }

    @Test
    public void crashStaysStoredWhileTheUploadFails() throws Exception {
        backend.route("POST crashes", 500, "{}");
        crash("map tiles missing");

        nextStart(app);
        TestBackend.await(() -> backend.request("POST crashes") != null);
        assertEquals(1, storedCrashes());

        backend.requests.clear();
        backend.route("POST crashes", "{\"id\":\"c1\"}");
        nextStart(app);
        TestBackend.await(() -> backend.request("POST crashes") != null && storedCrashes() == 0);
    }

    /** Another part of the SDK opens and closes the shared database while crashes are stored. */
    @Test
    public void crashesAreStoredWhileTheDatabaseIsInUse() throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        Thread reader = new Thread(() -> {
            while (!done.get()) {
                storedCrashes();
            }
        });
        reader.start();
        for (int i = 0; i < 100; i++) {
            crash("map tiles missing");
        }
        done.set(true);
        reader.join();
        assertEquals(100, storedCrashes());
    }
}
