/*
 * Tests the support form and the settings rows against a backend from MenuJobTest.startBackend.
 * Its version answer gets three feedback texts spliced in before "setting_title". openSupportForm
 * reaches the "Store Issue" form through tab 2 and the Help Desk row, and openSettings opens tab
 * 4. The form tests fill four fields and press Continue, then check the checkEmail query, the
 * supportTicket body and the success texts. The sign-out tests confirm the sheet, then check
 * clearCache, the next activity, and the auth_token and new-user state in PrefsStore. A test that
 * needs other answers routes them before it opens a screen; the default user, as the asserts show,
 * holds token "t1".
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitShown;
import static com.torlarel.app.jobs.AppScreens.awaitWithClock;
import static com.torlarel.app.jobs.AppScreens.find;
import static com.torlarel.app.jobs.AppScreens.idleWithClock;
import static com.torlarel.app.jobs.AppScreens.openMainScreen;
import static com.torlarel.app.jobs.AppScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.GoodtoGo.finder.R;
import com.google.android.material.textfield.TextInputLayout;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.SplashActivity;

import app.dialogs.PrefsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The support screen: a feedback category's form sends a support request; the settings tab's
 * sign-out row signs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportJobTest {
    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        // The splice puts feedback_title, feedback_copy and feedback_button just before
        // "setting_title", so that key has to stay in MenuJobTest.VERSION. "We will get back to
        // you." and "Done" then show on the success screen.
        backend = MenuJobTest.startBackend(MenuJobTest.VERSION.replace("\"setting_title\"",
                "\"feedback_title\":\"Thanks!\",\"feedback_copy\":\"We will get back to you.\",\"feedback_button\":\"Done\",\"setting_title\""));
    }

    /** The support form of the "Store Issue" category, opened from the menu's support row. */
    private static NavigationBaseActivity openSupportForm() {
        // Each step waits for what the previous one shows. The form's btnContinue exists only once
        // the category tap has built the form, so its appearance is the last wait.
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(2).performClick();
        awaitShown(main, "Help Desk");
        row(main, "Help Desk").performClick();
        awaitShown(main, "Store Issue");
        find(main.getWindow().getDecorView(), "Store Issue").performClick();
        awaitWithClock(() -> main.findViewById(R.id.btnContinue) != null);
        return main;
    }

    /** The settings tab of the main screen, once it shows text. */
    private static NavigationBaseActivity openSettings(String text) {
        // Waits for the given text rather than a fixed one, so each test waits for the row it will
        // use. "Sign Out" is shown only to a signed-in user.
        NavigationBaseActivity main = openMainScreen();
        awaitShown(main, "Weekly deals");
        main.findViewById(4).performClick();
        awaitShown(main, text);
        return main;
    }

    /**
     * Sets email, issue and message from the arguments and always puts "12 Main St" in the store
     * address. Setting the text directly skips any dropdown picking for the issue.
     */
    private static void fill(NavigationBaseActivity main, String email, String issue, String message) {
        ((TextView) main.findViewById(R.id.edt_email)).setText(email);
        ((TextView) main.findViewById(R.id.storeAddress)).setText("12 Main St");
        ((TextView) main.findViewById(R.id.edt_issue_dropdown)).setText(issue);
        ((TextView) main.findViewById(R.id.edt_message)).setText(message);
    }

    @Test
    public void supportFormSendsTheRequest() {
        // status true accepts the address, so the form goes on to post the ticket.
        backend.route("GET utility/checkEmail", "{\"data\":{\"status\":true}}")
                .route("POST users/me/supportTicket", "{}");
        NavigationBaseActivity main = openSupportForm();
        assertNotNull(find(main.getWindow().getDecorView(), "App Crash or Glitch"));

        fill(main, "sam@example.com", "Price", "The shelf price was wrong");
        main.findViewById(R.id.btnContinue).performClick();

        awaitShown(main, "We will get back to you.");
        // The typed address is sent as the email query parameter of the check.
        assertEquals("sam@example.com", backend.request("GET utility/checkEmail").getRequestUrl().queryParameter("email"));
        // A form-encoded body with %20 for spaces and %40 for @. Fields come in this order:
        // subject (the category), message, reason (the issue), email, store_address. Any change in
        // order fails this exact compare.
        assertEquals("subject=Store%20Issue&message=The%20shelf%20price%20was%20wrong&reason=Price"
                        + "&email=sam%40example.com&store_address=12%20Main%20St",
                backend.request("POST users/me/supportTicket").getBody().readUtf8());

        // Done goes back to the start: after 500 ms on the clock, the primary fragment is
        // "discount_main_fragment" and no secondary fragment is left.
        find(main.getWindow().getDecorView(), "Done").performClick();
        idleWithClock(500);
        assertEquals("discount_main_fragment", main.getPrimaryFragment().getTag());
        assertNull(main.getSecondaryFragment());
    }

    @Test
    public void supportFormOfAUserWithoutEmailEndsOnTextsOfItsOwn() {
        // a phone sign-in without an e-mail: the success screen gets none of the config's texts
        backend.route("GET users/me", "{\"data\":{\"id\":42}}")
                .route("GET utility/checkEmail", "{\"data\":{\"status\":true}}")
                .route("POST users/me/supportTicket", "{}");
        NavigationBaseActivity main = openSupportForm();
        fill(main, "sam@example.com", "Price", "Hello");
        main.findViewById(R.id.btnContinue).performClick();

        // These texts come from the app and not from the spliced config, since the user answer
        // here holds only an id.
        awaitShown(main, "Your message has been sent to our team.");
        assertNotNull(find(main.getWindow().getDecorView(), "Thank you"));
        assertNotNull(find(main.getWindow().getDecorView(), "Done"));
    }

    @Test
    public void supportFormSendsNothingUntilItsFieldsAndTheEmailPass() {
        backend.route("GET utility/checkEmail", "{\"data\":{\"status\":false}}");
        NavigationBaseActivity main = openSupportForm();

        // All fields empty: each of the three containers shows "Field cannot be empty", and the
        // check is never asked, so checkEmail stays unrecorded.
        main.findViewById(R.id.btnContinue).performClick();
        idleWithClock(200);
        assertEquals("Field cannot be empty", ((TextInputLayout) main.findViewById(R.id.edt_email_container)).getError());
        assertEquals("Field cannot be empty", ((TextInputLayout) main.findViewById(R.id.edt_issue_container)).getError());
        assertEquals("Field cannot be empty", ((TextInputLayout) main.findViewById(R.id.edt_msg_container)).getError());
        assertNull(backend.request("GET utility/checkEmail"));

        // "sam@" fails the local format check: the error is asserted with no wait, and still no
        // request goes out.
        fill(main, "sam@", "Price", "Hello");
        main.findViewById(R.id.btnContinue).performClick();
        assertEquals("Please provide a valid email address.", ((TextInputLayout) main.findViewById(R.id.edt_email_container)).getError());
        assertNull(backend.request("GET utility/checkEmail"));

        // the backend turns the address down
        fill(main, "sam@example.com", "Price", "Hello");
        ((TextInputLayout) main.findViewById(R.id.edt_email_container)).setError(null);
        // The error was cleared on the line above, so the wait below ends only when the backend's
        // status false sets the error again.
        main.findViewById(R.id.btnContinue).performClick();
        awaitWithClock(() -> ((TextInputLayout) main.findViewById(R.id.edt_email_container)).getError() != null);
        assertEquals("Please provide a valid email address.", ((TextInputLayout) main.findViewById(R.id.edt_email_container)).getError());
        assertNull(backend.request("POST users/me/supportTicket"));
        // After the rejection no ticket is posted, and Continue stays clickable so the user can
        // send again.
        assertTrue(main.findViewById(R.id.btnContinue).isClickable());
    }

    @Test
    public void signOutClearsTheUserAndStartsAgain() {
        // logout true is the answer that lets the sign-out go through.
        backend.route("POST utility/clearCache", "{\"data\":{\"actions\":{\"logout\":true}}}");
        NavigationBaseActivity main = openSettings("Sign Out");

        find(main.getWindow().getDecorView(), "Sign Out").performClick();
        // 200 ms on the clock lets the sheet show; it is then taken as the latest dialog, and the
        // wait checks its text.
        idleWithClock(200);
        // the confirmation sheet
        Dialog sheet = ShadowDialog.getLatestDialog();
        awaitWithClock(() -> find(sheet.getWindow().getDecorView(), "Sign out of the app?") != null);
        // The sheet's view with id login is the confirm button.
        sheet.findViewById(R.id.login).performClick();

        // Finishing the main screen shows the app left it. Only the prefix of the clearCache body
        // is compared, because the uuid after it changes between runs.
        awaitWithClock(main::isFinishing);
        assertTrue(backend.request("POST utility/clearCache").getBody().readUtf8().startsWith("email=sam%40example.com&uuid="));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // After sign-out, auth_token is gone from the prefs and the user counts as new again.
        assertNull(PrefsStore.prefs.getString("auth_token", null));
        assertTrue(PrefsStore.isNewUser());
    }

    @Test
    public void signOutThatTheBackendDeclinesKeepsTheUser() {
        // logout false: the app keeps the screen open and token "t1" stays saved.
        backend.route("POST utility/clearCache", "{\"data\":{\"actions\":{\"logout\":false}}}");
        NavigationBaseActivity main = openSettings("Sign Out");
        find(main.getWindow().getDecorView(), "Sign Out").performClick();
        idleWithClock(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.login).performClick();

        // TestBackend.await waits in real time for the request. Then 500 ms on the clock lets the
        // app handle the answer before the asserts.
        TestBackend.await(() -> backend.request("POST utility/clearCache") != null);
        idleWithClock(500);

        assertFalse(main.isFinishing());
        assertEquals("t1", PrefsStore.prefs.getString("auth_token", null));
    }

    @Test
    public void signOutThatTheBackendFailsClosesTheLoaderAndKeepsTheUser() {
        backend.route("POST utility/clearCache", 500, "{}");
        NavigationBaseActivity main = openSettings("Sign Out");
        find(main.getWindow().getDecorView(), "Sign Out").performClick();
        idleWithClock(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.login).performClick();
        // The latest dialog after the confirm is the loader. A 500 answer must still close it,
        // which the wait below checks.
        Dialog loader = ShadowDialog.getLatestDialog();

        TestBackend.await(() -> backend.request("POST utility/clearCache") != null);
        awaitWithClock(() -> !loader.isShowing());
        assertFalse(main.isFinishing());
        assertEquals("t1", PrefsStore.prefs.getString("auth_token", null));
    }

    @Test
    public void signOutSheetLeavesNoBrokenSheetWhenTheScreenTurns() {
        // The activity is recreated while the sign-out sheet is showing.
        ActivityController<NavigationBaseActivity> device = Robolectric.buildActivity(NavigationBaseActivity.class, AppScreens.startApp()).setup();
        awaitShown(device.get(), "Weekly deals");
        device.get().findViewById(4).performClick();
        awaitShown(device.get(), "Sign Out");
        find(device.get().getWindow().getDecorView(), "Sign Out").performClick();
        AppScreens.awaitDialogShowing("Sign out of the app?");

        device.recreate();

        NavigationBaseActivity main = device.get();
        awaitShown(main, "Sign Out");
        idleWithClock(200);
        // The sheet from before the turn must not show on the new activity, and the row must still
        // open a new sheet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the row still opens a working sheet
        find(main.getWindow().getDecorView(), "Sign Out").performClick();
        // The new sheet's dismiss button must close it.
        AppScreens.awaitDialogShowing("Sign out of the app?").findViewById(R.id.dismiss).performClick();
        awaitWithClock(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void supportFormWhoseEmailCheckFailsMarksTheEmail() {
        // An error on the check is treated like a rejected address: the email is marked, and no
        // ticket is posted.
        backend.route("GET utility/checkEmail", 500, "{}");
        NavigationBaseActivity main = openSupportForm();
        fill(main, "robin@example.org", "Hours", "Closed early on Sunday");
        main.findViewById(R.id.btnContinue).performClick();

        awaitWithClock(() -> ((TextInputLayout) main.findViewById(R.id.edt_email_container)).getError() != null);
        assertEquals("Please provide a valid email address.", ((TextInputLayout) main.findViewById(R.id.edt_email_container)).getError());
        assertTrue(main.findViewById(R.id.btnContinue).isClickable());
        assertNull(backend.request("POST users/me/supportTicket"));
    }

    @Test
    public void settingsHideSignOutFromANewUserAndOpenAPageRowInside() {
        // A new user's status: settings hide Sign Out, and the Privacy Policy row stays in use for
        // the page check.
        backend.route("POST authenticate/checkStatus", "{\"authentication\":{\"user_id\":\"u1\",\"auth_token\":\"t1\",\"new_user\":true}}");
        NavigationBaseActivity main = openSettings("Privacy Policy");
        assertNull(find(main.getWindow().getDecorView(), "Sign Out"));

        // The row opens a page inside the settings screen: a "webview_fragment" in its child
        // fragment manager at support_container, while the primary fragment stays
        // "setting_fragment".
        find(main.getWindow().getDecorView(), "Privacy Policy").performClick();
        idleWithClock(500);

        Fragment settings = main.getPrimaryFragment();
        assertEquals("setting_fragment", settings.getTag());
        Fragment page = settings.getChildFragmentManager().findFragmentById(R.id.support_container);
        assertEquals("webview_fragment", page.getTag());
        WebView web = page.requireView().findViewById(R.id.webView);
        assertEquals("https://example.com/privacy", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void recoverAccountSendsTheRecoveryMessageAndOffersRetryOnError() {
        // The first answer is a 500, which shows "We hit a snag!". The route is set to succeed
        // before "Try Again", so the retry posts again and shows "Recovery sent" with the backup
        // address. The asserted body is that of the recorded request.
        backend.route("POST authenticate/sendAccountRecoveryMessage", 500, "{}");
        NavigationBaseActivity main = openSettings("Recover Account");

        find(main.getWindow().getDecorView(), "Recover Account").performClick();
        awaitWithClock(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "We hit a snag!") != null);
        backend.route("POST authenticate/sendAccountRecoveryMessage", "{}");
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Try Again").performClick();

        awaitWithClock(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Recovery sent") != null);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "sam.backup@example.com\n\nFollow the link in it."));
        assertEquals("recovery_email_address=sam.backup%40example.com",
                backend.request("POST authenticate/sendAccountRecoveryMessage").getBody().readUtf8());
    }
}
