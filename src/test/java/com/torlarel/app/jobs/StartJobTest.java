package com.torlarel.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The start: version check, sign-in status, user and header, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void splashSignsInAndOpensMainScreen() {
        backend.route("GET app/versionCheckExt", "{\"data\":{}}")
                .route("POST authenticate/checkStatus", "{\"authentication\":{\"user_id\":\"u1\",\"auth_token\":\"t1\",\"new_user\":true}}")
                .route("GET users/me", "{\"data\":{}}")
                .route("GET users/me/headerExt", "{\"data\":{}}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);

        TestBackend.await(() -> shadow.peekNextStartedActivity() != null);

        Intent next = shadow.getNextStartedActivity();
        assertEquals(NavigationBaseActivity.class.getName(), next.getComponent().getClassName());
        // the token that the sign-in status returned goes with the calls after it
        assertEquals("t1", backend.request("GET users/me").getHeader("X-Auth-Token"));
    }

    @Test
    public void failedSignInOfAnExistingUserOffersRetry() {
        backend.route("GET app/versionCheckExt", "{\"data\":{}}")
                .route("POST authenticate/checkStatus", "{\"authentication\":{\"user_id\":\"u2\",\"new_user\":false,\"email\":\"lee@example.org\"}}")
                .route("POST authenticate", 500, "{}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // the sign-in is turned down: the start stops on its retry dialog
        AppScreens.awaitDialogShowing("We hit a snag!");
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
