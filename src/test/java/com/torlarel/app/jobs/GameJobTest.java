/*
 * Checks the game screen against a local test backend. VERSION supplies the app config with the
 * game texts and navigation features, and GAME supplies the player's game data; setUp routes both
 * on top of a new-user start, along with the home page, the redeem call and the leaderboard. Each
 * test opens the main screen and waits for the home page's "Weekly deals" so startup is done. It
 * then opens ScreenId.GAME as a secondary screen and waits for texts from both sources. The first
 * test covers redeeming and the explainer; the second covers the leaderboard, its find-spot scroll
 * and its reload on return.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitShown;
import static com.torlarel.app.jobs.AppScreens.awaitWithClock;
import static com.torlarel.app.jobs.AppScreens.find;
import static com.torlarel.app.jobs.AppScreens.openMainScreen;
import static com.torlarel.app.jobs.AppScreens.prepareStart;
import static com.torlarel.app.jobs.AppScreens.routeNewUserStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.torlarel.app.activity.NavigationBaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    /**
     * home_page_id 7 matches the primary Home route and the GET pages/7 route; the secondary
     * feature titled "Spin & Win" has route game, which is where the toolbar title comes from.
     */
    private static final String VERSION = "{\"data\":{\"app_config\":{\"home_page_id\":7,"
            + "\"game\":{\"description\":\"Spin to win\",\"play_button\":\"Play now\",\"redeem_point_currency_name\":\"coins\","
            + "\"play_info_coins_header\":\"How to earn coins\",\"play_info_button\":\"Got it\",\"play_tab\":\"Spin\",\"leaderboard_tab\":\"Ranks\",\"find_spot_button\":\"Find my spot\"}},"
            + "\"features\":{\"attributes\":{\"top_bar_inbox\":false},\"config\":{\"bottom_bar\":\"indicator\"},\"primary\":[{\"title\":\"Home\",\"route\":\"7\",\"route_type\":\"page\",\"unique_sort_id\":1}],"
            + "\"secondary\":[{\"title\":\"Spin & Win\",\"route\":\"game\",\"route_type\":\"view\",\"unique_sort_id\":2}]}}}";
    /**
     * One stat and one reward; the reward's id 51 is what the redeem request must carry, and its
     * subject is the number the toast reformats.
     */
    private static final String GAME = "{\"data\":{\"header\":\"You have 3 plays\",\"web_url\":\"https://game.example/play\","
            + "\"stats\":[{\"title\":\"1200\",\"heading_label\":\"Coins\",\"subtitle\":\"earned\"}],"
            + "\"rewards\":[{\"id\":\"51\",\"subject\":\"1500 Points\",\"button\":\"Redeem\",\"redeem_prompt\":\"Redeem it?\"}]}}";

    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        // Fresh backend each test; prepareStart runs before the routes are registered and the main
        // screen is opened.
        backend = TestBackend.start();
        prepareStart();
        // routeNewUserStart returns the backend, so the game routes chain on it; the leaderboard
        // is routed here because the first test asserts that opening the screen fetches it.
        routeNewUserStart(backend, VERSION)
                .route("GET pages/7", "{\"data\":{\"layout\":{},\"settings\":{},\"store\":{\"id\":3,\"name\":\"Main St Market\"},\"items\":[{\"type\":\"title\",\"element\":{\"left\":\"Weekly deals\"}}]}}")
                .route("GET games/config", GAME)
                .route("POST games/redeemReward", "{}")
                .route("GET games/leaderboard", "{\"data\":{\"header\":\"Top players\",\"leaderboard\":[]}}");
    }

    @Test
    public void gameShowsThePlayersGameAndRedeemsAReward() {
        NavigationBaseActivity main = openMainScreen();
        // The home page's title item shows that startup has finished before the game screen is
        // opened.
        awaitShown(main, "Weekly deals");

        main.openScreen(ScreenId.GAME, ButtonLevel.SECONDARY, null);

        awaitShown(main, "You have 3 plays");
        // the toolbar reads the game feature's title
        awaitShown(main, "Spin & Win");
        awaitShown(main, "Spin to win");
        awaitShown(main, "Play now");
        awaitShown(main, "Coins");
        awaitShown(main, "1500 Points");
        // The leaderboard tab's data is fetched when the game screen opens, before that tab is
        // chosen.
        assertNotNull(backend.request("GET games/leaderboard"));

        // The reward's button is labelled by its "button" text.
        find(main.getWindow().getDecorView(), "Redeem").performClick();

        // The toast joins the subject's number, grouped, with the config's currency name: "1500
        // Points" and "coins" give "1,500 coins redeemed!"; text() turns the CharSequence into a
        // String so equals can match it.
        awaitWithClock(() -> "1,500 coins redeemed!".equals(text(ShadowToast.getTextOfLatestToast())));
        // The redeem call is form-encoded and carries only the reward id.
        assertEquals("id=51", backend.request("POST games/redeemReward").getBody().readUtf8());

        // the "i" beside the game opens the explainer with the config's texts
        main.findViewById(com.GoodtoGo.finder.R.id.explainer).performClick();
        // The explainer opens as a dialog, so the search runs in the latest dialog's window, not
        // the activity's.
        awaitWithClock(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "How to earn coins") != null);
    }

    @Test
    public void leaderboardListsThePlayers() {
        // Overrides setUp's empty leaderboard before the screen opens: two rows, with
        // user_position 2 marking the second as the user's.
        backend.route("GET games/leaderboard", "{\"data\":{\"header\":\"This week's best\",\"user_position\":\"2\",\"leaderboard\":["
                + "{\"position\":\"1\",\"title\":\"Rosa K.\",\"points\":\"940\"},"
                + "{\"position\":\"2\",\"title\":\"Tomasz B.\",\"points\":\"715\"}]}}");
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");

        main.openScreen(ScreenId.GAME, ButtonLevel.SECONDARY, null);

        awaitShown(main, "Rosa K.");
        awaitShown(main, "Tomasz B.");
        awaitShown(main, "715");
        // the tabs carry the config's names
        awaitShown(main, "Spin");
        awaitShown(main, "Ranks");

        // the find-spot button (the config's word) scrolls the list to the user's row (its second)
        find(main.getWindow().getDecorView(), "Find my spot").performClick();
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(com.GoodtoGo.finder.R.id.leader_board_list);
        // Index 1 is the zero-based position of the user's row; a non-null view there means the
        // list has laid it out after the scroll.
        awaitWithClock(() -> list.getLayoutManager().findViewByPosition(1) != null);

        // back from the game's page, the list is loaded again from its first row, not added to
        backend.route("GET games/leaderboard", "{\"data\":{\"header\":\"This week's best\",\"user_position\":\"2\",\"leaderboard\":["
                + "{\"position\":\"1\",\"title\":\"Rosa K.\",\"points\":\"990\"},{\"position\":\"2\",\"title\":\"Tomasz B.\",\"points\":\"715\"},"
                + "{\"position\":\"3\",\"title\":\"Lina P.\",\"points\":\"402\"}]}}");
        // The new route, with a third row and a changed score, is in place first so that the
        // reload after returning can be told apart; the play button moves to the game's page, and
        // the wait for a missing list confirms that before back is pressed.
        main.findViewById(com.GoodtoGo.finder.R.id.playButton).performClick();
        awaitWithClock(() -> main.findViewById(com.GoodtoGo.finder.R.id.leader_board_list) == null);
        main.onBackPressed();
        awaitShown(main, "Lina P.");
        // Exactly 3 shows the list was replaced: appending the new page to the two earlier rows
        // would give 5.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) main.findViewById(com.GoodtoGo.finder.R.id.leader_board_list)).getAdapter().getItemCount());
    }

    /**
     * The latest toast text may be null before any toast is shown, so it is passed through
     * unchanged.
     */
    private static String text(CharSequence text) {
        return text == null ? null : text.toString();
    }
}
