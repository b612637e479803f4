/*
 * Robolectric tests that open the app's main screen on the Car Wash tab and check it against a
 * TestBackend whose routes answer each request with canned JSON. setUp routes a new user's start
 * with the VERSION config, an empty favorites list and home page 7, so each test only adds its own
 * "GET car_wash/packages" answer, and any other routes, before calling openCarWash or
 * openCarWashDevice. The tests then poll with awaitShown and awaitWithClock until text, fragments
 * or dialogs appear, and read back the requests the backend recorded. The tests that turn the
 * screen keep the ActivityController so they can call recreate and check what the new activity
 * restores.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitShown;
import static com.torlarel.app.jobs.AppScreens.awaitWithClock;
import static com.torlarel.app.jobs.AppScreens.find;
import static com.torlarel.app.jobs.AppScreens.prepareStart;
import static com.torlarel.app.jobs.AppScreens.routeNewUserStart;
import static com.torlarel.app.jobs.AppScreens.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torlarel.app.activity.NavigationBaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.carwash.CarWashFragment;
import app.carwash.QrScannerFragment;

/**
 * The car wash job: the Car Wash item of the bottom bar lists the subscription packages, or, with
 * an active package, shows the wash-code screen, where a scanned car wash code generates a wash
 * code.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashJobTest {
    /**
     * The config answer: home_page_id 7 matches the "GET pages/7" route in setUp, and the Car Wash
     * item of the primary bar has unique_sort_id 4, the same number as the view id that
     * openCarWashDevice and the tab test click.
     */
    private static final String VERSION = "{\"data\":{\"app_config\":{\"home_page_id\":7,\"car_wash\":{\"email_receipt_subject\":\"Email receipt\","
            + "\"email_receipt_body\":\"Where should we send it?\",\"email_receipt_button\":\"Send\"}},"
            + "\"features\":{\"attributes\":{\"top_bar_inbox\":false},\"config\":{\"bottom_bar\":\"indicator\"},\"primary\":["
            + "{\"title\":\"Home\",\"route\":\"7\",\"route_type\":\"page\",\"unique_sort_id\":1},"
            + "{\"title\":\"Car Wash\",\"route\":\"carwash\",\"route_type\":\"view\",\"unique_sort_id\":4}]}}}";
    /**
     * Its one title item, "Weekly deals", is the text openCarWashDevice waits for as the sign that
     * the home page has loaded.
     */
    private static final String HOME_PAGE = "{\"data\":{\"layout\":{},\"settings\":{},\"store\":{\"id\":3,\"name\":\"Main St Market\"},"
            + "\"items\":[{\"type\":\"title\",\"element\":{\"left\":\"Weekly deals\"}}]}}";
    /**
     * BASIC and DELUXE are left unclosed so each test chooses the ending: BASIC + "}" is a package
     * the user has not bought, and BASIC + ",\"active\":true}" marks it as the active package,
     * which switches the tab to the wash-code screen.
     */
    private static final String BASIC = "{\"id\":\"p1\",\"title\":\"Basic\",\"subtitle\":\"Basic wash, unlimited\",\"price\":\"$19.99\"";
    private static final String DELUXE = "{\"id\":\"p2\",\"title\":\"Deluxe\",\"subtitle\":\"Deluxe wash, unlimited\",\"price\":\"$29.99\"";

    /**
     * Each setUp assigns a new backend, so routes and recorded requests never carry over from
     * another test.
     */
    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    /**
     * The backend is started first, because the start routes below are registered on it; route
     * returns the backend, which lets the calls be chained.
     */
    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        prepareStart();
        routeNewUserStart(backend, VERSION)
                .route("GET stores/lookupExt/favorites", "{\"stores\":[]}")
                .route("GET pages/7", HOME_PAGE);
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the named package rows leave the footer on the screen
    public void carWashTabListsThePackages() {
        // Neither package is active, so the tab shows the subscription list rather than the
        // wash-code screen.
        backend.route("GET car_wash/packages", "{\"data\":{\"packages\":[" + BASIC + "}," + DELUXE + "}]}}");

        NavigationBaseActivity main = openCarWash();

        // Each package's button text is "Subscribe for " followed by its price string, unchanged:
        // "$19.99" gives "Subscribe for $19.99".
        awaitShown(main, "Subscribe for $19.99");
        awaitShown(main, "Subscribe for $29.99");
        // each package shows its name and subtitle above its button
        awaitShown(main, "Deluxe");
        awaitShown(main, "Basic wash, unlimited");
        // The packages request carries the device's position as a latitude query parameter; only
        // its presence is checked, not its value.
        assertNotNull(backend.request("GET car_wash/packages").getRequestUrl().queryParameter("latitude"));
        // the list's header and its payment footer, whose button has its word
        awaitShown(main, "Unlimited washes");
        awaitShown(main, "Manage payment");
        // the tab's screen, under the tab (not over the previous one); the tab again keeps it
        assertEquals("carwash_fragment", main.getPrimaryFragment().getTag());
        // Tapping the bar item while its screen is already open clears any secondary fragment and
        // leaves the same primary fragment in place.
        main.findViewById(4).performClick();
        awaitWithClock(() -> main.getSecondaryFragment() == null);
        assertEquals("carwash_fragment", main.getPrimaryFragment().getTag());

        // subscribing opens the package's review, whose button names the price
        find(main.getWindow().getDecorView(), "Subscribe for $29.99").performClick();
        // The review screen's button repeats the chosen package's price, here Deluxe's $29.99.
        awaitShown(main, "Purchase Subscription for $29.99");

        // the purchase's done dialog shows its texts (they fade in as its animation plays)
        backend.route("PUT car_wash/package/p2/purchase", "{\"data\":{\"packages\":[" + BASIC + "}," + DELUXE
                + ",\"active\":true}],\"action\":{\"type\":\"status\",\"status\":true}}}");
        // The purchase route, registered just above, answers with p2 now active and a status
        // action of true, which is what leads to the "Success!" dialog.
        find(main.getWindow().getDecorView(), "Purchase Subscription for $29.99").performClick();
        awaitWithClock(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Success!") != null);
        View success = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Success!");
        // The dialog's texts start out transparent, so the test keeps advancing the clock until
        // the animation brings the alpha to 1.
        awaitWithClock(() -> success.getAlpha() == 1f);
    }

    @Test
    public void activeSubscriptionListsItsReceipts() {
        // With Deluxe active the manage button is available; one receipts route is registered for
        // each of the two receipt types, and the e-mail route is registered for receipt p9 only.
        backend.route("GET car_wash/packages", "{\"data\":{\"packages\":[" + BASIC + "}," + DELUXE + ",\"active\":true}]}}")
                .route("GET car_wash/receipts/wash_code", "{\"data\":{\"type\":\"wash_code\",\"items\":["
                        + "{\"id\":\"w1\",\"header\":\"Code 771204\",\"message\":\"Bay 2\",\"sent_title\":\"Nov 2\"},"
                        + "{\"id\":\"w2\",\"header\":\"Code 559031\",\"message\":\"Bay 5\",\"sent_title\":\"Nov 9\"}]}}")
                .route("GET car_wash/receipts/payment", "{\"data\":{\"type\":\"payment\",\"items\":["
                        + "{\"id\":\"p8\",\"header\":\"Deluxe, November\",\"message\":\"$29.99\",\"sent_title\":\"Nov 1\"},"
                        + "{\"id\":\"p9\",\"header\":\"Deluxe, December\",\"message\":\"$29.99\",\"sent_title\":\"Dec 1\"}]}}")
                .route("POST car_wash/receipts/email/p9", "{}");
        NavigationBaseActivity main = openCarWash();
        awaitShown(main, "Deluxe wash, unlimited");
        // The fragment is looked up by its tag so the test can press buttons on its binding
        // directly.
        CarWashFragment carWash = (CarWashFragment) main.getSupportFragmentManager().findFragmentByTag("carwash_fragment");

        carWash.binding.manageButton.performClick();
        awaitShown(main, "Receipts");
        find(main.getWindow().getDecorView(), "Receipts").performClick();

        awaitShown(main, "Monthly Payments");
        awaitShown(main, "Code 771204");
        awaitShown(main, "Code 559031");

        // a payment's receipt is e-mailed to the address typed, once it is one
        ((com.google.android.material.tabs.TabLayout) main.findViewById(com.GoodtoGo.finder.R.id.tabs)).getTabAt(1).select();
        awaitShown(main, "Deluxe, December");
        // The receipt's text view may not handle taps itself, so tappable climbs to the row that
        // does.
        tappable(find(main.getWindow().getDecorView(), "Deluxe, December")).performClick();
        awaitWithClock(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.GoodtoGo.finder.R.id.etEmail) != null);
        android.app.Dialog send = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) send.findViewById(com.GoodtoGo.finder.R.id.etEmail)).setText("rosa@example");
        send.findViewById(com.GoodtoGo.finder.R.id.btn_signup).performClick();
        assertEquals("Please check the email for any spelling errors.",
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) send.findViewById(com.GoodtoGo.finder.R.id.emailContainer)).getError()));
        ((android.widget.EditText) send.findViewById(com.GoodtoGo.finder.R.id.etEmail)).setText("rosa@example.com");
        send.findViewById(com.GoodtoGo.finder.R.id.btn_signup).performClick();
        awaitWithClock(() -> backend.request("POST car_wash/receipts/email/p9") != null);
        // The body is form-encoded, so the "@" in the address is sent as %40.
        assertTrue(backend.request("POST car_wash/receipts/email/p9").getBody().readUtf8().contains("rosa%40example.com"));
    }

    @Test
    public void scannedCarWashCodeGeneratesAWashCode() throws Exception {
        // with the camera allowed, the scanner starts CameraX (whose frames cannot run here)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // Basic is the active package here, and the generate route returns the code and dates the
        // screen then shows.
        backend.route("GET car_wash/packages", "{\"data\":{\"packages\":[" + BASIC + ",\"active\":true}," + DELUXE + "}]}}")
                .route("POST car_wash/generate", "{\"data\":{\"code\":\"483920\",\"generated_date\":\"Dec 15, 2026\","
                        + "\"expiry_date\":\"Dec 16, 2026\"}}");
        NavigationBaseActivity main = openCarWash();
        awaitShown(main, "Basic wash, unlimited");

        CarWashFragment carWash = (CarWashFragment) main.getSupportFragmentManager().findFragmentByTag("carwash_fragment");
        carWash.binding.shareButton.performClick();
        awaitWithClock(() -> scanner(main) != null);
        // the camera is allowed: its Allow Access prompt is hidden, the scanner's title shows
        awaitShown(main, "Scan the QR Code");
        // this device has no camera: CameraX gives up looking for one, and the scanner stays open
        TestBackend.await(() -> scanner(main).getCameraProvider() != null);
        // The prompt is checked only after the camera provider exists, so the scanner has finished
        // its permission path by then.
        awaitWithClock(() -> !scanner(main).binding.allowAccessButton.isShown());
        // The camera reads the bay's QR code and hands its text to the screen's callback.
        scanner(main).getViewModel().invoke("BAY-7");

        // The generated code and its expiry date come straight from the generate answer.
        awaitShown(main, "483920");
        awaitShown(main, "Dec 16, 2026");
        // Generating a code also sends the device's position as a latitude query parameter.
        assertNotNull(backend.request("POST car_wash/generate").getRequestUrl().queryParameter("latitude"));

        // with a code shown, the share button opens the code's sheet
        carWash.binding.shareButton.performClick();
        // The code's sheet is recognised by its continue button, not by any text.
        awaitWithClock(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.GoodtoGo.finder.R.id.btn_continue) != null);
    }

    @Test
    public void refusedWashCodeShowsTheErrorAndNoCode() {
        // The generate call fails with 500, so no code can be shown.
        backend.route("GET car_wash/packages", "{\"data\":{\"packages\":[" + BASIC + ",\"active\":true}]}}")
                .route("POST car_wash/generate", 500, "{}");
        NavigationBaseActivity main = openCarWash();
        awaitShown(main, "Basic wash, unlimited");
        CarWashFragment carWash = (CarWashFragment) main.getSupportFragmentManager().findFragmentByTag("carwash_fragment");
        carWash.binding.shareButton.performClick();
        awaitWithClock(() -> scanner(main) != null);

        scanner(main).getViewModel().invoke("BAY-7");

        awaitWithClock(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Server Error") != null);
        // The code container stays GONE after the failure, so no code from an earlier attempt is
        // left visible.
        assertEquals(View.GONE, carWash.binding.codeContainer.getVisibility());
    }

    @Test
    public void emptyPackageListShowsNoPackageRows() {
        backend.route("GET car_wash/packages", "{\"data\":{\"packages\":[]}}");

        NavigationBaseActivity main = openCarWash();

        // The list and its adapter are created even when there are no packages, so only the item
        // count shows that no package rows were added.
        awaitWithClock(() -> list(main) != null && list(main).getAdapter() != null);
        // the header and the payment footer only
        assertEquals(2, list(main).getAdapter().getItemCount());
    }

    @Test
    public void packagesErrorOpensNothingAndClosesTheLoader() {
        backend.route("GET car_wash/packages", 500, "{}");

        NavigationBaseActivity main = openCarWash();

        // The packages call has been made and the loading dialog is closed, so the screen is no
        // longer waiting.
        awaitWithClock(() -> backend.request("GET car_wash/packages") != null && !ShadowDialog.getLatestDialog().isShowing());
        // After the failed call the car wash fragment is never added, so a later tap on the tab
        // has to load it again.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("carwash_fragment"));
    }

    @Test
    public void washCodeScreenAndScannerComeBackWhenTheScreenTurns() {
        backend.route("GET car_wash/packages", "{\"data\":{\"packages\":[" + BASIC + ",\"active\":true}]}}");
        ActivityController<NavigationBaseActivity> device = openCarWashDevice();
        awaitShown(device.get(), "Basic wash, unlimited");
        ((CarWashFragment) device.get().getSupportFragmentManager().findFragmentByTag("carwash_fragment")).binding.shareButton.performClick();
        awaitWithClock(() -> scanner(device.get()) != null);

        // recreate destroys the activity and builds a new one from its saved state, as a device
        // rotation does.
        device.recreate();

        NavigationBaseActivity main = device.get();
        // The scanner's title shows again, so the scanner fragment was restored above the
        // wash-code screen.
        awaitShown(main, "Scan the QR Code");
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("carwash_fragment").getView());
    }

    @Test
    public void packageScreenComesBackWhenTheScreenTurns() {
        backend.route("GET car_wash/packages", "{\"data\":{\"packages\":[" + BASIC + "}," + DELUXE + "}]}}");
        ActivityController<NavigationBaseActivity> device = openCarWashDevice();
        awaitShown(device.get(), "Subscribe for $19.99");

        device.recreate();

        awaitWithClock(() -> list(device.get()) != null);
    }

    @Test
    public void manageAndChangeScreensComeBackWhenTheScreenTurns() {
        // Basic is active and Deluxe is not, so "Change Subscription" lists Deluxe as the package
        // to move to.
        backend.route("GET car_wash/packages", "{\"data\":{\"packages\":[" + BASIC + ",\"active\":true}," + DELUXE + "}]}}");
        ActivityController<NavigationBaseActivity> device = openCarWashDevice();
        awaitShown(device.get(), "Basic wash, unlimited");
        ((CarWashFragment) device.get().getSupportFragmentManager().findFragmentByTag("carwash_fragment")).binding.manageButton.performClick();
        awaitShown(device.get(), "Change Subscription");
        find(device.get().getWindow().getDecorView(), "Change Subscription").performClick();
        awaitShown(device.get(), "Subscribe for $29.99");
        find(device.get().getWindow().getDecorView(), "Subscribe for $29.99").performClick();
        awaitShown(device.get(), "Change Subscription for $29.99");

        device.recreate();

        NavigationBaseActivity main = device.get();
        // After the turn, the review fragment must be restored with its view before the back stack
        // is popped.
        awaitWithClock(() -> main.getSupportFragmentManager().findFragmentByTag("carwash_subscription_review_fragment").getView() != null);
        // Two pops leave the review and the package list, which brings back the manage screen that
        // shows "Make a Payment".
        main.getSupportFragmentManager().popBackStackImmediate();
        main.getSupportFragmentManager().popBackStackImmediate();
        awaitShown(main, "Make a Payment");
    }

    /** The receipts screen and its wash-code list come back when the screen turns. */
    @Test
    public void receiptsScreenComesBackWhenTheScreenTurns() {
        // Only the wash-code receipts are routed; this test shows just the first tab.
        backend.route("GET car_wash/packages", "{\"data\":{\"packages\":[" + BASIC + ",\"active\":true}]}}")
                .route("GET car_wash/receipts/wash_code", "{\"data\":{\"type\":\"wash_code\",\"items\":["
                        + "{\"id\":\"w3\",\"header\":\"Code 604118\",\"message\":\"Bay 1\",\"sent_title\":\"Oct 4\"},"
                        + "{\"id\":\"w4\",\"header\":\"Code 382947\",\"message\":\"Bay 3\",\"sent_title\":\"Oct 6\"}]}}");
        ActivityController<NavigationBaseActivity> device = openCarWashDevice();
        awaitShown(device.get(), "Basic wash, unlimited");
        ((CarWashFragment) device.get().getSupportFragmentManager().findFragmentByTag("carwash_fragment")).binding.manageButton.performClick();
        awaitShown(device.get(), "Receipts");
        find(device.get().getWindow().getDecorView(), "Receipts").performClick();
        awaitShown(device.get(), "Monthly Payments");
        awaitShown(device.get(), "Code 604118");

        device.recreate();

        // The wash-code list is checked again after the turn, so the receipts screen was restored
        // with both items.
        awaitShown(device.get(), "Monthly Payments");
        awaitShown(device.get(), "Code 604118");
        awaitShown(device.get(), "Code 382947");
    }

    /** The view itself or its nearest parent that takes taps. */
    private static View tappable(View view) {
        // This assumes that the view, or one of the views above it, has a click listener; the loop
        // has no other way to stop.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static QrScannerFragment scanner(NavigationBaseActivity main) {
        // The first QrScannerFragment among the activity's fragments, or null while none has been
        // added, so the tests can poll it as a wait condition.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof QrScannerFragment) {
                return (QrScannerFragment) f;
            }
        }
        return null;
    }

    private static RecyclerView list(NavigationBaseActivity main) {
        // Null until the car wash fragment and its view both exist, so callers can poll it without
        // checking for null themselves.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("carwash_fragment");
        return f != null && f.getView() != null ? f.getView().findViewById(com.GoodtoGo.finder.R.id.recycler_view) : null;
    }

    private NavigationBaseActivity openCarWash() {
        return openCarWashDevice().get();
    }

    /** The main screen with the car wash tab opened, as a device that can be turned. */
    private ActivityController<NavigationBaseActivity> openCarWashDevice() {
        // setup takes the activity through create, start and resume with the start intent from
        // AppScreens.startApp.
        ActivityController<NavigationBaseActivity> device = Robolectric.buildActivity(NavigationBaseActivity.class, startApp()).setup();
        // The test waits for the home page's title before the click, so the bottom bar holds its
        // items when id 4 is looked up.
        awaitShown(device.get(), "Weekly deals");
        device.get().findViewById(4).performClick();
        return device;
    }
}
