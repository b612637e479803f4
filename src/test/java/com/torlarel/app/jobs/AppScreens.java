package com.torlarel.app.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.instabug.library.core.plugin.d_2;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.SplashActivity;
import com.torlarel.app.login.LoginSignUpActivity;
import com.torlarel.app.model.AppVersion;

import app.dialogs.PrefsStore;
import app.loyalty.LoyaltyRepository;
import core.Instabug;
import database.Config;
import database.DatabaseManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The steps the job tests share: the app made ready for its start, the start to the main screen,
 * waits with the main looper's clock moving, shown views found by text, and the login screens.
 */
final class AppScreens {
    private AppScreens() {
    }

    /** The start's answers for a new user: the version check, the sign-in status, the user and the toolbar's header. */
    static TestBackend routeNewUserStart(TestBackend backend, String version) {
        return backend.route("GET app/versionCheckExt", version)
                .route("POST authenticate/checkStatus", "{\"authentication\":{\"user_id\":\"u1\",\"auth_token\":\"t1\",\"new_user\":true}}")
                .route("GET users/me", "{\"data\":{}}")
                .route("GET users/me/headerExt", "{\"data\":{\"header\":{\"title\":\"Hello Sam\"},\"sub_header\":[]}}");
    }

    /** The app as the start needs it: the manifest's providers created, a GPS provider on and fine location granted. */
    static void prepareStart() throws Exception {
        createProviders();
        enableLocation();
    }

    /**
     * The content providers that the manifest declares, in their init order, as a device creates them
     * (Robolectric does not). A test class's tests share one JVM: a library that an earlier test
     * started keeps its process-wide state, and its provider finds it started (ML Kit's throws).
     */
    static void createProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers.clone();
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo info) -> -info.initOrder));
        for (ProviderInfo info : providers) {
            try {
                Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
            } catch (IllegalStateException e) {
                if (!String.valueOf(e.getMessage()).contains("already initialized")) {
                    throw e;
                }
            }
        }
    }

    /** Waits until the SDK is on and its plugin of that class has started with this test's application. */
    static void awaitPluginStarted(Class<?> plugin) {
        TestBackend.await(() -> Instabug.isEnabled() && d_2.a(plugin) != null
                && d_2.a(plugin).getAppContext() == RuntimeEnvironment.getApplication());
    }

    /** Empties the SDK's tables: its database outlives a test in this JVM, so nothing of an earlier test is kept. */
    static void clearSdkTables(String... tables) {
        Config db = DatabaseManager.getInstance().openDatabase();
        for (String table : tables) {
            db.delete(table, null, null);
        }
        db.close();
    }

    /** A GPS provider on and fine location granted to the app. */
    static void enableLocation() {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The start as StartJobTest walks it; gives the intent that opens the main screen. */
    static Intent startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        TestBackend.await(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    /** The start as StartJobTest walks it; the main screen opens with the intent the splash starts. */
    static NavigationBaseActivity openMainScreen() {
        return Robolectric.buildActivity(NavigationBaseActivity.class, startApp()).setup().get();
    }

    /** Waits, with the clock moving, until the activity shows a view whose text is text. */
    static void awaitShown(NavigationBaseActivity activity, String text) {
        awaitWithClock(() -> find(activity.getWindow().getDecorView(), text) != null);
    }

    /** The latest dialog, once it is showing with a view whose text is text. */
    static Dialog awaitDialogShowing(String text) {
        awaitWithClock(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A shown view of the tree whose text is text, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows text. */
    static View row(NavigationBaseActivity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Like TestBackend.await, with the main looper's clock moving: the feed waits up to two
     * seconds for a location fix, which never comes here, before it asks for the page.
     */
    static void awaitWithClock(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idleWithClock(100);
        }
    }

    /** Moves the main looper's clock by millis, then gives the app's other threads a moment. */
    static void idleWithClock(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves the app version the way the splash does (data store and preferences, loyalty config too). */
    static void saveAppVersion(String json) throws Exception {
        AppVersion version = new Gson().fromJson(json, AppVersion.class);
        LoyaltyRepository repository = new LoyaltyRepository(RuntimeEnvironment.getApplication(), new Gson());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.writeAppVersion(version, cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> repository.writeLoyaltyConfig(version.loyaltyConfig, cont));
        new PrefsStore(RuntimeEnvironment.getApplication());
        PrefsStore.prefs.edit().putString("APPCONFIG", new Gson().toJson(version.appConfig))
                .putString("json_loyalty_config_id", new Gson().toJson(version.loyaltyConfig)).commit();
    }

    /** The login activity as NavigationBaseActivity starts it, once its graph shows a screen. */
    static LoginSignUpActivity openLogin(String appVersion) throws Exception {
        saveAppVersion(appVersion);
        LoginSignUpActivity activity = Robolectric.buildActivity(LoginSignUpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginSignUpActivity.class)).setup().get();
        TestBackend.await(() -> activity.navController.getCurrentDestination() != null);
        return activity;
    }

    /** The id of the login screen shown. */
    static int screen(LoginSignUpActivity activity) {
        return activity.navController.getCurrentDestination().getId();
    }

    /** The view with that id on the screen shown (or in its child screens), once it is in place. */
    static View view(LoginSignUpActivity activity, int id) {
        View[] found = new View[1];
        TestBackend.await(() -> {
            Fragment shown = activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
            View root = shown == null ? null : shown.getView();
            found[0] = root == null ? null : root.findViewById(id);
            return found[0] != null;
        });
        return found[0];
    }

    /** Types text into the field with that id on the screen shown. */
    static void type(LoginSignUpActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    /** Waits until the login screen with that id is shown. */
    static void awaitScreen(LoginSignUpActivity activity, int id) {
        TestBackend.await(() -> screen(activity) == id);
    }
}
