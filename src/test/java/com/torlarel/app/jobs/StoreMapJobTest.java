package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitShown;
import static com.torlarel.app.jobs.AppScreens.awaitWithClock;
import static com.torlarel.app.jobs.AppScreens.find;
import static com.torlarel.app.jobs.AppScreens.openMainScreen;
import static com.torlarel.app.jobs.AppScreens.prepareStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torlarel.app.activity.NavigationBaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stores tab with the map (store navigator version 2): the stores of map/list, the card of the
 * nearest store, its details and making it the go-to store. Google's map view cannot draw here (no
 * Play services), so the stores get no markers; the screen's own parts work without them.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMapJobTest {
    /** The store details without their map (Play services' map view, missing here, has no location button). */
    private static final String VERSION = "{\"data\":{\"app_config\":{\"home_page_id\":7,\"store_navigator_version\":2},"
            + "\"features\":{\"attributes\":{\"top_bar_inbox\":false,\"store_navigator_map\":false},\"config\":{\"bottom_bar\":\"indicator\"},\"primary\":["
            + "{\"title\":\"Home\",\"route\":\"7\",\"route_type\":\"page\",\"unique_sort_id\":1},"
            + "{\"title\":\"Stores\",\"route\":\"store_nav\",\"route_type\":\"view\",\"unique_sort_id\":2}]}}}";
    /** Two stores; the second is nearer to the device (at 0, 0 here). */
    private static final String PLACES = "{\"data\":{\"latitude\":0.5,\"longitude\":0.5,\"places\":["
            + "{\"id\":21,\"type\":\"store\",\"store\":{\"latitude\":3.0,\"longitude\":3.0,\"status\":{\"text\":\"Closes at 6pm\"}}},"
            + "{\"id\":22,\"type\":\"store\",\"route\":\"store_info\",\"route_type\":\"view\",\"store\":{\"latitude\":0.01,\"longitude\":0.01,\"status\":{\"text\":\"Open until 11pm\"},"
            + "\"gas\":[{\"color\":\"\",\"price\":\"$3.59\",\"type\":\"Diesel\",\"underline\":false}]}}],"
            + "\"filters\":[{\"id\":\"fuel\",\"label\":\"Fuel\",\"options\":[{\"id\":1,\"title\":\"Diesel\"},{\"id\":2,\"title\":\"E85\"}]}]}}";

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
        backend.route("GET app/versionCheckExt", VERSION)
                // a signed-in user (a guest is offered no go-to store)
                .route("POST authenticate/checkStatus", "{\"authentication\":{\"user_id\":\"u7\",\"new_user\":false,\"email\":\"lee@example.com\"}}")
                .route("POST authenticate", "{\"data\":{\"user_id\":\"u7\",\"token\":\"t7\"}}")
                .route("GET users/me", "{\"data\":{}}")
                .route("GET users/me/headerExt", "{\"data\":{\"header\":{\"title\":\"Hello Lee\"},\"sub_header\":[]}}")
                .route("GET pages/7", "{\"data\":{\"layout\":{},\"settings\":{},\"store\":{\"id\":3,\"name\":\"Main St Market\"},\"items\":[{\"type\":\"title\",\"element\":{\"left\":\"Weekly deals\"}}]}}")
                .route("POST map/list", PLACES)
                .route("POST users/me/defaultStore", "{}")
                .route("GET stores/lookupExt", "{\"stores\":[{\"store\":{\"id\":22,\"name\":\"Elm Court Grocer\",\"latitude\":\"0.01\","
                        + "\"longitude\":\"0.01\",\"location\":{\"address\":\"4 Elm Ct\"},\"user_data\":{\"following\":false}}}]}");
    }

    @Test
    public void mapShowsTheNearestStoreWhichBecomesTheGoToStore() {
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");

        main.findViewById(2).performClick();

        awaitShown(main, "Open until 11pm");
        // the card lists the store's fuel prices
        awaitShown(main, "$3.59");
        // with no favourite, the Favorites tab tells so in a snackbar; the card comes back on All Stores
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(com.GoodtoGo.finder.R.id.store_tabs);
        tabs.getTabAt(1).select();
        awaitShown(main, "No favorites saved.");
        tabs.getTabAt(0).select();
        awaitShown(main, "Open until 11pm");
        find(main.getWindow().getDecorView(), "Set as Go-To Store").performClick();

        awaitWithClock(() -> backend.request("POST users/me/defaultStore") != null);
        assertEquals("store_id=22", backend.request("POST users/me/defaultStore").getBody().readUtf8());
        awaitShown(main, "Remove as Go-To Store");

        // the card's details are its own store's (found at its position), not the home page's store
        main.findViewById(com.GoodtoGo.finder.R.id.storeDetail).performClick();
        awaitShown(main, "Elm Court Grocer");
        assertTrue(backend.request("GET stores/lookupExt").getPath().contains("latitude=0.01"));
        main.onBackPressed();

        // the toolbar's filter, shown with its size, opens the filters; applied, they ask map/list again with them
        android.view.View filter = main.getSupportFragmentManager().findFragmentByTag("store_directory_fragment").getView()
                .findViewById(com.GoodtoGo.finder.R.id.iv_filter_empty);
        assertTrue(filter.isShown() && filter.getWidth() > 0);
        filter.performClick();
        awaitWithClock(() -> main.getSecondaryFragment() != null && "store_filters_fragment".equals(main.getSecondaryFragment().getTag()));
        android.view.View filters = main.getSecondaryFragment().getView();
        // Clear Filters puts the default radius back, so the Apply below finds its option
        filters.findViewById(com.GoodtoGo.finder.R.id.clearButton).performClick();
        ((android.widget.EditText) filters.findViewById(com.GoodtoGo.finder.R.id.zipCode)).setText("19103");
        int asked = count("POST map/list");
        filters.findViewById(com.GoodtoGo.finder.R.id.applyButton).performClick();
        awaitWithClock(() -> count("POST map/list") > asked);
        assertTrue(last("POST map/list").contains("19103"));
    }

    private int count(String methodAndPath) {
        int n = 0;
        for (okhttp3.mockwebserver.RecordedRequest request : backend.requests) {
            if ((request.getMethod() + " " + request.getPath()).contains(methodAndPath.replace(" ", " /v2/"))) {
                n++;
            }
        }
        return n;
    }

    private String last(String methodAndPath) {
        String body = null;
        for (okhttp3.mockwebserver.RecordedRequest request : backend.requests) {
            if ((request.getMethod() + " " + request.getPath()).contains(methodAndPath.replace(" ", " /v2/"))) {
                body = request.getBody().clone().readUtf8();
            }
        }
        return body;
    }
}
