package com.torlarel.app.jobs;

import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.services.AlternateService;
import core.Instabug;
import session2.SessionManager;

/**
 * ANR reporting follows the SDK backend's features answer: where the answer switches ANRs off, the
 * SDK keeps that setting and watches no main thread while the app is in front.
 */
@RunWith(RobolectricTestRunner.class)
public class AnrSettingsJobTest {
    private static TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    /** The SDK backend answers before the application starts the SDK, which fetches its features. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
        backend.route("GET features", "{\"ttl\":60,\"crashes\":{\"anr\":{\"enabled\":false}}}");
    }

    @Test
    public void anrsOffInFeaturesAnswerWatchNothing() throws Exception {
        AppScreens.prepareStart();
        TestBackend.await(() -> Instabug.getInstance().delegate.initialized);
        TestBackend.await(() -> !new AlternateService().isEnabled());

        AppScreens.routeNewUserStart(backend, "{\"data\":{}}");
        AppScreens.startApp();
        TestBackend.await(() -> SessionManager.currentSessionId != null);
        assertNull(AnrJobTest.detector());
    }
}
