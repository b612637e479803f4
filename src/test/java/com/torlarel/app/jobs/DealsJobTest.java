/*
 * Robolectric tests that drive the home feed's deal rows and the screens they open, against a
 * TestBackend that answers each "METHOD path" key with canned JSON or an error code. setUp starts
 * the backend, prepares the app's start and routes a signed-in start and home page 7 with the
 * compact milk deal. Most tests route their own answers, often a different "GET pages/7", before
 * openMainScreen builds the activity. Each test then taps views found by their text, waits with
 * the AppScreens helpers that advance the clock, and checks both the screen and the bodies the
 * backend recorded through backend.request. finishCalls ends the backend's calls after every test.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitDialogShowing;
import static com.torlarel.app.jobs.AppScreens.awaitShown;
import static com.torlarel.app.jobs.AppScreens.awaitWithClock;
import static com.torlarel.app.jobs.AppScreens.find;
import static com.torlarel.app.jobs.AppScreens.idleWithClock;
import static com.torlarel.app.jobs.AppScreens.openMainScreen;
import static com.torlarel.app.jobs.AppScreens.prepareStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import app.discount.ui.DiscountListFragment;

import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.listItem.DiscountCompactItem;
import com.torlarel.app.listItem.DiscountItem2;
import com.torlarel.app.login.LoginSignUpActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Deals from the home feed: a discount row opens the coupon's details, where the user redeems it
 * (the backend's confirmation, then the redeemed coupon); a compact row opens the offer's details,
 * or saves the offer with its toggle.
 */
@RunWith(RobolectricTestRunner.class)
public class DealsJobTest {
    /**
     * The version-check answer: home page id 7 and two primary tabs, Home (page 7) and Beer & Wine
     * (page 9). The age-gate tests open page 9 by clicking the view with id 3, which matches that
     * tab's unique_sort_id, and cancelledAgeGateReturnsHome then sees the tag "page_fragment_9".
     */
    private static final String VERSION = "{\"data\":{\"app_config\":{\"home_page_id\":7,\"store_navigator_version\":1},"
            + "\"features\":{\"attributes\":{\"top_bar_inbox\":false,\"app_comments\":true,\"store_navigator_map\":false},\"primary\":["
            + "{\"title\":\"Home\",\"route\":\"7\",\"route_type\":\"page\",\"unique_sort_id\":1},"
            + "{\"title\":\"Beer & Wine\",\"route\":\"9\",\"route_type\":\"page\",\"unique_sort_id\":3}]}}}";
    /**
     * The feed's store: its id 3 appears in the redeem body as store_id=3 and in the comments path
     * "stores/3/discounts/d1/comments", and its address "12 Main St" is the text the offer details
     * and the limit dialog are checked for.
     */
    private static final String STORE = "{\"id\":3,\"name\":\"Main St Market\",\"location\":{\"address\":\"12 Main St\"}}";
    /** An unlimited deal, redeemable anywhere (online only), saved through no gated modal. */
    private static final String DEAL = "{\"type\":\"compact_discount\",\"id\":\"d1\",\"discount\":{\"id\":\"d1\","
            + "\"desc\":\"$2 off milk\",\"headline\":\"Dairy\",\"online_only\":1,\"statistics\":{\"max_limit\":0},"
            + "\"settings\":{\"required_gated_modal\":null}}}";
    /** Another compact deal. */
    private static final String BREAD = DEAL.replace("d1", "d3").replace("$2 off milk", "Rye bread");
    /** The same deal as a discount row, whose card opens the coupon's details. */
    private static final String DISCOUNT = DEAL.replace("compact_discount", "discount");
    /**
     * Answer to "GET discount/<id>": the redeem part holds the barcode shown once the coupon is
     * redeemed, and the confirmation part supplies the "Ready to redeem?" dialog's title and its
     * "Redeem now" and "Later" buttons. The same answer is also routed for d2.
     */
    private static final String REDEEM = "{\"data\":{\"redeem\":{\"id\":\"d1\",\"subject\":\"$2 off milk\","
            + "\"barcode\":\"012345678905\",\"barcode_type\":\"upc_a\"},\"confirmation\":{\"subject\":\"Ready to redeem?\","
            + "\"body\":\"Show the coupon at checkout\",\"continue_button\":\"Redeem now\",\"dismiss_button\":\"Later\"}}}";

    /**
     * Replaced in every setUp, so routes and recorded requests belong to one test only.
     */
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
        // route returns the backend, so routes chain. Keys drop the path's leading slash: a
        // modal's action_route "/modals/id_scan/confirm" is answered by "POST
        // modals/id_scan/confirm".
        backend.route("GET app/versionCheckExt", VERSION)
                // a signed-in user: the start signs in again with the stored e-mail
                .route("POST authenticate/checkStatus", "{\"authentication\":{\"user_id\":\"u1\",\"new_user\":false,\"email\":\"sam@example.com\"}}")
                .route("POST authenticate", "{\"data\":{\"user_id\":\"u1\",\"token\":\"t1\"}}")
                .route("GET users/me", "{\"data\":{}}")
                .route("GET users/me/headerExt", "{\"data\":{\"header\":{\"title\":\"Hello Sam\"},\"sub_header\":[]}}")
                .route("GET stores/3/discounts/d1/comments", "{\"comments\":[]}")
                .route("GET pages/7", homePage(DEAL));
    }

    @Test
    public void dealFromTheHomeFeedOpensAndIsRedeemed() {
        // The home page is routed with the DISCOUNT form of the deal, so the feed shows a
        // DiscountItem2 row rather than a compact row.
        backend.route("GET discount/d1", REDEEM).route("POST discounts/redeemDiscount", "{}").route("GET pages/7", homePage(DISCOUNT));
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "$2 off milk");

        // The secondary card opens the coupon's details over the feed; the primary card skips them
        // and goes straight to the confirmation.
        discountRow(main, "$2 off milk").secondaryCard.performClick();
        // details returns null until a secondary fragment exists, so this condition can be polled
        // while the details are still opening.
        awaitWithClock(() -> details(main, "Redeem") != null);
        assertEquals("discount_comment_fragment", main.getSecondaryFragment().getTag());
        details(main, "Redeem").performClick();

        // The dialog's title and buttons come from REDEEM's confirmation part; "Redeem now" is its
        // continue_button.
        Dialog confirmation = awaitDialogShowing("Ready to redeem?");
        find(confirmation.getWindow().getDecorView(), "Redeem now").performClick();

        // The barcode from REDEEM's redeem part appears only after the redemption is confirmed.
        awaitShown(main, "012345678905");
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("redeem_fragment"));
        // The form body is cut at "&latitude", so "discount_id=d1&store_id=3&latitude=..." becomes
        // "discount_id=d1&store_id=3" and only the ids are compared.
        assertEquals("discount_id=d1&store_id=3", backend.request("POST discounts/redeemDiscount").getBody().readUtf8()
                .replaceAll("&latitude.*", ""));

        // Done: the coupon and the deal close on the feed
        find(main.getWindow().getDecorView(), "Done").performClick();
        // Done closes the redeemed coupon and the details together, leaving no secondary fragment.
        awaitWithClock(() -> main.getSecondaryFragment() == null);
    }

    @Test
    public void compactRowOpensTheOfferDetailsWhoseButtonAddsTheOffer() {
        // The save answer has alert false, so no alert text is shown. The feed holds two compact
        // rows, milk (d1) and bread (d3).
        backend.route("POST discounts/saveCompact", "{\"data\":{\"status\":true,\"interactive_disabled\":false,\"alert\":false}}")
                .route("GET loyalty/userCardExt", "{\"data\":{}}")
                .route("GET pages/7", homePage(DEAL + "," + BREAD));
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "$2 off milk");

        // Tapping the row itself, not its toggle, opens the offer details under the tag
        // "offer_details_fragment".
        dealRow(main, "$2 off milk").performClick();
        awaitWithClock(() -> details(main, "Add Offer") != null);
        assertEquals("offer_details_fragment", main.getSecondaryFragment().getTag());
        // The store's address from STORE shows in the offer details.
        assertNotNull(details(main, "12 Main St"));

        details(main, "Add Offer").performClick();
        // the button and the offer's row show it added
        awaitWithClock(() -> details(main, "Offer Added") != null && details(main, "Added") != null);
        // The save is posted as a form body with the deal id and the new status.
        assertEquals("discount_id=d1&status=true", backend.request("POST discounts/saveCompact").getBody().readUtf8());

        // back on the reloaded feed, another row's toggle shows its save
        backend.route("GET pages/7", homePage(DEAL.replace("null", "null,\"interactive_set\":true") + "," + BREAD)
                .replace("Weekly deals", "More deals"));
        // The reloaded feed's title changes from "Weekly deals" to "More deals", so seeing "More
        // deals" shows the reload arrived. In it the milk deal's only "null", its
        // required_gated_modal, becomes null,"interactive_set":true.
        main.onBackPressed();
        awaitShown(main, "More deals");
        // The save route still answers status true, so the bread row's toggle should end on
        // "Added".
        dealRow(main, "Rye bread").toggleButton.performClick();
        awaitWithClock(() -> isShownAs(dealRow(main, "Rye bread"), "Added"));
    }

    @Test
    public void discountRowOpensItsDetailsAndItsRedeemCardRedeems() {
        // A discount row for a second deal, d2, with its own comments route. REDEEM is served for
        // it too, so the confirmation is the same "Ready to redeem?" dialog.
        backend.route("GET pages/7", homePage("{\"type\":\"discount\",\"id\":\"d2\",\"discount\":{\"id\":\"d2\","
                + "\"desc\":\"Free coffee\",\"headline\":\"Breakfast\",\"online_only\":1,\"statistics\":{\"max_limit\":0},"
                + "\"settings\":{\"required_gated_modal\":null}}}"))
                .route("GET stores/3/discounts/d2/comments", "{\"comments\":[]}")
                .route("GET discount/d2", REDEEM);
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Free coffee");

        discountRow(main, "Free coffee").secondaryCard.performClick();
        // The details open as "discount_comment_fragment" and back closes them, which shows the
        // secondary card does not redeem.
        awaitWithClock(() -> main.getSecondaryFragment() != null);
        assertEquals("discount_comment_fragment", main.getSecondaryFragment().getTag());
        main.onBackPressed();
        awaitWithClock(() -> main.getSecondaryFragment() == null);

        // The primary card asks "GET discount/d2" and shows the confirmation without opening the
        // details.
        discountRow(main, "Free coffee").primaryCard.performClick();
        awaitDialogShowing("Ready to redeem?");
        assertNotNull(backend.request("GET discount/d2"));
    }

    @Test
    public void dealWaitingForItsNextUseCountsDownAndAsksBeforeItIsRedeemed() {
        // Epoch seconds one hour ahead, e.g. 1000 s now gives 4600. As statistics.next_use_time it
        // makes the row show a timer and ask before redeeming.
        long nextUse = System.currentTimeMillis() / 1000 + 3600;
        backend.route("GET pages/7", homePage("{\"type\":\"discount\",\"id\":\"d2\",\"discount\":{\"id\":\"d2\","
                + "\"desc\":\"Free coffee\",\"headline\":\"Breakfast\",\"online_only\":1,\"statistics\":{\"max_limit\":0,"
                + "\"next_use_time\":" + nextUse + "},\"settings\":{\"required_gated_modal\":null}}}"))
                .route("GET discount/d2", REDEEM);
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Free coffee");

        DiscountItem2 row = discountRow(main, "Free coffee");
        // The timer is visible on the row's tags view and its text begins "Use in ".
        assertEquals(View.VISIBLE, row.tagsView.timerTextView.getVisibility());
        assertTrue(row.tagsView.timerTextView.getText().toString().startsWith("Use in "));
        row.primaryCard.performClick();

        // The extra question comes before the confirmation; its "Redeem" button leads on to
        // REDEEM's dialog.
        Dialog ask = awaitDialogShowing("Redeem this offer now?");
        find(ask.getWindow().getDecorView(), "Redeem").performClick();
        awaitDialogShowing("Ready to redeem?");
    }

    @Test
    public void dealChangedByAReloadOpensAsChangedOnceItsOldTimerRunsOut() {
        // The deal ends 90 seconds after now, in epoch seconds, and carries the fine print "Any
        // size".
        String coffee = "{\"type\":\"discount\",\"id\":\"d2\",\"discount\":{\"id\":\"d2\",\"desc\":\"Free coffee\","
                + "\"headline\":\"Breakfast\",\"fine_print\":\"Any size\",\"online_only\":1,\"statistics\":{\"max_limit\":0,"
                + "\"end_time\":" + (System.currentTimeMillis() / 1000 + 90) + "},\"settings\":{\"required_gated_modal\":null}}}";
        backend.route("GET pages/7", homePage(coffee)).route("GET stores/3/discounts/d2/comments", "{\"comments\":[]}");
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Free coffee");

        // the user pulls the feed: the deal is now free tea, with no end
        backend.route("GET pages/7", homePage(coffee.replace("Free coffee", "Free tea").replace("Any size", "Any tea")
                .replaceAll(",\"end_time\":\\d+", "")));
        ((DiscountListFragment) main.getPrimaryFragment()).onRefresh();
        // The pull is started by calling onRefresh on the primary fragment, cast to
        // DiscountListFragment. The reloaded deal has new text, the fine print "Any tea" and no
        // end_time, since the regex removes the field with its digits.
        awaitShown(main, "Free tea");
        // Advances 91 seconds, one past the old end_time of now plus 90, so the old deal's timer
        // has run out before the row is opened.
        idleWithClock(91_000);

        // The details must show the reloaded fine print "Any tea", not the first load's "Any
        // size".
        discountRow(main, "Free tea").secondaryCard.performClick();
        awaitWithClock(() -> details(main, "Any tea") != null);
    }

    @Test
    public void gatedDealAsksItsModalFirstAndClosingItUndoesTheSave() {
        // The required_gated_modal key is replaced by comments_enabled, so settings lack it. The
        // save then shows the modal answered by "GET modal/bybe_check", whose subject and dismiss
        // label the test uses.
        backend.route("GET pages/7", homePage(DEAL.replace("\"required_gated_modal\":null", "\"comments_enabled\":true")))
                .route("GET modal/bybe_check", "{\"data\":{\"subject\":\"Verify your age\",\"background_color\":\"#FFFFFF\",\"action_button\":\"Verify\",\"dismiss_button\":\"Not now\"}}");
        NavigationBaseActivity main = tapSaveOnTheMilkDeal();
        awaitShown(main, "Verify your age");
        // "Not now" is the modal's dismiss_button.
        find(main.getWindow().getDecorView(), "Not now").performClick();

        // the modal leaves, and the row is back to Add
        awaitWithClock(() -> main.getSupportFragmentManager().findFragmentByTag("modal_fragmnet") == null);
        // Closing the modal turns the row back to "Add".
        awaitWithClock(() -> isShownAs(dealRow(main, "$2 off milk"), "Add"));
        // No save reached the backend, since the modal was dismissed rather than submitted.
        assertNull(backend.request("POST discounts/saveCompact"));
    }

    @Test
    public void gatedDealIsSavedOnceItsModalIsSubmitted() {
        // The deal names the "id_scan" modal. That modal's action_route is answered with a route
        // back to deal d1, and the save is answered with status true.
        backend.route("GET pages/7", homePage(DEAL.replace("\"required_gated_modal\":null", "\"required_gated_modal\":\"id_scan\"")))
                .route("GET modal/id_scan", "{\"data\":{\"id\":\"m4\",\"subject\":\"Show your ID\",\"background_color\":\"#FFFFFF\","
                        + "\"action_button\":\"I'm over 21\",\"action_route\":\"/modals/id_scan/confirm\",\"dismiss_button\":\"Skip\"}}")
                .route("POST modals/id_scan/confirm", "{\"data\":{\"route\":\"d1\",\"route_type\":\"discount\"}}")
                .route("POST discounts/saveCompact", "{\"data\":{\"status\":true,\"interactive_disabled\":false}}");
        NavigationBaseActivity main = tapSaveOnTheMilkDeal();
        awaitShown(main, "Show your ID");
        find(main.getWindow().getDecorView(), "I'm over 21").performClick();

        // The save is posted only after the modal's confirm route has answered.
        awaitWithClock(() -> backend.request("POST discounts/saveCompact") != null);
        // The confirm body holds only the modal's own id, "m4".
        assertEquals("{\"id\":\"m4\"}", backend.request("POST modals/id_scan/confirm").getBody().readUtf8());
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the modal shows both of its option boxes
    public void gatedDealsModalSendsThePickOfEachOfItsOptionBoxes() {
        // Templates for a single-choice radio option box and for one unselected option in it. The
        // modal's fields are two boxes: oat, whole and skim milk, then pint and quart.
        String box = "{\"type\":\"option_box\",\"content\":{\"option_type\":\"radio\",\"multiselect\":false,\"options\":[%s]}}";
        String option = "{\"id\":\"%s\",\"subject\":\"%s\",\"selected\":false}";
        backend.route("GET pages/7", homePage(DEAL.replace("\"required_gated_modal\":null", "\"required_gated_modal\":\"pick_milk\"")))
                .route("GET modal/pick_milk", "{\"data\":{\"id\":\"m5\",\"subject\":\"Pick your milk\",\"background_color\":\"#FFFFFF\","
                        + "\"action_button\":\"Save my pick\",\"action_route\":\"/modals/pick_milk/confirm\",\"fields\":["
                        + String.format(box, String.format(option, "oat", "Oat milk") + "," + String.format(option, "whole", "Whole milk")
                                + "," + String.format(option, "skim", "Skim milk")) + ","
                        + String.format(box, String.format(option, "pint", "A pint") + "," + String.format(option, "quart", "A quart")) + "]}}")
                .route("POST modals/pick_milk/confirm", "{\"data\":{\"route\":\"d1\",\"route_type\":\"discount\"}}")
                .route("POST discounts/saveCompact", "{\"data\":{\"status\":true,\"interactive_disabled\":false}}");
        // The deal names the "pick_milk" modal, which is fetched from "GET modal/pick_milk" when
        // the save is tapped.
        NavigationBaseActivity main = tapSaveOnTheMilkDeal();
        awaitShown(main, "Pick your milk");

        // the first box's third option, then an option of the second box, which has two
        AppScreens.row(main, "Skim milk").performClick();
        // 100 ms of idle time lets the first pick settle before the second box is tapped.
        idleWithClock(100);
        AppScreens.row(main, "A quart").performClick();
        idleWithClock(100);
        find(main.getWindow().getDecorView(), "Save my pick").performClick();

        awaitWithClock(() -> backend.request("POST modals/pick_milk/confirm") != null);
        String sent = backend.request("POST modals/pick_milk/confirm").getBody().readUtf8();
        // Each picked option is sent under its id with the string "true". The body is passed as
        // the assertion's message, so a failure prints what was sent.
        assertTrue(sent, sent.contains("\"skim\":\"true\"") && sent.contains("\"quart\":\"true\""));
    }

    @Test
    @Config(qualifiers = "h800dp") // a phone's height: the deal's header leaves the comments room
    public void commentIsPostedAndOwnCommentDeleted() {
        // Epoch seconds. The two comments are dated 7200 s (two hours) and 600 s (ten minutes)
        // before now; comment 81 is the one this test deletes through "DELETE comments/81".
        long now = System.currentTimeMillis() / 1000;
        backend.route("GET stores/3/discounts/d1/comments", "{\"comments\":["
                        + "{\"id\":81,\"user\":{\"id\":0,\"name\":\"Me\"},\"votes\":2,\"comment\":\"Still on at Elm St\",\"created\":" + (now - 7200) + "},"
                        + "{\"id\":82,\"user\":{\"id\":57,\"name\":\"Dana\"},\"votes\":0,\"comment\":\"Sold out by noon\",\"created\":" + (now - 600) + "}]}")
                .route("POST users/me/createDiscountComment", "{\"data\":{}}")
                .route("DELETE comments/81", "{}")
                .route("GET discount/d1", REDEEM)
                .route("GET pages/7", homePage(DISCOUNT.replace("\"required_gated_modal\":null", "\"required_gated_modal\":null,\"comments_enabled\":true")));
        // The feed holds the DISCOUNT form with comments_enabled true, so the details show the
        // deal's comments.
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "$2 off milk");
        discountRow(main, "$2 off milk").secondaryCard.performClick();
        awaitShown(main, "Sold out by noon");

        // the own comment leaves the list once the backend has deleted it
        View own = find(main.getWindow().getDecorView(), "Still on at Elm St");
        // Climbs from the text's view to the comment row that holds it. The loop stops only on a
        // CommentItem, so text outside such a row ends in an exception, not null.
        while (!(own instanceof com.torlarel.app.listItem.CommentItem)) {
            own = (View) own.getParent();
        }
        ((com.torlarel.app.listItem.CommentItem) own).deleteContainer.performClick();
        // The confirmation dialog's title and its button both read "Delete Comment".
        Dialog confirm = awaitDialogShowing("Delete Comment");
        find(confirm.getWindow().getDecorView(), "Delete Comment").performClick();
        awaitWithClock(() -> backend.request("DELETE comments/81") != null);
        // The own comment leaves the list only after the DELETE was sent, while the other comment
        // stays.
        awaitWithClock(() -> find(main.getWindow().getDecorView(), "Still on at Elm St") == null);
        awaitShown(main, "Sold out by noon");

        // an empty comment is refused; a written one is posted
        find(main.getWindow().getDecorView(), "Add a comment").performClick();
        // "Add a comment" opens the form under the tag "submit_comment_fragment"; its views are
        // reached through that fragment's view.
        awaitWithClock(() -> "submit_comment_fragment".equals(main.getSecondaryFragment().getTag()));
        View screen = main.getSecondaryFragment().getView();
        screen.findViewById(com.GoodtoGo.finder.R.id.btn_submit).performClick();
        // String.valueOf turns the absence of any toast into "null", so the wait keeps failing
        // until the refusal toast appears.
        awaitWithClock(() -> "Please insert comment".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        ((android.widget.EditText) screen.findViewById(com.GoodtoGo.finder.R.id.etComment)).setText("Got two, thanks");
        screen.findViewById(com.GoodtoGo.finder.R.id.btn_submit).performClick();
        awaitWithClock(() -> backend.request("POST users/me/createDiscountComment") != null);
        // The comment is sent URL-encoded: "Got two, thanks" is written with %20 for each space
        // and %2C for the comma, as "Got%20two%2C%20thanks".
        assertTrue(backend.request("POST users/me/createDiscountComment").getBody().readUtf8().contains("Got%20two%2C%20thanks"));
    }

    @Test
    public void validBirthdayPassesTheAgeGate() {
        // The age_gate texts are placed at the front of the version answer's data object by
        // replacing its opening. Page 9 is gated by its age_gate preview and holds the milk deal.
        backend.route("GET app/versionCheckExt", VERSION.replace("{\"data\":{", "{\"data\":{\"age_gate\":{\"prompt_header\":\"Are you 21?\","
                        + "\"prompt_submit\":\"Enter\",\"success_header\":\"Welcome in\",\"success_submit\":\"Shop now\"},"))
                .route("GET pages/9", "{\"data\":{\"layout\":{},\"settings\":{},\"store\":" + STORE + ","
                        + "\"preview\":{\"type\":\"age_gate\",\"age_gate\":true},\"items\":[" + DEAL + "]}}")
                .route("POST specials/age_gate", "{\"data\":{\"status\":true}}");
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "$2 off milk");
        // Id 3 is the Beer & Wine tab's unique_sort_id from VERSION, so this opens page 9 and its
        // gate dialog.
        main.findViewById(3).performClick();
        Dialog gate = awaitDialogShowing("Are you 21?");

        ((android.widget.TextView) gate.findViewById(com.GoodtoGo.finder.R.id.month)).setText("7");
        ((android.widget.TextView) gate.findViewById(com.GoodtoGo.finder.R.id.day)).setText("14");
        ((android.widget.TextView) gate.findViewById(com.GoodtoGo.finder.R.id.year)).setText("1988");
        // "Enter" is the prompt_submit label from the age_gate config.
        find(gate.getWindow().getDecorView(), "Enter").performClick();

        // The form posts the birthday joined with dashes, month, day, year: 7, 14 and 1988 give
        // "birthday=7-14-1988".
        awaitWithClock(() -> backend.request("POST specials/age_gate") != null);
        // the date goes out in the order of the fields, month first
        assertTrue(backend.request("POST specials/age_gate").getBody().readUtf8().contains("birthday=7-14-1988"));
        // the answer shows on the dialog, whose button then lets the user in
        awaitWithClock(() -> find(gate.getWindow().getDecorView(), "Welcome in") != null
                && find(gate.getWindow().getDecorView(), "Welcome in").isShown());
        // "Shop now" is the success_submit label; pressing it closes the gate dialog.
        find(gate.getWindow().getDecorView(), "Shop now").performClick();
        awaitWithClock(() -> !gate.isShowing());
    }

    @Test
    public void dealIsSavedWithItsToggle() {
        // This save answer has alert true, so its alert_copy is shown, and the loyalty card is
        // fetched, which the test then checks.
        backend.route("POST discounts/saveCompact", "{\"data\":{\"status\":true,\"interactive_disabled\":false,\"alert\":true,"
                + "\"alert_copy\":\"Saved to your card\",\"alert_button\":\"View\"}}")
                .route("GET loyalty/userCardExt", "{\"data\":{}}");
        NavigationBaseActivity main = tapSaveOnTheMilkDeal();

        // The alert text comes from alert_copy in the save answer.
        awaitShown(main, "Saved to your card");
        awaitWithClock(() -> isShownAs(dealRow(main, "$2 off milk"), "Added"));
        assertNotNull(backend.request("GET loyalty/userCardExt"));
        assertEquals("discount_id=d1&status=true", backend.request("POST discounts/saveCompact").getBody().readUtf8());

        // removed on its screen, the offer's row on the reloaded feed reads Add
        backend.route("POST discounts/saveCompact", "{\"data\":{\"status\":false,\"interactive_disabled\":false,\"alert\":false}}")
                .route("GET pages/7", homePage(DEAL).replace("Weekly deals", "More deals"));
        // The saved offer opens with "Offer Added" on its button, and tapping it posts a save
        // answered with status false, which turns the button back to "Add Offer".
        dealRow(main, "$2 off milk").performClick();
        awaitWithClock(() -> details(main, "Offer Added") != null);
        details(main, "Offer Added").performClick();
        awaitWithClock(() -> details(main, "Add Offer") != null);
        // The feed reloads with the title "More deals", and the row's toggle reads "Add" there.
        main.onBackPressed();
        awaitShown(main, "More deals");
        assertTrue(isShownAs(dealRow(main, "$2 off milk"), "Add"));
    }

    @Test
    public void failedSaveTurnsTheToggleBack() {
        // route with a status code makes the save answer HTTP 500.
        backend.route("POST discounts/saveCompact", 500, "{}");
        NavigationBaseActivity main = tapSaveOnTheMilkDeal();

        awaitWithClock(() -> backend.request("POST discounts/saveCompact") != null);
        // After the failed save, the toggle is visible again with "Add".
        awaitWithClock(() -> isShownAs(dealRow(main, "$2 off milk"), "Add"));
    }

    @Test
    public void redeemStopsOnAnErrorAnswerOrWhenPutOff() {
        // The first "GET discount/d1" answers HTTP 500, so no confirmation may appear.
        backend.route("GET discount/d1", 500, "{}").route("GET pages/7", homePage(DISCOUNT));
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "$2 off milk");
        discountRow(main, "$2 off milk").secondaryCard.performClick();
        awaitWithClock(() -> details(main, "Redeem") != null);

        details(main, "Redeem").performClick();
        awaitWithClock(() -> backend.request("GET discount/d1") != null);
        // 500 ms of idle time, after which the latest dialog must not be the confirmation.
        idleWithClock(500);
        assertNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Ready to redeem?"));

        // an error answer closes the loader (cancelling it again changes nothing); then the deal
        // answers, and the user puts the redeem off
        ShadowDialog.getLatestDialog().cancel();
        // Re-routing the key makes the next tap on "Redeem" receive REDEEM and its confirmation.
        backend.route("GET discount/d1", REDEEM);
        details(main, "Redeem").performClick();
        Dialog confirmation = awaitDialogShowing("Ready to redeem?");
        // "Later" is the confirmation's dismiss_button, so the redeem is put off.
        find(confirmation.getWindow().getDecorView(), "Later").performClick();
        idleWithClock(500);

        // Neither the redeem post nor the redeem fragment may exist after the redeem was put off.
        assertNull(backend.request("POST discounts/redeemDiscount"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("redeem_fragment"));
    }

    @Test
    public void newUserIsAskedToSignUpInsteadOfRedeeming() {
        // A check-status answer with new_user true, so the details offer "Sign up to redeem"
        // instead of "Redeem".
        backend.route("POST authenticate/checkStatus", "{\"authentication\":{\"user_id\":\"u1\",\"auth_token\":\"t1\",\"new_user\":true}}")
                .route("GET pages/7", homePage(DISCOUNT));
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "$2 off milk");
        discountRow(main, "$2 off milk").secondaryCard.performClick();
        awaitWithClock(() -> details(main, "Sign up to redeem") != null);

        details(main, "Sign up to redeem").performClick();

        // The tap starts LoginSignUpActivity and fetches no redeem answer.
        assertEquals(LoginSignUpActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(backend.request("GET discount/d1"));
    }

    @Test
    public void limitedDealAsksBeforeItIsRedeemed() {
        // A deal limited to 3 uses and already used once, which makes the redeem ask first.
        backend.route("GET pages/7", homePage(DISCOUNT.replace("\"max_limit\":0", "\"max_limit\":3,\"times_used\":1")))
                .route("GET discount/d1", REDEEM);
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "$2 off milk");
        discountRow(main, "$2 off milk").secondaryCard.performClick();
        awaitWithClock(() -> details(main, "Redeem") != null);

        details(main, "Redeem").performClick();

        // The limit question names the store's address from STORE before its "Redeem" button leads
        // on.
        Dialog ask = awaitDialogShowing("This offer can be redeemed a limited number of times. Redeem it now?");
        assertNotNull(find(ask.getWindow().getDecorView(), "12 Main St"));
        find(ask.getWindow().getDecorView(), "Redeem").performClick();
        awaitDialogShowing("Ready to redeem?");
    }

    @Test
    public void specialPreviewOfThePageLeadsToItsDeal() {
        // The page's preview is a "specials" dialog whose entry routes to discount d1.
        backend.route("GET pages/7", "{\"data\":{\"layout\":{},\"settings\":{},\"store\":" + STORE + ",\"preview\":{"
                + "\"type\":\"specials\",\"specials\":[{\"id\":\"s1\",\"title\":\"Today only\",\"body\":\"$2 off milk\","
                + "\"route\":\"d1\",\"route_type\":\"discount\"}]},\"items\":[" + DEAL + "]}}")
                .route("GET discount/d1", REDEEM);
        // No further tap: the preview dialog appears as the main screen opens.
        openMainScreen();

        Dialog special = awaitDialogShowing("Today only");
        // "OK" follows the special's route to d1 and shows its confirmation from REDEEM.
        find(special.getWindow().getDecorView(), "OK").performClick();

        awaitDialogShowing("Ready to redeem?");
    }

    @Test
    public void cancelledAgeGateReturnsHome() {
        // Page 9 is gated again, but VERSION carries no age_gate texts here; the test waits for a
        // dialog showing "Cancel".
        backend.route("GET pages/9", "{\"data\":{\"layout\":{},\"settings\":{},\"store\":" + STORE + ","
                + "\"preview\":{\"type\":\"age_gate\",\"age_gate\":true},\"items\":[" + DEAL + "]}}");
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "$2 off milk");

        main.findViewById(3).performClick();
        Dialog gate = awaitDialogShowing("Cancel");
        find(gate.getWindow().getDecorView(), "Cancel").performClick();

        // Cancelling returns the primary fragment to "discount_main_fragment" with the home feed.
        awaitWithClock(() -> "discount_main_fragment".equals(main.getPrimaryFragment().getTag()));
        awaitShown(main, "$2 off milk");
        // the bar follows to Home, so the gated page's item opens it again
        main.findViewById(3).performClick();
        // The second tap on id 3 opens page 9 again, under the tag "page_fragment_9".
        awaitWithClock(() -> "page_fragment_9".equals(main.getPrimaryFragment().getTag()));
    }

    @Test
    public void feedFormPostsItsActionAndShowsTheAnswerOrRetry() {
        // A feed form whose submit button posts its dataToSend to its action_route, answered by
        // "POST contest/enter" with a toast text.
        backend.route("GET pages/7", homePage(DEAL + ",{\"type\":\"modal_items\",\"id\":\"f1\",\"element\":{"
                + "\"dataToSend\":{\"contest\":\"c9\"},\"items\":[{\"type\":\"button\",\"label\":\"Enter the draw\","
                + "\"action\":\"submit\",\"action_route\":\"/contest/enter\"}]}}"))
                .route("POST contest/enter", "{\"data\":{\"toast_text\":\"You're entered!\"}}");
        NavigationBaseActivity main = openMainScreen();
        // The button's label is rendered on the feed; the test clicks that label's grandparent
        // view.
        awaitShown(main, "Enter the draw");

        ((View) find(main.getWindow().getDecorView(), "Enter the draw").getParent().getParent()).performClick();

        // The answer's toast_text is shown on the screen.
        awaitShown(main, "You're entered!");
        // The post body is exactly the form's dataToSend object.
        assertEquals("{\"contest\":\"c9\"}", backend.request("POST contest/enter").getBody().readUtf8());

        // a failed post offers the page's retry
        backend.route("POST contest/enter", 500, "{}");
        ((View) find(main.getWindow().getDecorView(), "Enter the draw").getParent().getParent()).performClick();
        // After the HTTP 500, the page's retry dialog appears.
        awaitDialogShowing("We hit a snag!");
    }

    @Test
    public void feedFormHidesThePasswordTypedInIt() {
        // A form with a single text input whose input_type is "password".
        backend.route("GET pages/7", homePage("{\"type\":\"modal_items\",\"id\":\"f2\",\"element\":{\"items\":["
                + "{\"type\":\"input_text\",\"input_type\":\"password\",\"placeholder\":\"Card PIN\"}]}}"));
        NavigationBaseActivity main = openMainScreen();
        awaitWithClock(() -> main.findViewById(com.GoodtoGo.finder.R.id.inputField) != null);

        android.widget.EditText pin = main.findViewById(com.GoodtoGo.finder.R.id.inputField);
        pin.setText("4321");

        // The typed PIN is shown through a PasswordTransformationMethod.
        assertTrue(pin.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
    }

    @Test
    public void gatedDealsModalKeepsItsSelectedSwitchOnWhenTappedAgain() {
        // A single-choice toggle box with "oat" already selected and "skim" not.
        backend.route("GET pages/7", homePage(DEAL.replace("\"required_gated_modal\":null", "\"required_gated_modal\":\"pick_milk\"")))
                .route("GET modal/pick_milk", "{\"data\":{\"id\":\"m5\",\"subject\":\"Pick your milk\",\"background_color\":\"#FFFFFF\","
                        + "\"action_button\":\"Save my pick\",\"action_route\":\"/modals/pick_milk/confirm\",\"fields\":[{\"type\":\"option_box\","
                        + "\"content\":{\"option_type\":\"toggle\",\"multiselect\":false,\"options\":["
                        + "{\"id\":\"oat\",\"subject\":\"Oat milk\",\"selected\":true},{\"id\":\"skim\",\"subject\":\"Skim milk\",\"selected\":false}]}}]}}")
                .route("POST modals/pick_milk/confirm", "{\"data\":{\"route\":\"d1\",\"route_type\":\"discount\"}}")
                .route("POST discounts/saveCompact", "{\"data\":{\"status\":true,\"interactive_disabled\":false}}");
        NavigationBaseActivity main = tapSaveOnTheMilkDeal();
        awaitShown(main, "Oat milk");

        // the picked option's switch is tapped again, then the pick is saved
        android.widget.CompoundButton oat = AppScreens.row(main, "Oat milk").findViewById(com.GoodtoGo.finder.R.id.toggleButton);
        // Tapping the switch that is already on is the case under test.
        oat.performClick();
        idleWithClock(100);
        // 100 ms of idle time above lets the tap settle before the pick is saved.
        find(main.getWindow().getDecorView(), "Save my pick").performClick();

        // the option stays picked, on the screen as in what is sent
        assertTrue(oat.isChecked());
        // The pick still sends "oat" as "true" after that second tap.
        awaitWithClock(() -> backend.request("POST modals/pick_milk/confirm") != null);
        String sent = backend.request("POST modals/pick_milk/confirm").getBody().readUtf8();
        assertTrue(sent, sent.contains("\"oat\":\"true\""));
    }

    /**
     * Builds page 7's answer: the store, a title row "Weekly deals", then the given items, which
     * callers join with commas. Reload tests replace "Weekly deals" so the new title proves the
     * reload.
     */
    private static String homePage(String item) {
        return "{\"data\":{\"layout\":{},\"settings\":{},\"store\":" + STORE + ",\"items\":["
                + "{\"type\":\"title\",\"element\":{\"left\":\"Weekly deals\"}}," + item + "]}}";
    }

    /** The deal row of the feed that shows the text. */
    /** The main screen, once it shows the milk deal, with that deal's save button tapped. */
    private static NavigationBaseActivity tapSaveOnTheMilkDeal() {
        // Uses whatever "GET pages/7" is routed at the time, setUp's milk deal unless the test
        // replaced it.
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "$2 off milk");
        dealRow(main, "$2 off milk").toggleButton.performClick();
        return main;
    }

    /**
     * Climbs from the first view showing the text to its nearest DiscountCompactItem ancestor;
     * like the comment loop, it has no stop other than finding one.
     */
    private static DiscountCompactItem dealRow(NavigationBaseActivity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view instanceof DiscountCompactItem)) {
            view = (View) view.getParent();
        }
        return (DiscountCompactItem) view;
    }

    /** The view of the screen over the feed (a deal's details) whose text is text, or null. */
    private static View details(NavigationBaseActivity activity, String text) {
        // Null while no secondary fragment is open, so waits can poll it before the details exist.
        return activity.getSecondaryFragment() == null ? null : find(activity.getSecondaryFragment().getView(), text);
    }

    /** Whether the row's toggle is back (shown, no longer waiting) with the label. */
    private static boolean isShownAs(DiscountCompactItem row, String label) {
        // contentEquals compares the label with the button's CharSequence text.
        return row.toggleButton.getVisibility() == View.VISIBLE && label.contentEquals(row.toggleButton.getText());
    }

    /** The discount row of the feed that shows the text. */
    private static DiscountItem2 discountRow(NavigationBaseActivity activity, String text) {
        // The same climb as dealRow, ending on the DiscountItem2 that holds the text.
        View view = find(activity.getWindow().getDecorView(), text);
        while (!(view instanceof DiscountItem2)) {
            view = (View) view.getParent();
        }
        return (DiscountItem2) view;
    }
}
