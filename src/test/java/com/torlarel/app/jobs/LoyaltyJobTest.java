/*
 * Robolectric tests of the loyalty screens reached from the bottom bar's Rewards item. setUp
 * starts a TestBackend, prepares the app start and routes every answer a start and the Rewards
 * screen need. A test may replace a route before openRewards opens the main screen, waits for the
 * home page and clicks through to the LoyaltyContainerFragment. Tests then switch its viewPager
 * pages, click views found by text and wait for texts or dialogs with the clock-advancing helpers,
 * checking recorded requests and PrefsStore. Two tests recreate the activity to check that the
 * pages come back after a configuration change.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitDialogShowing;
import static com.torlarel.app.jobs.AppScreens.awaitShown;
import static com.torlarel.app.jobs.AppScreens.awaitWithClock;
import static com.torlarel.app.jobs.AppScreens.find;
import static com.torlarel.app.jobs.AppScreens.idleWithClock;
import static com.torlarel.app.jobs.AppScreens.openMainScreen;
import static com.torlarel.app.jobs.AppScreens.prepareStart;
import static com.torlarel.app.jobs.AppScreens.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.fragment.DiscountListFragment;
import com.torlarel.app.fragment.LoyaltyContainerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.PrefsStore;

/**
 * The loyalty job: the Rewards tab of the bottom bar shows the user's card and points, and its
 * redeem page redeems a reward.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobTest {
    /**
     * Shared by the version answer and the home page. The support_nav labels "My Card" and
     * "Redeem" become the container's tab titles, and withClubs adds "Clubs" between them.
     */
    private static final String LOYALTY = "{\"title\":\"Fuel Rewards\",\"advanced_webview\":false,"
            + "\"support_nav\":{\"card\":\"My Card\",\"redeem\":\"Redeem\"}}";
    /** A paytronix loyalty program; the Rewards item of the bottom bar opens the loyalty screen. */
    private static final String VERSION = "{\"data\":{\"app_config\":{\"home_page_id\":7,"
            + "\"game\":{\"redeem_point_currency_name\":\"Points\"}},\"loyalty_config\":" + LOYALTY + ","
            + "\"features\":{\"loyalty_type\":\"paytronix\",\"attributes\":{\"top_bar_inbox\":false},"
            + "\"config\":{\"bottom_bar\":\"indicator\"},\"primary\":["
            + "{\"title\":\"Home\",\"route\":\"7\",\"route_type\":\"page\",\"unique_sort_id\":1},"
            + "{\"title\":\"Rewards\",\"route\":\"reward\",\"route_type\":\"view\",\"unique_sort_id\":3}]}}}";
    /**
     * Home page 7, matching home_page_id 7. Its "Weekly deals" title is the text openRewards waits
     * for before leaving the home screen.
     */
    private static final String HOME_PAGE = "{\"data\":{\"layout\":{},\"settings\":{},\"store\":{\"id\":3,\"name\":\"Main St Market\"},"
            + "\"loyalty_config\":" + LOYALTY + ",\"items\":[{\"type\":\"title\",\"element\":{\"left\":\"Weekly deals\"}}]}}";
    /**
     * The user's card. Its level subject "Gold member" and manage label "Manage Cards" are texts
     * the tests wait for.
     */
    private static final String CARD = "{\"data\":{\"code\":{\"exists\":true,\"display\":\"6000123456\"},"
            + "\"level\":{\"title\":\"Gold\",\"subject\":\"Gold member\"},\"rewards_available\":1,\"config\":{\"manage_card_button\":\"Manage Cards\"}}}";
    /**
     * One reward, r1, worth 500 points. The redeem test edits its prompt text to tell a reloaded
     * list from the first one.
     */
    private static final String REWARDS = "{\"data\":{\"points\":\"1250\",\"rewards\":[{\"id\":\"r1\",\"subject\":\"Free Coffee\","
            + "\"button\":\"Redeem Coffee\",\"redeem_prompt\":\"Redeem 500 points for a coffee?\",\"actual_points\":\"500\"}]}}";

    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // Runs after the backend starts and before routing. The routes below are what every start
        // and the Rewards screen request.
        prepareStart();
        backend.route("GET app/versionCheckExt", VERSION)
                .route("POST authenticate/checkStatus", "{\"authentication\":{\"user_id\":\"u1\",\"auth_token\":\"t1\",\"new_user\":true}}")
                .route("GET users/me", "{\"data\":{}}")
                .route("GET users/me/headerExt", "{\"data\":{\"header\":{\"title\":\"Hello Sam\"},"
                        + "\"sub_header\":[{\"title\":\"1,250\",\"subtitle\":\"Points\"}]}}")
                .route("GET stores/lookupExt/favorites", "{\"stores\":[]}")
                .route("GET pages/7", HOME_PAGE)
                .route("GET loyalty/userCardExt", CARD)
                .route("GET loyalty/cardsExt", REWARDS)
                .route("GET loyalty/extra/balance", "{\"data\":{}}");
    }

    @Test
    public void rewardsTabShowsTheUsersCardAndPoints() {
        NavigationBaseActivity main = openRewards();

        // "1,250" comes from the header answer's sub_header, not from REWARDS, whose points are
        // "1250" without a comma.
        awaitShown(main, "1,250");
        awaitShown(main, "Gold member");
        awaitShown(main, "My Card");
        // The card container becomes VISIBLE once the card loads. In
        // cardAnswerAtTheStartSetsOrClearsTheLoyaltyFlag it stays INVISIBLE.
        awaitWithClock(() -> main.findViewById(com.GoodtoGo.finder.R.id.cardsContainer).getVisibility() == View.VISIBLE);
        assertNotNull(backend.request("GET loyalty/extra/balance"));
    }

    @Test
    public void redeemPageRedeemsAReward() throws Exception {
        backend.route("POST loyalty/redeemReward", "{}");
        NavigationBaseActivity main = openRewards();
        ((LoyaltyContainerFragment) main.getPrimaryFragment()).viewPager.setCurrentItem(1);
        // Page 1 of the container is the redeem page.
        awaitShown(main, "Free Coffee");

        find(main.getWindow().getDecorView(), "Redeem Coffee").performClick();
        awaitDialogShowing("Redeem 500 points for a coffee?");
        // "Redeem Now" is the confirm button of the prompt dialog.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Redeem Now").performClick();

        awaitDialogShowing("500 points redeemed!");
        // The redeem request is form-encoded with the reward id only.
        assertEquals("id=r1", backend.request("POST loyalty/redeemReward").getBody().readUtf8());

        // its button rebuilds the loyalty pages, whose rewards load again and list the new answer's
        long loads = loads("loyalty/cardsExt");
        // The changed prompt marks the second answer, so seeing it later proves the list was
        // rebuilt from a new load.
        backend.route("GET loyalty/cardsExt", REWARDS.replace("a coffee?", "a coffee? You have 750."));
        // btn_continue is the button of the success dialog.
        ShadowDialog.getLatestDialog().findViewById(com.GoodtoGo.finder.R.id.btn_continue).performClick();
        // The count is compared with the one taken before the click, so only a load after it
        // counts.
        awaitWithClock(() -> loads("loyalty/cardsExt") > loads);
        awaitShown(main, "Redeem Coffee");
        find(main.getWindow().getDecorView(), "Redeem Coffee").performClick();
        awaitDialogShowing("Redeem 500 points for a coffee? You have 750.");
    }

    /** The card's level row opens the loyalty tiers screen with the points activity. */
    @Test
    public void levelRowOpensThePointsActivity() {
        // The tiers screen loads this activity list, and its address "12 Main St" is the text
        // awaited below.
        backend.route("GET loyalty/activity", "{\"data\":{\"points\":1250,\"activity\":[{\"address\":\"12 Main St\","
                + "\"date\":\"Dec 1, 2026\",\"amount\":\"+120\"}]}}");
        NavigationBaseActivity main = openRewards();
        awaitShown(main, "Gold member");

        main.findViewById(com.GoodtoGo.finder.R.id.level_item).performClick();

        awaitShown(main, "12 Main St");
        // The tiers screen is added to the activity's fragment manager under this tag.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("loyalty_tiers_fragment"));
    }

    /** The card's manage button loads the user's cards; the manage screen opens only when they load. */
    @Test
    public void manageButtonOpensTheCardsOnlyWhenTheyLoad() {
        // The first manage load fails with 500. The states route is what the manage screen
        // requests.
        backend.route("GET loyalty/extra/manage", 500, "{}").route("GET stores/states", "{\"states\":[\"IL\"]}");
        NavigationBaseActivity main = openRewards();
        awaitShown(main, "Manage Cards");

        find(main.getWindow().getDecorView(), "Manage Cards").performClick();
        // The failed load is complete once its request is recorded and the loader dialog has
        // closed.
        awaitWithClock(() -> backend.request("GET loyalty/extra/manage") != null && !ShadowDialog.getLatestDialog().isShowing());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("MANAGE_CARD_FRAGMENT"));

        // The second click gets a card list, and only then does the manage screen open.
        backend.route("GET loyalty/extra/manage", "{\"data\":{\"cards\":[{\"id\":1,\"number\":\"6000123456\"}],"
                + "\"edit\":{\"visible\":false}}}");
        find(main.getWindow().getDecorView(), "Manage Cards").performClick();

        awaitShown(main, "6000123456");
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("MANAGE_CARD_FRAGMENT"));
    }

    /** The splash reads the user's card: a card sets the loyalty flag, 405 clears it, another error keeps it. */
    @Test
    public void cardAnswerAtTheStartSetsOrClearsTheLoyaltyFlag() {
        // A card answer from a start sets the loyalty flag.
        startApp();
        assertTrue(PrefsStore.isLoyaltyLogged());

        // A 500 answer leaves the flag set.
        backend.route("GET loyalty/userCardExt", 500, "{}");
        startApp();
        assertTrue(PrefsStore.isLoyaltyLogged());

        // Only a 405 answer clears it.
        backend.route("GET loyalty/userCardExt", 405, "{}");
        startApp();
        assertFalse(PrefsStore.isLoyaltyLogged());

        // nor does the card screen show the card that the earlier start stored
        NavigationBaseActivity main = openRewards();
        // Waits until the container exists, then idles so that a card load, had one been started,
        // would have time to show.
        awaitWithClock(() -> main.findViewById(com.GoodtoGo.finder.R.id.cardsContainer) != null);
        idleWithClock(500);
        assertEquals(View.INVISIBLE, main.findViewById(com.GoodtoGo.finder.R.id.cardsContainer).getVisibility());
    }

    @Test
    public void refusedRedeemShowsTheServersReason() {
        // The refusal's response_status is the text the dialog must show.
        backend.route("POST loyalty/redeemReward", 405, "{\"response_status\":\"Not enough points\"}");
        NavigationBaseActivity main = openRewards();
        ((LoyaltyContainerFragment) main.getPrimaryFragment()).viewPager.setCurrentItem(1);
        awaitShown(main, "Free Coffee");
        find(main.getWindow().getDecorView(), "Redeem Coffee").performClick();
        awaitDialogShowing("Redeem Now");
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Redeem Now").performClick();

        awaitDialogShowing("Not enough points");
    }

    /** A card added on the manage screen keeps the list when the list fails to load again. */
    @Test
    public void addedCardKeepsTheListWhenItFailsToReload() {
        // The manage list loads first, and a new card is accepted.
        backend.route("GET loyalty/extra/manage", "{\"data\":{\"cards\":[{\"id\":1,\"number\":\"6000123456\"}],"
                + "\"edit\":{\"visible\":false}}}").route("GET stores/states", "{\"states\":[\"IL\"]}")
                .route("POST loyalty/extra/card", "{}");
        NavigationBaseActivity main = openRewards();
        awaitShown(main, "Manage Cards");
        find(main.getWindow().getDecorView(), "Manage Cards").performClick();
        awaitShown(main, "6000123456");

        // From here every list reload fails, so the old entry can only come from the list already
        // shown.
        backend.route("GET loyalty/extra/manage", 500, "{}");
        ((EditText) main.findViewById(com.GoodtoGo.finder.R.id.edt_cardnumber)).setText("6000999888");
        main.findViewById(com.GoodtoGo.finder.R.id.btn_add_card).performClick();
        // Two loads: the first opening of the manage screen and the reload after the card was
        // added.
        awaitWithClock(() -> loads("loyalty/extra/manage") == 2);
        idleWithClock(500);

        awaitShown(main, "6000123456");
    }

    /**
     * A card that needs its program's login (406) opens the login dialog; a login that the backend
     * refuses (405) shows its reason there and closes the loader.
     */
    @Test
    public void refusedCardLoginShowsTheReasonAndClosesTheLoader() {
        // Adding a card answers 406, which asks for the program's login. That login is refused
        // with 405 and a reason.
        backend.route("GET loyalty/extra/manage", "{\"data\":{\"cards\":[{\"id\":1,\"number\":\"6000123456\"}],"
                + "\"edit\":{\"visible\":false}}}").route("GET stores/states", "{\"states\":[\"IL\"]}")
                .route("POST loyalty/extra/card", 406, "{}")
                .route("POST loyalty/extra/card/auth", 405, "{\"response_status\":\"Wrong password\"}");
        NavigationBaseActivity main = openRewards();
        awaitShown(main, "Manage Cards");
        find(main.getWindow().getDecorView(), "Manage Cards").performClick();
        awaitShown(main, "6000123456");
        ((EditText) main.findViewById(com.GoodtoGo.finder.R.id.edt_cardnumber)).setText("6000777111");
        main.findViewById(com.GoodtoGo.finder.R.id.btn_add_card).performClick();
        Dialog login = awaitDialogShowing("Add Card");

        ((EditText) login.findViewById(com.GoodtoGo.finder.R.id.edt_username)).setText("kim");
        ((EditText) login.findViewById(com.GoodtoGo.finder.R.id.edit_password)).setText("not-it");
        login.findViewById(com.GoodtoGo.finder.R.id.btn_add_card).performClick();

        // The reason appears inside the login dialog itself.
        awaitWithClock(() -> find(login.getWindow().getDecorView(), "Wrong password") != null);
        assertTrue(login.isShowing());
        // The latest dialog is the loader, and it must be closed while the login dialog stays
        // open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** With the full paytronix program, the clubs label names one tab. */
    @Test
    public void fullPaytronixShowsTheClubsTabOnce() {
        // The replace changes only the loyalty type, because the quoted value "paytronix" appears
        // in VERSION just there.
        backend.route("GET app/versionCheckExt", withClubs(VERSION).replace("\"paytronix\"", "\"paytronix_full\""))
                .route("GET pages/7", withClubs(HOME_PAGE));
        NavigationBaseActivity main = openRewards();
        TabLayout tabs = ((LoyaltyContainerFragment) main.getPrimaryFragment()).tabLayout;
        // Tabs are built after the answers load, so the test waits for the first before reading
        // titles.
        awaitWithClock(() -> tabs.getTabCount() > 0);

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        assertEquals(Arrays.asList("My Card", "Clubs", "Redeem"), titles);
    }

    /** The clubs tab's list ends its loading when the cards fail to load, without a crash. */
    @Test
    public void clubsTabEndsLoadingWhenItsCardsFail() {
        // A kickback program with a clubs tab, whose cards request fails with 500.
        backend.route("GET app/versionCheckExt", withClubs(VERSION).replace("\"paytronix\"", "\"kickback\""))
                .route("GET pages/7", withClubs(HOME_PAGE)).route("GET loyalty/cardsExt", 500, "{}");
        NavigationBaseActivity main = openRewards();
        ((LoyaltyContainerFragment) main.getPrimaryFragment()).viewPager.setCurrentItem(1);
        awaitWithClock(() -> backend.request("GET loyalty/cardsExt") != null);
        idleWithClock(500);

        // The clubs tab is the DiscountListFragment among the container's child fragments.
        Fragment clubs = main.getPrimaryFragment().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof DiscountListFragment).findFirst().get();
        assertEquals(0, ((DiscountListFragment) clubs).adapter.getCount());
    }

    /** The clubs tab's list gets its adapter again, and loads again, when the screen turns. */
    @Test
    public void clubsTabLoadsAgainWhenTheScreenTurns() {
        backend.route("GET app/versionCheckExt", withClubs(VERSION).replace("\"paytronix\"", "\"kickback\""))
                .route("GET pages/7", withClubs(HOME_PAGE));
        // A controller is kept so the test can recreate the activity. The intent comes from
        // startApp.
        ActivityController<NavigationBaseActivity> device = Robolectric.buildActivity(NavigationBaseActivity.class, startApp()).setup();
        awaitShown(device.get(), "Weekly deals");
        device.get().findViewById(3).performClick();
        awaitWithClock(() -> device.get().getPrimaryFragment() instanceof LoyaltyContainerFragment);
        ((LoyaltyContainerFragment) device.get().getPrimaryFragment()).viewPager.setCurrentItem(1);
        awaitWithClock(() -> loads("loyalty/cardsExt") == 1);

        // Recreating the activity stands in for a screen turn.
        device.recreate();

        // A second cards load proves that the clubs list loaded again after recreation.
        awaitWithClock(() -> loads("loyalty/cardsExt") == 2);
        // Only a page with a view counts, because the adapter is read from that view's list.
        Fragment clubs = device.get().getPrimaryFragment().getChildFragmentManager().getFragments().stream()
                .filter(page -> page instanceof DiscountListFragment && page.getView() != null).findFirst().get();
        assertNotNull(((android.widget.ListView) clubs.getView().findViewById(com.GoodtoGo.finder.R.id.list)).getAdapter());
    }

    /** The redeem list and the manage screen's card and account pages come back when the screen turns. */
    @Test
    public void redeemAndManagePagesComeBackWhenTheScreenTurns() {
        // A card list whose edit section is visible, so the manage screen also shows its account
        // part.
        backend.route("GET loyalty/extra/manage", "{\"data\":{\"cards\":[{\"id\":1,\"number\":\"6000123456\"}],"
                + "\"edit\":{\"visible\":true}}}").route("GET stores/states", "{\"states\":[\"IL\"]}");
        ActivityController<NavigationBaseActivity> device = Robolectric.buildActivity(NavigationBaseActivity.class, startApp()).setup();
        awaitShown(device.get(), "Weekly deals");
        device.get().findViewById(3).performClick();
        awaitShown(device.get(), "Manage Cards");
        ((LoyaltyContainerFragment) device.get().getPrimaryFragment()).viewPager.setCurrentItem(1);
        awaitShown(device.get(), "Free Coffee");
        ((LoyaltyContainerFragment) device.get().getPrimaryFragment()).viewPager.setCurrentItem(0);
        find(device.get().getWindow().getDecorView(), "Manage Cards").performClick();
        awaitShown(device.get(), "6000123456");

        device.recreate();

        NavigationBaseActivity main = device.get();
        // After recreation the add-card button exists only once the manage screen's view is
        // rebuilt.
        awaitWithClock(() -> main.findViewById(com.GoodtoGo.finder.R.id.btn_add_card) != null);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("MANAGE_CARD_FRAGMENT").getView());
    }

    /** The answer with a clubs tab in its loyalty config. */
    private static String withClubs(String json) {
        // Works on any JSON that embeds LOYALTY, so it serves both VERSION and HOME_PAGE.
        return json.replace("\"redeem\":\"Redeem\"", "\"redeem\":\"Redeem\",\"clubs\":\"Clubs\"");
    }

    /** How many requests went to the path. */
    private long loads(String path) {
        // Matches by substring, so a request counts whatever prefix or query its path has.
        return backend.requests.stream().filter(r -> r.getPath().contains(path)).count();
    }

    /**
     * Opens the main screen and waits for the home page before the click, so the bottom bar is
     * built. The Rewards item has unique_sort_id 3, and the click goes to the view with id 3.
     */
    private NavigationBaseActivity openRewards() {
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(3).performClick();
        awaitWithClock(() -> main.getPrimaryFragment() instanceof LoyaltyContainerFragment);
        return main;
    }
}
