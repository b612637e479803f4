package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.BugReportJobTest.fillAndSend;
import static com.torlarel.app.jobs.BugReportJobTest.openReportingScreen;
import static com.torlarel.app.jobs.BugReportJobTest.storedStates;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;

import com.instabug.bug.BugPlugin;
import com.instabug.library.core.plugin.d_2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import app.core3.AppApplication;
import core.Instabug;

/**
 * The bug report sent without a network: it is kept on the device and goes when the network is
 * back, or at the next start of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class BugResendJobTest {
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
        AppScreens.awaitPluginStarted(BugPlugin.class);
        AppScreens.clearSdkTables("bugs_table");
    }

    /** The report the user sent while the backend could not be reached, kept to be sent. */
    void sendWithoutNetwork() {
        backend.route("POST bugs", 500, "{}");
        fillAndSend(openReportingScreen(app), "bo@example.org", "Coupons tab is empty");
        TestBackend.await(() -> backend.request("POST bugs") != null);
        TestBackend.await(() -> "READY_TO_BE_SENT".equals(storedStates()));
        backend.requests.clear();
        backend.route("POST bugs", "{\"id\":\"srv-31\"}").route("POST bugs/srv-31/logs", "{}").route("POST bugs/srv-31/attachments", "{}");
    }

    @Test
    public void keptReportGoesWhenTheNetworkIsBack() throws Exception {
        sendWithoutNetwork();

        // the device's network comes back: the system calls the callbacks that the SDK registered
        Application sdkApp = Instabug.getInstance().delegate.application;
        for (ConnectivityManager.NetworkCallback callback
                : shadowOf(sdkApp.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }

        TestBackend.await(() -> backend.request("POST bugs") != null && storedStates().isEmpty());
        assertEquals("Coupons tab is empty", new JSONObject(backend.request("POST bugs").getBody().readUtf8()).getString("title"));
    }

    @Test
    public void keptReportGoesAtTheNextStart() throws Exception {
        sendWithoutNetwork();
        // a new process of the app: nothing of the earlier one is left in memory
        Instabug.getInstance().delegate.reportManager.clear();

        Object started = d_2.a(BugPlugin.class).contextReference;
        ((AppApplication) app).startSdk();
        TestBackend.await(() -> d_2.a(BugPlugin.class).contextReference != started);

        TestBackend.await(() -> backend.request("POST bugs") != null && storedStates().isEmpty());
        assertEquals("Coupons tab is empty", new JSONObject(backend.request("POST bugs").getBody().readUtf8()).getString("title"));
        // its logs are the state kept with it: the device's, as the report was written
        JSONObject logs = new JSONObject(backend.request("POST bugs/srv-31/logs").getBody().readUtf8());
        assertEquals(app.getPackageName(), logs.getString("bundle_id"));
        assertTrue(logs.has("user_steps"));
    }
}
