/*
 * Tests the store detail sheet opened over the main screen, against a TestBackend that answers
 * fixed JSON for the start and for home page 7. setUp starts the backend and sets its routes
 * before any activity exists, so the first requests already find their answers; finishCalls ends
 * the calls after each test. Both tests wait for the home page's "Weekly deals" title and then
 * open ScreenId.STORE_MODAL. One follows the call button through its dialog to the dial intent.
 * The other recreates the activity and checks that the sheet is built again.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitShown;
import static com.torlarel.app.jobs.AppScreens.awaitWithClock;
import static com.torlarel.app.jobs.AppScreens.find;
import static com.torlarel.app.jobs.AppScreens.openMainScreen;
import static com.torlarel.app.jobs.AppScreens.prepareStart;
import static com.torlarel.app.jobs.AppScreens.routeNewUserStart;
import static com.torlarel.app.jobs.AppScreens.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torlarel.app.activity.NavigationBaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.ButtonLevel;
import app.dialogs.ScreenId;

/**
 * The store detail screen (ScreenId.STORE_MODAL) for the store of the home page: its name,
 * address, phone and info sections in the bottom sheet, and the call action.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailJobTest {
    /**
     * The version check's answer: home page 7, store navigator version 1, and a bottom bar with
     * only the Home tab (unique_sort_id 1). The turn test adds a Car Wash tab by replacing the
     * text "\"unique_sort_id\":1}", so that exact text has to stay in this string.
     */
    private static final String VERSION = "{\"data\":{\"app_config\":{\"home_page_id\":7,\"store_navigator_version\":1},"
            + "\"features\":{\"attributes\":{\"top_bar_inbox\":false,\"store_navigator_map\":false},\"config\":{\"bottom_bar\":\"indicator\"},"
            + "\"primary\":[{\"title\":\"Home\",\"route\":\"7\",\"route_type\":\"page\",\"unique_sort_id\":1}]}}}";
    /**
     * The store that page 7 carries, and the source of every value asserted: address, city, state
     * and zip show joined as "12 Main St Springfield, IL 62701". display_phone is the shown text,
     * raw_phone ends up in the tel: URI, and the Hours table row gives "8am-9pm".
     */
    private static final String STORE = "{\"id\":3,\"name\":\"Main St Market\",\"latitude\":\"40.1\",\"longitude\":\"-75.2\","
            + "\"location\":{\"address\":\"12 Main St\",\"city\":\"Springfield\",\"state\":\"IL\",\"zip\":\"62701\","
            + "\"display_phone\":\"(217) 555-0100\",\"raw_phone\":\"2175550100\"},\"user_data\":{\"following\":false},"
            + "\"sections\":[{\"label\":\"Hours\",\"type\":\"table\",\"data\":["
            + "{\"label\":\"Mon\",\"content\":\"8am-9pm\",\"color\":\"#000000\",\"underline\":false,\"highlight\":true}]},"
            + "{\"label\":\"Amenities\",\"type\":\"list\",\"data\":["
            + "{\"label\":\"ATM\",\"color\":\"#000000\",\"underline\":false},"
            + "{\"label\":\"Pharmacy\",\"color\":\"#000000\",\"underline\":true},"
            + "{\"label\":\"Deli\",\"color\":\"#000000\",\"underline\":false}]}]}";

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
        // routeNewUserStart answers a new user's start with VERSION. pages/7 is added to the
        // returned backend with STORE and a single title item, whose text the tests wait on to
        // know the home page has loaded.
        routeNewUserStart(backend, VERSION)
                .route("GET pages/7", "{\"data\":{\"layout\":{},\"settings\":{},\"store\":" + STORE + ","
                        + "\"items\":[{\"type\":\"title\",\"element\":{\"left\":\"Weekly deals\"}}]}}");
    }

    @Test
    public void storeDetailShowsTheStoreAndCallsIt() {
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");

        // The sheet is opened by its screen id with no view tapped first; it shows page 7's store,
        // the only one the backend knows.
        main.openScreen(ScreenId.STORE_MODAL, ButtonLevel.SECONDARY, null);

        awaitShown(main, "Main St Market");
        awaitShown(main, "12 Main St Springfield, IL 62701");
        awaitShown(main, "(217) 555-0100");
        awaitShown(main, "8am-9pm");
        // Found by the tag "store_detail_fragment" in the activity's own fragment manager; a
        // different tag in the app fails this assert.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("store_detail_fragment"));

        // The sheet's "Call" opens a confirmation dialog. The wait polls until a latest dialog
        // exists and holds "Call store", because right after the click there may be no dialog yet.
        // Only then is the dialog's own "Call" pressed.
        find(main.getWindow().getDecorView(), "Call").performClick();
        awaitWithClock(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Call store") != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Call").performClick();

        // The dial intent carries raw_phone, not the display text: "2175550100" becomes
        // "tel:2175550100". ACTION_DIAL opens the dialer without placing the call.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:2175550100", dial.getDataString());
    }

    /** The store screen comes back when the screen turns; it is opened over the car wash tab, whose screen comes back too. */
    @Test
    public void storeDetailComesBackWhenTheScreenTurns() {
        // Set after setUp's route for the same call: the test relies on this answer, with Home
        // plus Car Wash at unique_sort_id 4. The empty car wash package list gives that tab's
        // screen something to load.
        backend.route("GET app/versionCheckExt", VERSION.replace("\"unique_sort_id\":1}",
                        "\"unique_sort_id\":1},{\"title\":\"Car Wash\",\"route\":\"carwash\",\"route_type\":\"view\",\"unique_sort_id\":4}"))
                .route("GET car_wash/packages", "{\"data\":{\"packages\":[]}}");
        // The controller is kept because recreate needs it. After recreate, device.get() returns
        // the new activity, so each step reads the activity through it rather than holding one.
        ActivityController<NavigationBaseActivity> device = Robolectric.buildActivity(NavigationBaseActivity.class, startApp()).setup();
        awaitShown(device.get(), "Weekly deals");
        // The Car Wash tab is clicked by view id 4, its unique_sort_id. The wait below needs
        // "carwash_fragment" to exist before the sheet is opened over it.
        device.get().findViewById(4).performClick();
        awaitWithClock(() -> device.get().getSupportFragmentManager().findFragmentByTag("carwash_fragment") != null);
        device.get().openScreen(ScreenId.STORE_MODAL, ButtonLevel.SECONDARY, null);
        awaitShown(device.get(), "12 Main St Springfield, IL 62701");

        // recreate destroys and rebuilds the activity as a screen turn does. The address and hours
        // must then show on the new activity without the sheet being opened again.
        device.recreate();

        awaitShown(device.get(), "12 Main St Springfield, IL 62701");
        awaitShown(device.get(), "8am-9pm");
    }
}
