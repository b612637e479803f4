/*
 * Covers the steps after the phone code check in the sign-in activity, each against a local test
 * backend with its own routes. signInV4 routes the v4 code endpoints and types a phone number and
 * code. signInBySmsToRecoveryEmail follows the v3 text-message path up to the recovery e-mail
 * screen, and openLoyaltySignIn opens the loyalty page and hands back its views. Tests then fill
 * forms, press buttons and wait on the navigation destination, recorded requests, toasts,
 * PrefsStore values or the next started activity. The auth token is checked as the X-Auth-Token
 * header on later calls, and as cleared after quitting.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitScreen;
import static com.torlarel.app.jobs.AppScreens.openLogin;
import static com.torlarel.app.jobs.AppScreens.screen;
import static com.torlarel.app.jobs.AppScreens.type;
import static com.torlarel.app.jobs.AppScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.google.android.material.textfield.TextInputLayout;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.activity.SplashActivity;
import com.torlarel.app.login.LoginSignUpActivity;

import app.dialogs.PrefsStore;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * What follows the code check in LoginSignUpActivity: the server-defined form (v4 dynamic form,
 * v3 recovery e-mail), the loyalty sign-in, and quitting a forced sign-up by deleting the account.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFollowUpJobTest {
    /** A loyalty config whose registration template asks for one required e-mail field. */
    private static final String FORM = "\"loyalty_config\":{\"title\":\"Rewards\",\"login_head\":{\"height_ratio\":0.4},\"registration_template\":{"
            + "\"title_copy\":\"Add a recovery e-mail\",\"submit_button\":\"Save\",\"fields\":[{\"type\":\"input_text\","
            + "\"name\":\"recovery_email_address\",\"placeholder\":\"E-mail\",\"validation\":{\"required\":true,"
            + "\"type\":\"regex\",\"value\":\".+@.+\",\"required_alert\":\"Enter an e-mail\"}}]}}";
    /**
     * Routes and recorded requests for the current test, replaced in each setUp.
     */
    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        // No shared startup routes: each test routes its own endpoints and passes its app config
        // to openLogin.
        backend = TestBackend.start();
    }

    /**
     * Runs main-looper tasks one at a time until condition holds (10 s max): once the loyalty
     * sign-in page has typed text its input layouts keep posting frames, so the looper never idles.
     */
    private static void stepUntil(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline, since the loop sleeps and runs tasks itself instead of advancing
        // a fake clock.
        long end = System.currentTimeMillis() + 10_000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!condition.getAsBoolean()) {
            // Failing inside the loop keeps a condition that is never met from hanging the test.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // With nothing queued, a short sleep gives network answers time to post their results;
            // otherwise one task runs and the condition is checked again.
            if (looper.isIdle()) {
                Thread.sleep(20);
            } else {
                looper.runOneTask();
            }
        }
    }

    /** Signs in by phone and code on the v4 screens; validateCode answers with tokenData. */
    private LoginSignUpActivity signInV4(String config, String tokenData) throws Exception {
        // getCode answers with the validate value for the code step; validateCode wraps tokenData
        // in data, so each caller picks the token and the flags that decide the next screen.
        backend.route("POST /v4/sms/getCode", "{\"data\":{\"validate\":\"v=abc\"}}")
                .route("POST /v4/sms/validateCode", "{\"data\":" + tokenData + "}");
        // Version 4 selects the v4 screens; config is spliced in as further JSON members, so it
        // must be a member list without outer braces, as FORM is.
        LoginSignUpActivity activity = openLogin("{\"app_config\":{\"app_login_type\":{\"version\":4}}," + config + "}");
        type(activity, R.id.etPhone, "5551234567");
        view(activity, R.id.btn_continue).performClick();
        awaitScreen(activity, R.id.otpVerificationV4Fragment);
        // Typing the code is the last step taken here; callers then wait for the screen that
        // tokenData leads to.
        type(activity, R.id.txtPinEntry, "123456");
        return activity;
    }

    @Test
    public void dynamicFormPostsItsFieldsThenOpensForcedLoyaltySignIn() throws Exception {
        backend.route("POST authenticate/setRecoveryEmailAddress", "{\"success\":true}");
        // show_dynamic_form puts the form first, and force_loyalty_login puts the loyalty sign-in
        // after it.
        LoginSignUpActivity activity = signInV4(FORM, "{\"token\":\"t7\",\"show_dynamic_form\":true,\"force_loyalty_login\":true}");
        awaitScreen(activity, R.id.dynamicFormFragment);
        assertEquals("Add a recovery e-mail", ((TextView) view(activity, R.id.title)).getText().toString());
        // The value matches the template's .+@.+, so Continue posts it.
        type(activity, R.id.inputField, "r@b.c");
        view(activity, R.id.btnContinue).performClick();
        awaitScreen(activity, R.id.loyaltyLoginContainerFragment);
        // The field's template name becomes the JSON key, and the call carries t7, the token from
        // validateCode.
        JSONObject sent = new JSONObject(backend.request("POST authenticate/setRecoveryEmailAddress").getBody().readUtf8());
        assertEquals("r@b.c", sent.getString("recovery_email_address"));
        assertEquals("t7", backend.request("POST authenticate/setRecoveryEmailAddress").getHeader("X-Auth-Token"));
    }

    @Test
    public void backFromTheFormSendsTheCodeNoMore() throws Exception {
        // Without force_loyalty_login, back from the form returns to the code screen.
        LoginSignUpActivity activity = signInV4(FORM, "{\"token\":\"t7\",\"show_dynamic_form\":true}");
        awaitScreen(activity, R.id.dynamicFormFragment);
        activity.onBackPressed();
        awaitScreen(activity, R.id.otpVerificationV4Fragment);
        // Idling the looper and ending the backend calls means a second validateCode, had one been
        // sent, would already be recorded before the count.
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.finishCalls();
        // the code screen's view comes back without the code, so its watcher checks nothing again
        assertEquals(1, backend.requests.stream().filter(r -> r.getPath().startsWith("/v4/sms/validateCode")).count());
        assertEquals("", ((TextView) view(activity, R.id.txtPinEntry)).getText().toString());
    }

    @Test
    public void v3CodeWithoutRecoveryEmailAsksForItThenOpensMainScreen() throws Exception {
        // verifySMS gives a user and token with no recovery address, which leads to the recovery
        // e-mail screen; GET users/me is the profile fetch made before the main screen starts.
        backend.route("POST authenticate/sendSMSVerification", "{}")
                .route("POST authenticate/verifySMS", "{\"user_id\":\"u3\",\"auth_token\":\"t3\"}")
                .route("POST authenticate/setRecoveryEmailAddress", "{\"success\":true}")
                .route("GET users/me", "{\"data\":{}}");
        // Version 3 with sms_verification takes the text-message path, and FORM's template shapes
        // the recovery e-mail screen.
        LoginSignUpActivity activity = openLogin("{\"app_config\":{\"app_login_type\":{\"version\":3,\"sms_verification\":true}}," + FORM + "}");
        signInBySmsToRecoveryEmail(activity, "5551234567", "4321");

        type(activity, R.id.inputField, "r@b.c");
        view(activity, R.id.btnContinue).performClick();
        ShadowActivity shadow = shadowOf(activity);
        TestBackend.await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals("r@b.c", new JSONObject(backend.request("POST authenticate/setRecoveryEmailAddress").getBody().readUtf8())
                .getString("recovery_email_address"));
        // The profile fetch already carries t3 from verifySMS, so the token was stored before the
        // main screen started.
        assertEquals("t3", backend.request("GET users/me").getHeader("X-Auth-Token"));
        assertEquals(NavigationBaseActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recoveryEmailFormShowsEveryFieldOfAGroup() throws Exception {
        backend.route("POST authenticate/sendSMSVerification", "{}")
                .route("POST authenticate/verifySMS", "{\"user_id\":\"u4\",\"auth_token\":\"t4\"}");
        // Two label_link fields share row 1 as columns 1 and 2 of 2, each 50 wide; both must
        // render, not only the first.
        String grouped = "\"loyalty_config\":{\"registration_template\":{\"title_copy\":\"Stay in touch\",\"fields\":["
                + "{\"type\":\"label_link\",\"title\":\"Store terms\",\"group\":{\"row\":1,\"column_count\":2,\"column\":1,\"width\":50}},"
                + "{\"type\":\"label_link\",\"title\":\"Privacy notes\",\"group\":{\"row\":1,\"column_count\":2,\"column\":2,\"width\":50}}]}}";
        LoginSignUpActivity activity = openLogin("{\"app_config\":{\"app_login_type\":{\"version\":3,\"sms_verification\":true}}," + grouped + "}");
        signInBySmsToRecoveryEmail(activity, "5552223344", "2468");
        assertEquals("Stay in touch", ((TextView) view(activity, R.id.title)).getText().toString());

        assertNotNull(AppScreens.find(activity.getWindow().getDecorView(), "Store terms"));
        assertNotNull(AppScreens.find(activity.getWindow().getDecorView(), "Privacy notes"));
    }

    @Test
    public void formHoldsBackInvalidFieldAndReportsServerError() throws Exception {
        // A 422 with a per-field message list; the form must show that message as a toast and stay
        // open.
        backend.route("POST authenticate/setRecoveryEmailAddress", 422, "{\"errors\":{\"recovery_email_address\":[\"Address taken\"]}}");
        LoginSignUpActivity activity = signInV4(FORM, "{\"token\":\"t7\",\"show_dynamic_form\":true}");
        awaitScreen(activity, R.id.dynamicFormFragment);
        // the template's rule keeps the button off until the field matches
        type(activity, R.id.inputField, "not an address");
        // Continue stays disabled while the text fails .+@.+.
        assertFalse(view(activity, R.id.btnContinue).isEnabled());
        // performClick calls the listener even on a disabled view, so this exercises the form's
        // own check, which sets the template's required_alert and posts nothing.
        view(activity, R.id.btnContinue).performClick();
        assertEquals("Enter an e-mail", ((TextInputLayout) view(activity, R.id.inputContainer)).getError().toString());
        assertNull(backend.request("POST authenticate/setRecoveryEmailAddress"));

        type(activity, R.id.inputField, "r@b.c");
        assertTrue(view(activity, R.id.btnContinue).isEnabled());
        view(activity, R.id.btnContinue).performClick();
        // The server's message for the field arrives as a toast.
        TestBackend.await(() -> "Address taken".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.id.dynamicFormFragment, screen(activity));
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    /** The loyalty sign-in page, reached from the landing screen; its views, taken before any frame animates. */
    /** Signs in with a phone number and its text-message code, up to the recovery email screen. */
    private static void signInBySmsToRecoveryEmail(LoginSignUpActivity activity, String phone, String code) {
        view(activity, R.id.smsLogin).performClick();
        type(activity, R.id.etPhone, phone);
        view(activity, R.id.btn_continue).performClick();
        awaitScreen(activity, R.id.otpVerificationFragment);
        type(activity, R.id.txtPinEntry, code);
        awaitScreen(activity, R.id.recoveryEmailFragment);
    }

    /**
     * Returned in the fixed order the tests index into: 0 username, 1 password, 2 login button, 3
     * card input layout, 4 PIN input layout.
     */
    private static View[] openLoyaltySignIn(LoginSignUpActivity activity) {
        view(activity, R.id.loginRewards).performClick();
        awaitScreen(activity, R.id.loyaltyLoginContainerFragment);
        return new View[] {view(activity, R.id.edt_username), view(activity, R.id.edit_password), view(activity, R.id.btn_login),
            view(activity, R.id.login_card_input), view(activity, R.id.login_pin_input)};
    }

    @Test
    public void loyaltyCardSignInSavesTheAccountAndOpensMainScreen() throws Exception {
        // The loyalty authenticate call returns the token, which GET users/me must then carry.
        backend.route("POST authenticate/loyaltyAuthenticate/login", "{\"user_id\":\"u8\",\"auth_token\":\"t8\"}")
                .route("GET users/me", "{\"data\":{}}");
        // loyalty_type 3 sends the sign-in to authenticate/loyaltyAuthenticate/login, and
        // password_field with required true makes the PIN field mandatory.
        LoginSignUpActivity activity = openLogin("{\"loyalty_type\":3,\"app_config\":{\"app_login_type\":{\"version\":3}},"
                + "\"loyalty_config\":{\"login_head\":{\"height_ratio\":0.4},\"login_button\":\"Sign in\",\"login_keyboard_type\":\"pin\","
                + "\"password_field\":{\"required\":true,\"hidden\":false}}}");
        View[] page = openLoyaltySignIn(activity);
        // card and PIN are both required here
        page[2].performClick();
        // Both fields are empty, so each layout shows the empty-field error and nothing is posted.
        assertEquals("Field cannot be empty", ((TextInputLayout) page[3]).getError().toString());
        assertEquals("Field cannot be empty", ((TextInputLayout) page[4]).getError().toString());
        assertNull(backend.request("POST authenticate/loyaltyAuthenticate/login"));

        ((EditText) page[0]).setText("600012345");
        ((EditText) page[1]).setText("1234");
        // The form-encoded body carries the card number as username and the PIN as password.
        page[2].performClick();
        ShadowActivity shadow = shadowOf(activity);
        stepUntil(() -> shadow.peekNextStartedActivity() != null);
        assertEquals("username=600012345&password=1234", backend.request("POST authenticate/loyaltyAuthenticate/login").getBody().readUtf8());
        // The token is in prefs before the main screen starts.
        assertEquals("t8", PrefsStore.prefs.getString("auth_token", null));
        assertEquals("t8", backend.request("GET users/me").getHeader("X-Auth-Token"));
        assertEquals(NavigationBaseActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rejectedLoyaltySignInMarksBothFields() throws Exception {
        // The loyalty program's own login rejects with 401.
        backend.route("POST loyalty/extra/login", 401, "{}");
        LoginSignUpActivity activity = openLogin("{\"app_config\":{\"app_login_type\":{\"version\":3}},"
                + "\"loyalty_config\":{\"login_head\":{\"height_ratio\":0.4},\"login_button\":\"Sign in\"}}");
        View[] page = openLoyaltySignIn(activity);
        // without loyalty type 3 the sign-in goes to the loyalty program's own login
        ((EditText) page[0]).setText("jo");
        ((EditText) page[1]).setText("secret");
        page[2].performClick();
        // The PIN layout's error is awaited; the card layout's error is a single space, so that
        // field is flagged without its own wording.
        stepUntil(() -> ((TextInputLayout) page[4]).getError() != null);
        assertEquals(" ", ((TextInputLayout) page[3]).getError().toString());
        assertEquals("username=jo&password=secret", backend.request("POST loyalty/extra/login").getBody().readUtf8());
        // On rejection nothing is saved and no screen starts.
        assertNull(PrefsStore.prefs.getString("auth_token", null));
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void quitOnForcedLoyaltySignInDeletesTheAccountAndStartsOver() throws Exception {
        backend.route("POST users/me/quitSignup", "{\"data\":{}}");
        // With no dynamic form, force_loyalty_login goes straight to the loyalty page, and
        // quit_signup_action_route names the endpoint that Quit posts to.
        LoginSignUpActivity activity = signInV4("\"loyalty_config\":{\"title\":\"Rewards\",\"login_head\":{\"height_ratio\":0.4}}",
                "{\"token\":\"t6\",\"force_loyalty_login\":true,\"quit_signup_action_route\":\"/users/me/quitSignup\"}");
        awaitScreen(activity, R.id.loyaltyLoginContainerFragment);
        // Back does not leave the forced step (the new token is saved already): only Quit does
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.loyaltyLoginContainerFragment, activity.navController.getCurrentDestination().getId());
        // Quit posts with the new token t6, then clears it and the stored delete route, starts the
        // splash screen and finishes this activity.
        activity.findViewById(R.id.quit).performClick();
        ShadowActivity shadow = shadowOf(activity);
        TestBackend.await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals("t6", backend.request("POST users/me/quitSignup").getHeader("X-Auth-Token"));
        assertNull(PrefsStore.prefs.getString("auth_token", null));
        assertNull(PrefsStore.prefs.getString("delete_account_route", null));
        assertEquals(SplashActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
