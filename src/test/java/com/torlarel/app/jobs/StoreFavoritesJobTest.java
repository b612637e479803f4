/*
 * Tests the stores tab's nearby and favorites lists. Each test starts a new user's app on VERSION,
 * opens the Stores tab (view id 2) and taps the heart ToggleButton in a store row. The backend
 * answers stores/lookupExt with the nearby stores and stores/lookupExt/favorites with the saved
 * ones. setUp leaves the favorites unrouted, so each test sets that answer before it opens the
 * tab. The asserts read the StoreDirectoryFragment's nearbyStoresFragment and
 * favoriteStoresFragment lists directly, as well as the bodies the app posts.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitShown;
import static com.torlarel.app.jobs.AppScreens.awaitWithClock;
import static com.torlarel.app.jobs.AppScreens.openMainScreen;
import static com.torlarel.app.jobs.AppScreens.prepareStart;
import static com.torlarel.app.jobs.AppScreens.routeNewUserStart;
import static com.torlarel.app.jobs.AppScreens.startApp;
import static com.torlarel.app.jobs.AppScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ToggleButton;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.fragment.StoreDirectoryFragment;
import com.torlarel.app.model.StoreDirectory;

import app.dialogs.ScreenId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The stores tab's favorites: the heart of a store row posts the favorite and moves the store
 * into the favorites tab, and out of it again.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreFavoritesJobTest {
    /**
     * Tabs are listed out of order; the tests click them by unique_sort_id as the view id (2 for
     * Stores), not by their place in the list.
     */
    private static final String VERSION = "{\"data\":{\"app_config\":{\"home_page_id\":7,\"store_navigator_version\":1},"
            + "\"features\":{\"attributes\":{\"top_bar_inbox\":false,\"store_navigator_map\":false},\"config\":{\"bottom_bar\":\"indicator\"},\"primary\":["
            + "{\"title\":\"Rewards\",\"route\":\"reward\",\"route_type\":\"view\",\"unique_sort_id\":3},"
            + "{\"title\":\"Stores\",\"route\":\"store_nav\",\"route_type\":\"view\",\"unique_sort_id\":2},"
            + "{\"title\":\"Home\",\"route\":\"7\",\"route_type\":\"page\",\"unique_sort_id\":1}]}}}";
    /**
     * One nearby store, id 3, not followed. A test turns it into a followed store by replacing the
     * text "\"following\":false", so that text has to stay as it is.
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
        // favoriteStore answers "{}" to liking and unliking alike, so the tests check what the app
        // posts and what its lists hold, not a reply.
        routeNewUserStart(backend, VERSION)
                .route("GET pages/7", "{\"data\":{\"layout\":{},\"settings\":{},\"store\":{\"id\":3,\"name\":\"Main St Market\"},\"items\":[{\"type\":\"title\",\"element\":{\"left\":\"Weekly deals\"}}]}}")
                .route("GET stores/lookupExt", STORES)
                .route("POST users/me/favoriteStore", "{}");
    }

    @Test
    public void heartPostsTheFavoriteAndMovesTheStoreBetweenTabs() {
        // No saved favorites: the favorites list starts empty, and the first tap should bring it
        // to one store.
        backend.route("GET stores/lookupExt/favorites", "{\"stores\":[]}");
        NavigationBaseActivity main = openStoresTab();
        StoreDirectoryFragment stores = (StoreDirectoryFragment) main.getPrimaryFragment();

        heart(row(main, "Main St Market")).performClick();

        // Waits on the app's clock until the POST is recorded; the body and list asserts below
        // only hold after it.
        awaitWithClock(() -> backend.request("POST users/me/favoriteStore") != null);
        // Form-encoded body: store_id is 3, from STORES, and favorite=true marks a like.
        assertEquals("store_id=3&favorite=true", backend.request("POST users/me/favoriteStore").getBody().readUtf8());
        assertEquals(1, stores.favoriteStoresFragment.getStores().size());

        // unliked again: it leaves the favorites, which then ask for a first favorite
        heart(row(main, "Main St Market")).performClick();

        // Asserted right after the second tap with no wait: the store leaves the favorites list as
        // the click is handled. The empty list then shows the prompt text.
        assertEquals(0, stores.favoriteStoresFragment.getStores().size());
        assertEquals("You haven't favorited any stores yet. Tap the heart icon next to a store to add it to your list!",
                stores.favoriteStoresFragment.errorText.getText().toString());
    }

    @Test
    public void savedFavoritesOpenFirstOnTheNextVisit() {
        // One saved favorite, store 5, which the nearby answer does not hold.
        backend.route("GET stores/lookupExt/favorites", "{\"stores\":[{\"store\":{\"id\":5,\"name\":\"Elm Ave Grocer\","
                + "\"user_data\":{\"following\":true}}}]}");
        NavigationBaseActivity main = openStoresTab();
        // Going to Home through the HOME_DISCOUNT tab id and back to tab 2 makes the directory
        // open again, this time with a favorite saved.
        main.findViewById(ScreenId.HOME_DISCOUNT.getId()).performClick();
        awaitShown(main, "Weekly deals");

        main.findViewById(2).performClick();

        awaitShown(main, "Elm Ave Grocer");
        // With a saved favorite, the pager opens on index 0.
        assertEquals(0, ((StoreDirectoryFragment) main.getPrimaryFragment()).storePager.getCurrentItem());
    }

    @Test
    public void unlikingAFavoriteKeepsTheNearbyStoresHearts() {
        // Nearby store 3 is made a followed store while the favorites hold a different store, 5,
        // so the two lists share no store.
        backend.route("GET stores/lookupExt", STORES.replace("\"following\":false", "\"following\":true"))
                .route("GET stores/lookupExt/favorites", "{\"stores\":[{\"store\":{\"id\":5,\"name\":\"Elm Ave Grocer\","
                        + "\"user_data\":{\"following\":true}}}]}");
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(2).performClick();
        awaitShown(main, "Elm Ave Grocer");
        StoreDirectoryFragment stores = (StoreDirectoryFragment) main.getPrimaryFragment();
        // The nearby list loads apart from the favorites. Without this wait, the assert after the
        // tap could read an empty list.
        awaitWithClock(() -> stores.nearbyStoresFragment.getStores().size() == 1);

        // Elm Ave Grocer is only in the favorites, so this is the favorites row's heart.
        heart(row(main, "Elm Ave Grocer")).performClick();

        // the nearby list holds no Elm Ave Grocer: its Main St Market stays a favorite
        assertTrue(((StoreDirectory) stores.nearbyStoresFragment.getStores().get(0)).getStoreData().isLiked());
    }

    /** The store lists come back when the screen turns, and their hearts still post. */
    @Test
    public void storeListsComeBackWhenTheScreenTurns() {
        backend.route("GET stores/lookupExt/favorites", "{\"stores\":[]}");
        // Built through a controller so the test can recreate the activity.
        ActivityController<NavigationBaseActivity> device = Robolectric.buildActivity(NavigationBaseActivity.class, startApp()).setup();
        awaitShown(device.get(), "Weekly deals");
        device.get().findViewById(2).performClick();
        awaitShown(device.get(), "Main St Market");

        device.recreate();

        awaitShown(device.get(), "Main St Market");
        // After the turn, the rebuilt row's heart must still reach the backend.
        heart(row(device.get(), "Main St Market")).performClick();
        awaitWithClock(() -> backend.request("POST users/me/favoriteStore") != null);
    }

    /**
     * Opens the main screen, waits for the home page, then opens tab 2 and waits for the nearby
     * row. Callers set the favorites route before calling it.
     */
    private NavigationBaseActivity openStoresTab() {
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(2).performClick();
        awaitShown(main, "Main St Market");
        return main;
    }

    /**
     * The like_View toggle inside a row that AppScreens.row found; the R class comes from package
     * com.GoodtoGo.finder.
     */
    private static ToggleButton heart(View row) {
        return row.findViewById(com.GoodtoGo.finder.R.id.like_View);
    }
}
