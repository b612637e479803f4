/*
 * Robolectric tests that start the app against a TestBackend whose routes answer with canned JSON,
 * open the main screen and check what it shows and requests. setUp starts the backend, prepares
 * the start and routes the version check, so each test only adds the page and store answers it
 * needs before openMainScreen. A route added after the screen is open serves later requests, which
 * the retry test relies on. The primary features in VERSION carry unique_sort_id values that set
 * the tab order and, as the Stores item shows, the item id that the tests click.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitShown;
import static com.torlarel.app.jobs.AppScreens.awaitWithClock;
import static com.torlarel.app.jobs.AppScreens.find;
import static com.torlarel.app.jobs.AppScreens.idleWithClock;
import static com.torlarel.app.jobs.AppScreens.openMainScreen;
import static com.torlarel.app.jobs.AppScreens.prepareStart;
import static com.torlarel.app.jobs.AppScreens.routeNewUserStart;
import static com.torlarel.app.jobs.AppScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.Menu;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.fragment.StoreDirectoryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.ScreenId;

/**
 * The main screen after the start: the bottom bar from the saved features, the home page's feed
 * and the stores tab with the stores the backend lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobTest {
    /** Version check: home page 7, the store list navigator, the primary features out of sort order. */
    private static final String VERSION = "{\"data\":{\"app_config\":{\"home_page_id\":7,\"store_navigator_version\":1},"
            + "\"features\":{\"attributes\":{\"top_bar_inbox\":true,\"store_navigator_map\":false},"
            + "\"config\":{\"bottom_bar\":\"indicator\"},\"primary\":["
            + "{\"title\":\"Rewards\",\"route\":\"reward\",\"route_type\":\"view\",\"unique_sort_id\":3},"
            + "{\"title\":\"Stores\",\"route\":\"store_nav\",\"route_type\":\"view\",\"unique_sort_id\":2},"
            + "{\"title\":\"Home\",\"route\":\"7\",\"route_type\":\"page\",\"unique_sort_id\":1}]}}}";
    /**
     * Page 7's answer holds a single title item. The tests wait for its text "Weekly deals" as the
     * sign that the home feed has loaded.
     */
    private static final String HOME_PAGE = "{\"data\":{\"layout\":{},\"settings\":{},\"store\":{\"id\":3,\"name\":\"Main St Market\"},"
            + "\"items\":[{\"type\":\"title\",\"element\":{\"left\":\"Weekly deals\"}}]}}";
    /**
     * One store that is not followed. Its name is the text the stores tab is expected to show, and
     * it shares id 3 with the home page's store.
     */
    private static final String STORES = "{\"stores\":[{\"store\":{\"id\":3,\"name\":\"Main St Market\","
            + "\"user_data\":{\"following\":false}}}]}";

    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        prepareStart();
        // Routes chain on the returned backend. The favorites lookup is answered with an empty
        // store list on top of the start routes.
        routeNewUserStart(backend, VERSION)
                .route("GET stores/lookupExt/favorites", "{\"stores\":[]}");
    }

    @Test
    public void mainScreenShowsTheHomePageFeed() {
        backend.route("GET pages/7", HOME_PAGE);

        NavigationBaseActivity main = openMainScreen();

        awaitShown(main, "Weekly deals");
        // The greeting is not part of HOME_PAGE, so it must come from another request made during
        // the start.
        awaitShown(main, "Hello Sam");
        // The page request must carry the session token in the X-Auth-Token header.
        assertEquals("t1", backend.request("GET pages/7").getHeader("X-Auth-Token"));
        // Home is selected at start even though its entry is listed last in the JSON. Its item id
        // is ScreenId.HOME_DISCOUNT's, not its sort id 1.
        assertEquals(ScreenId.HOME_DISCOUNT.getId(), main.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void storesTabListsTheStoresFromTheBackend() {
        backend.route("GET pages/7", HOME_PAGE).route("GET stores/lookupExt", STORES);
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");

        // Item ids come from unique_sort_id, so id 2 is the Stores tab, as
        // bottomBarFollowsTheSavedSortOrderWithHomeFirst asserts.
        main.findViewById(2).performClick();

        awaitShown(main, "Main St Market");
        // The tab replaces the primary fragment with the store directory.
        assertEquals("store_directory_fragment", main.getPrimaryFragment().getTag());
        assertNotNull(backend.request("GET stores/lookupExt"));
    }

    @Test
    public void bottomBarFollowsTheSavedSortOrderWithHomeFirst() {
        backend.route("GET pages/7", HOME_PAGE);

        NavigationBaseActivity main = openMainScreen();

        Menu menu = main.bottomNavigation.getMenu();
        // Worked order: the JSON lists sort ids 3, 2, 1, and the bar shows them ascending as Home
        // (1), Stores (2), Rewards (3).
        assertEquals(3, menu.size());
        assertEquals("Home", menu.getItem(0).getTitle().toString());
        assertEquals(ScreenId.HOME_DISCOUNT.getId(), menu.getItem(0).getItemId());
        assertEquals("Stores", menu.getItem(1).getTitle().toString());
        assertEquals(2, menu.getItem(1).getItemId());
        assertEquals("Rewards", menu.getItem(2).getTitle().toString());
    }

    @Test
    public void backFromTheStoresTabReturnsHome() {
        backend.route("GET pages/7", HOME_PAGE).route("GET stores/lookupExt", STORES);
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(2).performClick();
        awaitShown(main, "Main St Market");

        main.onBackPressed();
        // Lets the back navigation's fragment change finish before the tag and selection are read.
        idleWithClock(500);

        assertEquals("discount_main_fragment", main.getPrimaryFragment().getTag());
        assertEquals(ScreenId.HOME_DISCOUNT.getId(), main.bottomNavigation.getSelectedItemId());
        // Back from a tab goes to home instead of closing the activity.
        assertFalse(main.isFinishing());
    }

    @Test
    public void homePageErrorOffersRetryThatLoadsThePage() {
        // A 500 answer for page 7 must bring up the error dialog. awaitWithClock polls the latest
        // dialog until that text is found in it.
        backend.route("GET pages/7", 500, "{}");
        NavigationBaseActivity main = openMainScreen();
        awaitWithClock(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "We hit a snag!") != null);

        // The route is replaced before Try Again is clicked, so the retried request gets the page.
        backend.route("GET pages/7", HOME_PAGE);
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), "Try Again").performClick();

        awaitShown(main, "Weekly deals");
    }

    @Test
    public void storeLookupWithoutLocationAsksForZipCode() {
        // A 410 from the store lookup is the no-location case, which must bring up the zip code
        // prompt.
        backend.route("GET pages/7", HOME_PAGE).route("GET stores/lookupExt", 410, "{}");
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");

        main.findViewById(2).performClick();

        awaitShown(main, "Please enter a zipcode for nearby locations");
    }

    @Test
    public void storeRowOpensItsDetailsOrTheirFallbacks() {
        // Two stores: the first has a full location block and the second only coordinates. Each
        // one exercises a different path of the detail sheet.
        backend.route("GET pages/7", HOME_PAGE).route("GET stores/lookupExt", "{\"stores\":["
                + "{\"store\":{\"id\":3,\"name\":\"Main St Market\",\"latitude\":\"40.1\",\"longitude\":\"-75.2\","
                + "\"location\":{\"address\":\"12 Main St\",\"city\":\"Springfield\",\"state\":\"IL\",\"zip\":\"62701\","
                + "\"display_phone\":\"(217) 555-0100\"},\"user_data\":{\"following\":false}}},"
                + "{\"store\":{\"id\":4,\"name\":\"Elm St Depot\",\"latitude\":\"40.2\",\"longitude\":\"-75.3\","
                + "\"user_data\":{\"following\":false}}}]}");
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(2).performClick();
        awaitShown(main, "Main St Market");

        row(main, "Main St Market").performClick();

        // The address line is built as address, city, a comma, state and zip: 12 Main St,
        // Springfield, IL and 62701 give "12 Main St Springfield, IL 62701".
        awaitShown(main, "12 Main St Springfield, IL 62701");
        awaitShown(main, "(217) 555-0100");
        StoreDirectoryFragment stores = (StoreDirectoryFragment) main.getPrimaryFragment();
        // the sheet starts hidden and opens collapsed once it is laid out
        awaitWithClock(() -> stores.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED);

        // a store without location data
        row(main, "Elm St Depot").performClick();

        // Elm St Depot has no location block, so neither address nor phone exists and the sheet
        // shows both fallback texts.
        awaitShown(main, "Failed to get address");
        awaitShown(main, "Failed to get phone number.");

        // the open sheet fades the toolbar; the next tab gets it whole
        main.findViewById(ScreenId.HOME_DISCOUNT.getId()).performClick();
        awaitShown(main, "Weekly deals");
        // Alpha must be exactly 1 (zero delta) once home is shown, so the fade from the open sheet
        // does not carry over.
        assertEquals(1f, main.toolbar.getAlpha(), 0f);
    }
}
