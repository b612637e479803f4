/*
 * Robolectric tests that drive the sign-in screens against a local mock backend. Each test routes
 * canned JSON answers by method and path on the TestBackend made in setUp, then opens
 * LoginSignUpActivity with a chosen app config. It types and clicks through the fragments and
 * checks three things: the requests the backend recorded, the values left in PrefsStore, and the
 * activity started next. The helpers awaitBody and dialogShows read repeated requests and dialog
 * text.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.awaitScreen;
import static com.torlarel.app.jobs.AppScreens.openLogin;
import static com.torlarel.app.jobs.AppScreens.screen;
import static com.torlarel.app.jobs.AppScreens.type;
import static com.torlarel.app.jobs.AppScreens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.torlarel.app.activity.NavigationBaseActivity;
import com.torlarel.app.login.LoginSignUpActivity;

import app.dialogs.PrefsStore;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in by phone and one-time code (or by e-mail) through LoginSignUpActivity, started as the
 * main screen starts it, with the app version saved as the splash saves it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    /**
     * A config with login type version 4, which opens the phone-and-code screen
     * (phoneLoginV4Fragment), as the tests assert.
     */
    private static final String V4 = "{\"app_config\":{\"app_login_type\":{\"version\":4}}}";
    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        // A new backend for each test. Routes added inside a test apply to this instance, and
        // later routes for the same path replace earlier ones, as
        // emailSignInAuthenticatesAndRejectsUnknownAddress relies on.
        backend = TestBackend.start();
    }

    /** The body of the nth request to that path, once it has come. */
    private static String awaitBody(TestBackend backend, String path, int nth) {
        // Waits until at least nth requests end with the path. Matching by suffix lets
        // "/v4/sms/getCode" match whatever prefix the app puts before it.
        TestBackend.await(() -> backend.requests.stream().filter(r -> r.getPath().endsWith(path)).count() >= nth);
        // skip(nth - 1) picks the nth match, so nth 2 skips the first request. The body is cloned
        // before readUtf8 because reading an okio Buffer consumes it, and the same request may be
        // read again.
        return backend.requests.stream().filter(r -> r.getPath().endsWith(path)).skip(nth - 1).findFirst().get()
                .getBody().clone().readUtf8();
    }

    /** Whether the latest dialog shows a text that contains text. */
    private static boolean dialogShows(String text) {
        // No dialog shown yet gives null, and then the answer is false rather than an exception.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && contains(dialog.getWindow().getDecorView(), text);
    }

    private static boolean contains(View v, String text) {
        // Any TextView whose text contains the wanted text counts, so a partial message matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        // Depth-first search of the view tree. The loop runs only for ViewGroups, so a leaf that
        // is not a match returns false.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (contains(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void phoneAndCodeSignInOpensMainScreen() throws Exception {
        // getCode answers validate "v=abc", which comes back later as query parameter v on
        // validateCode. validateCode gives token t4 and refresh token r4, and refreshToken then
        // gives t5.
        backend.route("POST /v4/sms/getCode", "{\"data\":{\"validate\":\"v=abc\"}}")
                .route("POST /v4/sms/validateCode", "{\"data\":{\"token\":\"t4\",\"refresh_token\":\"r4\",\"is_locked_out\":false}}")
                .route("GET users/me", "{\"data\":{\"email\":\"a@b.c\"}}")
                .route("POST /v4/sms/refreshToken", "{\"data\":{\"token\":\"t5\",\"refresh_token\":\"r5\",\"is_locked_out\":false}}");
        LoginSignUpActivity activity = openLogin(V4);
        assertEquals(R.id.phoneLoginV4Fragment, screen(activity));

        type(activity, R.id.etPhone, "5551234567");
        view(activity, R.id.btn_continue).performClick();
        awaitScreen(activity, R.id.otpVerificationV4Fragment);
        // The code request is JSON carrying the number, with resend false on the first request.
        JSONObject codeRequest = new JSONObject(backend.request("POST /v4/sms/getCode").getBody().readUtf8());
        assertEquals("5551234567", codeRequest.getString("mobile_phone_number"));
        assertFalse(codeRequest.getBoolean("resend"));

        // Six digits start the check without any click.
        type(activity, R.id.txtPinEntry, "123456");
        ShadowActivity shadow = shadowOf(activity);
        // Starting the next activity is the last step of sign-in, so waiting for it means every
        // backend call before it has happened.
        TestBackend.await(() -> shadow.peekNextStartedActivity() != null);

        RecordedRequest validate = backend.request("POST /v4/sms/validateCode");
        // The validate string "v=abc" from getCode is sent as query parameter v with value "abc".
        assertEquals("abc", validate.getRequestUrl().queryParameter("v"));
        String form = validate.getBody().readUtf8();
        // Unlike the JSON code request, the code check is form-encoded.
        assertTrue(form, form.contains("mobile_phone_number=5551234567") && form.contains("sms_verification_code=123456"));
        // the token from the code check signs the next calls; its refresh token renews it
        assertEquals("t4", backend.request("GET users/me").getHeader("X-Auth-Token"));
        assertTrue(backend.request("POST /v4/sms/refreshToken").getBody().readUtf8().contains("refresh_token=r4"));
        // The stored token is t5 from the refresh, not t4 from the code check, so the refresh
        // answer replaces it.
        assertEquals("t5", PrefsStore.prefs.getString("auth_token", null));
        assertTrue(PrefsStore.prefs.getBoolean("logged", false));
        assertEquals(NavigationBaseActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startScreenFollowsLoginType() throws Exception {
        // Version 3 without sms_verification opens the landing screen with its phone button
        // hidden.
        LoginSignUpActivity landing = openLogin("{\"app_config\":{\"app_login_type\":{\"version\":3}}}");
        assertEquals(R.id.loginLandingFragment, screen(landing));
        // the landing's phone button shows only when the SMS sign-in alone is on
        assertFalse(view(landing, R.id.smsLogin).isShown());
        // With no login type, the main sign-up screen opens.
        assertEquals(R.id.loginSignUpMainFragment, screen(openLogin("{\"app_config\":{}}")));
        // intro_enabled opens the intro screen, and its title comes from intro.title.
        LoginSignUpActivity intro = openLogin("{\"app_config\":{\"intro_enabled\":true,\"intro\":{\"title\":\"Join us\"}}}");
        assertEquals(R.id.introRegisterFragment, screen(intro));
        assertEquals("Join us", ((TextView) view(intro, R.id.title)).getText().toString());
    }

    @Test
    public void blankOrRejectedNumberMarksThePhoneField() throws Exception {
        // Every code request is rejected with 422, so the second half of the test sees a backend
        // refusal.
        backend.route("POST /v4/sms/getCode", 422, "{}");
        LoginSignUpActivity activity = openLogin(V4);
        // Continue with an empty number marks the field and sends nothing, as the assertNull below
        // shows.
        view(activity, R.id.btn_continue).performClick();
        TestBackend.await(() -> view(activity, R.id.errorImg).getVisibility() == View.VISIBLE);
        assertNull(backend.request("POST /v4/sms/getCode"));

        type(activity, R.id.etPhone, "5550000000");
        // Typing clears the mark to INVISIBLE.
        assertEquals(View.INVISIBLE, view(activity, R.id.errorImg).getVisibility());
        view(activity, R.id.btn_continue).performClick();
        // A 422 answer marks the field again, now after a request with the typed number.
        TestBackend.await(() -> view(activity, R.id.errorImg).getVisibility() == View.VISIBLE);
        assertEquals("5550000000", new JSONObject(backend.request("POST /v4/sms/getCode").getBody().readUtf8()).getString("mobile_phone_number"));
        assertEquals(R.id.phoneLoginV4Fragment, screen(activity));
    }

    @Test
    public void wrongCodeShowsErrorAndSignsNobodyIn() throws Exception {
        backend.route("POST /v4/sms/getCode", "{\"data\":{\"validate\":\"v=abc\"}}")
                .route("POST /v4/sms/validateCode", 422, "{}");
        LoginSignUpActivity activity = openLogin(V4);
        // The token is removed first so the assertNull below proves that the failed check stored
        // none.
        PrefsStore.prefs.edit().remove("auth_token").commit();
        type(activity, R.id.etPhone, "5551234567");
        view(activity, R.id.btn_continue).performClick();
        awaitScreen(activity, R.id.otpVerificationV4Fragment);

        // Five digits are too few for a v4 code, so no check is sent.
        type(activity, R.id.txtPinEntry, "12345");
        assertNull(backend.request("POST /v4/sms/validateCode"));
        type(activity, R.id.txtPinEntry, "654321");
        // The 422 answer shows the error and clears the entry so the user can retype.
        TestBackend.await(() -> view(activity, R.id.errorText).getVisibility() == View.VISIBLE);
        assertEquals("", ((TextView) view(activity, R.id.txtPinEntry)).getText().toString());
        assertNull(PrefsStore.prefs.getString("auth_token", null));
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // the user asks for another code for the same number
        view(activity, R.id.resendText).performClick();
        // The second getCode request is the resend. It keeps the same number and sets resend true.
        JSONObject resend = new JSONObject(awaitBody(backend, "/v4/sms/getCode", 2));
        assertEquals("5551234567", resend.getString("mobile_phone_number"));
        assertTrue(resend.getBoolean("resend"));
    }

    @Test
    public void codeForAForcedLoyaltyLoginOpensLoyaltySignInWithQuitInsteadOfBack() throws Exception {
        // force_loyalty_login in the code answer sends the user to loyalty sign-in instead of the
        // main screen.
        backend.route("POST /v4/sms/getCode", "{\"data\":{\"validate\":\"v=abc\"}}")
                .route("POST /v4/sms/validateCode", "{\"data\":{\"token\":\"t6\",\"force_loyalty_login\":true}}");
        LoginSignUpActivity activity = openLogin("{\"app_config\":{\"app_login_type\":{\"version\":4}},"
                + "\"loyalty_config\":{\"title\":\"Rewards\",\"login_head\":{\"height_ratio\":0.4}}}");
        type(activity, R.id.etPhone, "5551234567");
        view(activity, R.id.btn_continue).performClick();
        awaitScreen(activity, R.id.otpVerificationV4Fragment);
        type(activity, R.id.txtPinEntry, "123456");
        awaitScreen(activity, R.id.loyaltyLoginContainerFragment);
        // The token t6 is stored even though no activity starts.
        assertEquals("t6", PrefsStore.prefs.getString("auth_token", null));
        assertEquals("Rewards", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        // On this forced path the back button is gone and quit is shown, so the user cannot step
        // back to the code screen.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_back).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.quit).getVisibility());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void v3SmsSignInSendsNumberAndFourDigitCode() throws Exception {
        // Version 3 uses the authenticate endpoints, and verifySMS answers auth_token at the top
        // level instead of under data.
        backend.route("POST authenticate/sendSMSVerification", "{}")
                .route("POST authenticate/verifySMS", "{\"user_id\":\"u3\",\"auth_token\":\"t3\",\"recovery_email_address\":\"r@b.c\"}")
                .route("GET users/me", "{\"data\":{}}");
        LoginSignUpActivity activity = openLogin("{\"app_config\":{\"app_login_type\":{\"version\":3,\"sms_verification\":true}}}");
        // the landing screen has no bar; the phone screen has it, with its title
        assertEquals(View.GONE, activity.findViewById(R.id.toolbar).getVisibility());
        view(activity, R.id.smsLogin).performClick();
        awaitScreen(activity, R.id.phoneLoginFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals("Mobile Number", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        type(activity, R.id.etPhone, "5551234567");
        view(activity, R.id.btn_continue).performClick();
        awaitScreen(activity, R.id.otpVerificationFragment);
        assertEquals("5551234567", new JSONObject(backend.request("POST authenticate/sendSMSVerification").getBody().readUtf8()).getString("mobile_phone_number"));

        view(activity, R.id.resendOtp).performClick();
        // The second sendSMSVerification request is the resend and carries resend true.
        assertTrue(new JSONObject(awaitBody(backend, "/authenticate/sendSMSVerification", 2)).getBoolean("resend"));
        // Four digits are enough to send a v3 code.
        type(activity, R.id.txtPinEntry, "4321");
        ShadowActivity shadow = shadowOf(activity);
        TestBackend.await(() -> shadow.peekNextStartedActivity() != null);
        // The v3 check sends only the code as a form field, without the number.
        assertEquals("code=4321", backend.request("POST authenticate/verifySMS").getBody().readUtf8());
        assertEquals("t3", PrefsStore.prefs.getString("auth_token", null));
        // The v3 path stores t3 directly and never calls the v4 refresh.
        assertNull(backend.request("POST /v4/sms/refreshToken"));
        assertEquals(NavigationBaseActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void v3WrongCodeClosesTheLoaderAndShowsTheError() throws Exception {
        backend.route("POST authenticate/sendSMSVerification", "{}")
                .route("POST authenticate/verifySMS", 422, "{}");
        LoginSignUpActivity activity = openLogin("{\"app_config\":{\"app_login_type\":{\"version\":3,\"sms_verification\":true}}}");
        view(activity, R.id.smsLogin).performClick();
        type(activity, R.id.etPhone, "5559876543");
        view(activity, R.id.btn_continue).performClick();
        awaitScreen(activity, R.id.otpVerificationFragment);

        type(activity, R.id.txtPinEntry, "9876");
        // The loader is taken as the latest dialog once the check has gone out, so it is the one
        // shown during that call.
        TestBackend.await(() -> backend.request("POST authenticate/verifySMS") != null);
        Dialog loader = ShadowDialog.getLatestDialog();
        TestBackend.await(() -> view(activity, R.id.errorText).getVisibility() == View.VISIBLE);
        // the user can type the code again
        assertFalse(loader.isShowing());
        assertEquals("", ((TextView) view(activity, R.id.txtPinEntry)).getText().toString());
    }

    @Test
    public void emailSignInAuthenticatesAndRejectsUnknownAddress() throws Exception {
        // Every e-mail sign-in is first refused with 401, which should show the signup_err_401
        // message in a dialog.
        backend.route("POST authenticate", 401, "{}");
        LoginSignUpActivity activity = openLogin("{\"app_config\":{}}");
        type(activity, R.id.etEmail, "nobody@b.c");
        view(activity, R.id.btn_signup).performClick();
        TestBackend.await(() -> dialogShows(activity.getString(R.string.signup_err_401)));

        // Routing the same path again replaces the 401 answer. first_login true leads to the
        // user_signed_up extra checked at the end.
        backend.route("POST authenticate", "{\"data\":{\"user_id\":\"u2\",\"token\":\"t2\",\"first_login\":true}}")
                .route("GET app/versionCheckExt", "{\"data\":{\"app_config\":{}}}")
                .route("GET users/me", "{\"data\":{\"email\":\"a@b.c\"}}");
        type(activity, R.id.etEmail, "a@b.c");
        view(activity, R.id.btn_signup).performClick();
        ShadowActivity shadow = shadowOf(activity);
        TestBackend.await(() -> shadow.peekNextStartedActivity() != null);
        // The e-mail is form-encoded, so "@" is sent as "%40".
        assertTrue(backend.requests.stream().anyMatch(r -> r.getPath().endsWith("/authenticate")
                && r.getBody().clone().readUtf8().contains("email=a%40b.c")));
        assertEquals("t2", backend.request("GET users/me").getHeader("X-Auth-Token"));
        assertEquals("t2", PrefsStore.prefs.getString("auth_token", null));
        Intent next = shadow.getNextStartedActivity();
        assertEquals(NavigationBaseActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("user_signed_up", false));
    }
}
