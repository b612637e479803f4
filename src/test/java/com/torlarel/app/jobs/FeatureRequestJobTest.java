/*
 * Drives the feature-request flow under Robolectric against a local test backend. setUp routes a
 * one-item request list and waits for the bug plugin to start. openNewFeatureForm swipes on the
 * main screen, picks the prompt entry, builds the started activity from its recorded intent, waits
 * for the listed item and opens the new-request form. One test fills and submits the form, then
 * checks the posted JSON and the thanks dialog; the other checks that validation errors keep
 * anything from being posted.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.start.Device.swipeTwoFingersLeft;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.google.android.material.textfield.TextInputLayout;
import com.instabug.bug.BugPlugin;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feature requests: a swipe on the main screen shows the SDK's prompt, whose "Request a
 * feature" opens the feature-request screen; it lists the requests the backend has, and the user
 * posts a new one from its form.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureRequestJobTest {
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
        // Reuses the menu test's backend start and app config, so the main screen opens the same
        // way there and here.
        backend = MenuJobTest.startBackend(MenuJobTest.VERSION);
        // The one listed request; the list shows its title followed by likes_count in parentheses,
        // which openNewFeatureForm waits for as "Dark mode (4)".
        backend.route("GET feature_reqs", "{\"feature_reqs\":[{\"id\":1,\"title\":\"Dark mode\",\"likes_count\":4}]}");
        // Blocks until the plugin has started, before any test swipes for the prompt that
        // openNewFeatureForm picks from.
        AppScreens.awaitPluginStarted(BugPlugin.class);
    }

    /** The first view under root whose text is text, or null. */
    static TextView withText(View root, String text) {
        // Pre-order search: the root is checked before its children, and contentEquals compares
        // characters of any CharSequence, so styled text still matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Children are visited in index order and the first hit returns, so of two matching
            // views the earlier one in the tree wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static FeaturesRequestActivity openNewFeatureForm() {
        Application app = RuntimeEnvironment.getApplication();
        // A two-finger left swipe on the main screen's decor view raises the prompt whose entries
        // choose then picks by label.
        swipeTwoFingersLeft(BugReportJobTest.openMainScreen(app).getWindow().getDecorView());
        BugReportJobTest.choose("Request a feature");
        // Robolectric only records the started intent, so the test waits for it and builds the
        // activity itself.
        TestBackend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the recorded intent, and setup takes the activity
        // through create, start and resume.
        FeaturesRequestActivity activity = Robolectric.buildActivity(FeaturesRequestActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View decor = activity.getWindow().getDecorView();
        // Waits for the backend list to render: title "Dark mode" with likes_count 4 from setUp
        // appears as "Dark mode (4)".
        TestBackend.await(() -> withText(decor, "Dark mode (4)") != null);
        activity.findViewById(R.id.ib_fr_add_feature_button).performClick();
        // The form appears after the click, so the title field is awaited before callers fill it.
        TestBackend.await(() -> activity.findViewById(R.id.input_title) != null);
        return activity;
    }

    @Test
    public void listIsShownAndNewRequestPosted() throws Exception {
        // Routed before the form opens, so the submit gets an answer.
        backend.route("POST feature_reqs", "{\"id\":2}");
        FeaturesRequestActivity activity = openNewFeatureForm();
        ((EditText) activity.findViewById(R.id.input_title)).setText("Saved stores");
        ((EditText) activity.findViewById(R.id.input_description)).setText("Keep my favourite stores");
        ((EditText) activity.findViewById(R.id.input_email)).setText("ann@example.com");

        // The submit control is found by its label, not by an id.
        withText(activity.getWindow().getDecorView(), "Submit").performClick();

        TestBackend.await(() -> backend.request("POST feature_reqs") != null);
        // Each form field must arrive under its own JSON key.
        JSONObject body = new JSONObject(backend.request("POST feature_reqs").getBody().readUtf8());
        assertEquals("Saved stores", body.getString("title"));
        assertEquals("Keep my favourite stores", body.getString("description"));
        assertEquals("ann@example.com", body.getString("email"));
        // the form closes with thanks over the lists
        TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("thanks_dialog_fragment") != null);
        // Once the thanks dialog is up, the form's views are gone.
        assertNull(activity.findViewById(R.id.input_title));
    }

    @Test
    public void blankTitleOrBadEmailIsNotPosted() throws Exception {
        FeaturesRequestActivity activity = openNewFeatureForm();
        EditText title = activity.findViewById(R.id.input_title);
        EditText email = activity.findViewById(R.id.input_email);
        TextView submit = withText(activity.getWindow().getDecorView(), "Submit");

        // First case: a valid e-mail with an empty title must put an error on the title's layout.
        email.setText("ann@example.com");
        submit.performClick();
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.input_layout_title)).getError());

        title.setText("Saved stores");
        // Second case: a title with an address that has nothing after the @ must flag the e-mail
        // layout.
        email.setText("ann@");
        submit.performClick();
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.email_text_input_layout)).getError());

        // Runs the queued main-looper work, so a post started by either click would already be
        // recorded before asserting that none was.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(backend.request("POST feature_reqs"));
    }
}
