package com.torlarel.app.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.core3.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher screen opens inside the app's Application, its dependencies injected. */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void launcherScreenStartsWithItsDependencies() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof AppApplication);
        // lateinit getters throw when the app's component did not inject them
        assertNotNull(activity.getRtService());
        assertNotNull(activity.getLocationManager());
        assertNotNull(activity.getDataStoreManager());
    }
}
