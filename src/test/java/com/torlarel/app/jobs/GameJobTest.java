package com.torlarel.app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.SplashActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.dialogs.ButtonLevel;
import app.dialogs.ScreenId;

/**
 * The game screen (ScreenId.GAME): the game texts from the app config, the player's game data
 * from the backend (header, stats, rewards to redeem, play link), redeeming a reward and the
 * explainer sheet; its second tab is the leaderboard.
 */
@RunWith(RobolectricTestRunner.class)
public class GameJobTest {
    private static final String VERSION = "{\"data\":{\"app_config\":{\"home_page_id\":7,"
            + "\"game\":{\"description\":\"Spin to win\",\"play_button\":\"Play now\",\"redeem_point_currency_name\":\"coins\","
            + "\"play_info_coins_header\":\"How to earn coins\",\"play_info_button\":\"Got it\"}},"
            + "\"features\":{\"attributes\":{\"top_bar_inbox\":false},\"config\":{\"bottom_bar\":\"indicator\"},\"primary\":[{\"title\":\"Home\",\"route\":\"7\",\"route_type\":\"page\",\"unique_sort_id\":1}]}}}";
    private static final String GAME = "{\"data\":{\"header\":\"You have 3 plays\",\"web_url\":\"https://game.example/play\","
            + "\"stats\":[{\"title\":\"1200\",\"heading_label\":\"Coins\",\"subtitle\":\"earned\"}],"
            + "\"rewards\":[{\"id\":\"51\",\"subject\":\"1500 Points\",\"button\":\"Redeem\",\"redeem_prompt\":\"Redeem it?\"}]}}";

    private TestBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        Context app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        backend.route("GET app/versionCheckExt", VERSION)
                .route("POST authenticate/checkStatus", "{\"authentication\":{\"user_id\":\"u1\",\"auth_token\":\"t1\",\"new_user\":true}}")
                .route("GET users/me", "{\"data\":{}}")
                .route("GET users/me/headerExt", "{\"data\":{\"header\":{\"title\":\"Hello Sam\"},\"sub_header\":[]}}")
                .route("GET pages/7", "{\"data\":{\"layout\":{},\"settings\":{},\"store\":{\"id\":3,\"name\":\"Main St Market\"},\"items\":[{\"type\":\"title\",\"element\":{\"left\":\"Weekly deals\"}}]}}")
                .route("GET games/config", GAME)
                .route("POST games/redeemReward", "{}")
                .route("GET games/leaderboard", "{\"data\":{\"header\":\"Top players\",\"leaderboard\":[]}}");
    }

    @Test
    public void gameShowsThePlayersGameAndRedeemsAReward() {
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");

        main.openScreen(ScreenId.GAME, ButtonLevel.SECONDARY, null);

        awaitShown(main, "You have 3 plays");
        awaitShown(main, "Spin to win");
        awaitShown(main, "Play now");
        awaitShown(main, "Coins");
        awaitShown(main, "1500 Points");
        assertNotNull(backend.request("GET games/leaderboard"));

        find(main.getWindow().getDecorView(), "Redeem").performClick();

        awaitWithClock(() -> "1,500 coins redeemed!".equals(text(ShadowToast.getTextOfLatestToast())));
        assertEquals("id=51", backend.request("POST games/redeemReward").getBody().readUtf8());

        // the "i" beside the game opens the explainer with the config's texts
        main.findViewById(com.GoodtoGo.finder.R.id.explainer).performClick();
        awaitWithClock(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "How to earn coins") != null);
    }

    private static String text(CharSequence text) {
        return text == null ? null : text.toString();
    }

    /** The start as StartJobTest walks it; the main screen opens with the intent the splash starts. */
    private static NavigationBaseActivity openMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        TestBackend.await(() -> shadow.peekNextStartedActivity() != null);
        return Robolectric.buildActivity(NavigationBaseActivity.class, shadow.getNextStartedActivity()).setup().get();
    }

    private static void awaitShown(NavigationBaseActivity activity, String text) {
        awaitWithClock(() -> find(activity.getWindow().getDecorView(), text) != null);
    }

    /** A shown view of the tree whose text is text, or null. */
    private static View find(View view, String text) {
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

    /**
     * Like TestBackend.await, with the main looper's clock moving: the feed waits up to two
     * seconds for a location fix, which never comes here, before it asks for the page.
     */
    private static void awaitWithClock(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idleWithClock(100);
        }
    }

    private static void idleWithClock(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
