/*
 * Robolectric tests run the whole survey flow against the local test backend. Each test routes the
 * survey fetch and the answer endpoint, then starts the app through the splash. It catches the
 * SurveyActivity intent that the main screen starts, builds that activity and answers through its
 * views. It then reads the JSON body of the recorded POST. setUp makes a backend and waits for the
 * survey plugin before clearing surveys_table, and finishCalls waits out running HTTP calls after
 * each test.
 */
package com.torlarel.app.jobs;

import static com.torlarel.app.jobs.AppScreens.openMainScreen;
import static com.torlarel.app.jobs.AppScreens.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.GoodtoGo.finder.R;
import com.instabug.library.core.plugin.d_2;
import com.instabug.survey.SurveyPlugin;
import com.instabug.survey.ui.SurveyActivity;
import com.instabug.survey.ui.custom.h_2;
import com.torlarel.app.activity.NavigationBaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.core3.AppApplication;

/**
 * The survey: once the splash has opened the main screen, the SDK fetches the app's surveys, shows
 * the one waiting (SurveyActivity) over it, one screen per question, and the user's answers go back
 * to the SDK backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobTest {
    /**
     * One survey with id 5 and one question with id 9 of type 3. The tests answer it through the
     * buttons under instabug_nps_scores and expect the answer posted to surveys/5/responses with
     * question_id 9.
     */
    static final String SURVEYS = "{\"surveys\":[{\"id\":5,\"type\":1,\"title\":\"Rate us\",\"token\":\"tk5\","
            + "\"questions\":[{\"id\":9,\"title\":\"How likely are you to recommend us?\",\"type\":3}]}]}";

    /**
     * Replaced in setUp before every test, so each test adds its own routes before the app starts
     * fetching.
     */
    private TestBackend backend;

    /** The test's backend calls end with it: an answer that came later would reach the next test. */
    @After
    public void finishCalls() {
        TestBackend.finishCalls();
    }

    @Before
    public void setUp() throws Exception {
        backend = MenuJobTest.startBackend(MenuJobTest.VERSION);
        AppScreens.awaitPluginStarted(SurveyPlugin.class);
        // Runs after the plugin has started; clearing surveys_table keeps a survey stored by an
        // earlier test from being shown in place of the one this test routes.
        AppScreens.clearSdkTables("surveys_table");
    }

    /** Starts the app, the splash opening the main screen, and returns the survey screen shown over that. */
    static Intent surveyShownOverMainScreen(TestBackend backend) {
        // startApp gives the intent that the splash used to open the main screen; the survey is
        // expected only once that screen exists.
        Intent main = startApp();
        // the SDK waits for the screen the splash opens: nothing is fetched to show over the splash
        assertNull(backend.request("GET surveys"));
        // setup() takes the main screen through create, start and resume; its shadow records every
        // activity the screen starts.
        ShadowActivity shadow = shadowOf(Robolectric.buildActivity(NavigationBaseActivity.class, main).setup().get());
        Intent[] survey = new Intent[1];
        // The survey is started only after the GET surveys answer has come back through the
        // looper. So every poll drains all intents started so far, keeps any SurveyActivity intent
        // and drops the rest.
        TestBackend.await(() -> {
            for (Intent next = shadow.getNextStartedActivity(); next != null; next = shadow.getNextStartedActivity()) {
                if (SurveyActivity.class.getName().equals(next.getComponent().getClassName())) {
                    survey[0] = next;
                }
            }
            // survey is a one-element array because the lambda can only capture effectively final
            // locals; await throws after thirty seconds, so the method never returns null.
            return survey[0] != null;
        });
        return survey[0];
    }

    /**
     * Finds the score button by its label. For example, "8" returns the child of
     * instabug_nps_scores whose text is exactly "8".
     */
    static Button scoreButton(Activity activity, String score) {
        ViewGroup scores = activity.findViewById(R.id.instabug_nps_scores);
        for (int i = 0; i < scores.getChildCount(); i++) {
            View child = scores.getChildAt(i);
            // Every child is cast to Button, so any other kind of child view under the scores
            // group throws ClassCastException here.
            if (((Button) child).getText().toString().equals(score)) {
                return (Button) child;
            }
        }
        // No child carries that label, so the test fails and names the score it looked for.
        throw new AssertionError("no score " + score);
    }

    @Test
    public void fetchedSurveyIsShownAndTheScoreSent() throws Exception {
        // The answer route returns 200 with an empty object; without it the POST would get 404.
        backend.route("GET surveys", SURVEYS).route("POST surveys/5/responses", "{}");
        Intent intent = surveyShownOverMainScreen(backend);
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class, intent).setup().get();

        // No Next click follows: a tap on a score is expected both to answer and to send, since
        // the POST is awaited right after.
        scoreButton(activity, "8").performClick();

        TestBackend.await(() -> backend.request("POST surveys/5/responses") != null);
        // request() returns the first recorded POST to that path; its body is UTF-8 JSON with a
        // responses array, one entry per question.
        JSONObject body = new JSONObject(backend.request("POST surveys/5/responses").getBody().readUtf8());
        JSONObject response = body.getJSONArray("responses").getJSONObject(0);
        assertEquals(9, response.getInt("question_id"));
        assertEquals("8", response.getString("value"));
    }

    @Test
    public void eachQuestionIsAskedOnItsOwnScreenAndEveryAnswerSent() throws Exception {
        // Three questions of types 0, 2 and 1. The test expects a text field, a grid of the three
        // options and a rating bar for them, in that order.
        backend.route("GET surveys", "{\"surveys\":[{\"id\":30,\"type\":0,\"title\":\"Your visit\",\"token\":\"tk30\","
                + "\"questions\":[{\"id\":301,\"title\":\"What should we add?\",\"type\":0},"
                + "{\"id\":302,\"title\":\"What do you use most?\",\"type\":2,\"options\":[\"Coupons\",\"Car wash\",\"Loyalty\"]},"
                + "{\"id\":303,\"title\":\"How was your visit?\",\"type\":1}]}]}")
                .route("POST surveys/30/responses", "{}");
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class, surveyShownOverMainScreen(backend)).setup().get();

        // Each question's views appear only after the main looper runs, so every screen is awaited
        // before it is used.
        TestBackend.await(() -> activity.findViewById(R.id.instabug_edit_text_answer) != null);
        assertEquals("What should we add?", ((TextView) activity.findViewById(R.id.instabug_text_view_question)).getText().toString());
        // Next on an unanswered question of each kind stays there, saying why
        activity.findViewById(R.id.instabug_survey_next).performClick();
        assertUnanswered(activity, "What should we add?");
        ((EditText) activity.findViewById(R.id.instabug_edit_text_answer)).setText("  More stores downtown ");
        activity.findViewById(R.id.instabug_survey_next).performClick();

        TestBackend.await(() -> activity.findViewById(R.id.instabug_survey_mcq_grid_view) != null);
        GridView options = activity.findViewById(R.id.instabug_survey_mcq_grid_view);
        // The grid's option views are laid out after the looper runs; clicking before all three
        // exist could miss index 1.
        TestBackend.await(() -> options.getChildCount() == 3);
        activity.findViewById(R.id.instabug_survey_next).performClick();
        assertUnanswered(activity, "What do you use most?");
        // Index 1 is "Car wash", the value later expected for question 302.
        options.getChildAt(1).performClick();
        activity.findViewById(R.id.instabug_survey_next).performClick();

        TestBackend.await(() -> activity.findViewById(R.id.ib_ratingbar) != null);
        h_2 stars = activity.findViewById(R.id.ib_ratingbar);
        Button send = activity.findViewById(R.id.instabug_survey_next);
        // On the last question the Next button reads "Send".
        assertEquals("Send", send.getText().toString());
        send.performClick();
        assertUnanswered(activity, "How was your visit?");
        // Sets four stars through h_2.c(4f, true); "4" is the value expected for the third
        // response.
        stars.c(4f, true);
        send.performClick();

        TestBackend.await(() -> backend.request("POST surveys/30/responses") != null);
        // Responses follow the question order: index 0 is the text answer, 1 the chosen option, 2
        // the rating.
        JSONArray responses = new JSONObject(backend.request("POST surveys/30/responses").getBody().readUtf8()).getJSONArray("responses");
        assertEquals(302, responses.getJSONObject(1).getInt("question_id"));
        assertEquals("More stores downtown", responses.getJSONObject(0).getString("value"));
        assertEquals("Car wash", responses.getJSONObject(1).getString("value"));
        assertEquals("4", responses.getJSONObject(2).getString("value"));
    }

    @Test
    public void backButtonStaysOnBetweenTwoMiddleQuestions() throws Exception {
        // No answer route is set, because this test never sends; three text questions come before
        // a rating.
        backend.route("GET surveys", "{\"surveys\":[{\"id\":31,\"type\":0,\"title\":\"Your stores\",\"token\":\"tk31\","
                + "\"questions\":[{\"id\":311,\"title\":\"Which store do you visit?\",\"type\":0},"
                + "{\"id\":312,\"title\":\"What do you buy there?\",\"type\":0},"
                + "{\"id\":313,\"title\":\"What is missing there?\",\"type\":0},"
                + "{\"id\":314,\"title\":\"How was your last visit?\",\"type\":1}]}]}");
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class, surveyShownOverMainScreen(backend)).setup().get();
        // Each step waits for its own question title before typing, since the next screen appears
        // only after the looper runs.
        for (String[] step : new String[][]{{"Which store do you visit?", "Main Street"}, {"What do you buy there?", "Snacks"}}) {
            TestBackend.await(() -> step[0].equals(((TextView) activity.findViewById(R.id.instabug_text_view_question)).getText().toString()));
            ((EditText) activity.findViewById(R.id.instabug_edit_text_answer)).setText(step[1]);
            activity.findViewById(R.id.instabug_survey_next).performClick();
        }

        TestBackend.await(() -> "What is missing there?".equals(((TextView) activity.findViewById(R.id.instabug_text_view_question)).getText().toString()));
        // On the third of four questions, instabug_ic_survey_close is asserted to be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.instabug_ic_survey_close).getVisibility());
    }

    static void assertUnanswered(Activity activity, String question) {
        // Idling runs the posted work that shows the toast, so that its text can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(question, ((TextView) activity.findViewById(R.id.instabug_text_view_question)).getText().toString());
        assertEquals("Answer the question to continue", ShadowToast.getTextOfLatestToast());
        // Resetting keeps this toast from satisfying the next check.
        ShadowToast.reset();
    }

    @Test
    public void unsentScoreIsSentAtTheNextStartAndTheSurveyNotShownAgain() throws Exception {
        // The first send gets 500, so the score stays unsent.
        backend.route("GET surveys", SURVEYS).route("POST surveys/5/responses", 500, "{}");
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class, surveyShownOverMainScreen(backend)).setup().get();
        scoreButton(activity, "3").performClick();
        // Waits only for the failed attempt to be recorded.
        TestBackend.await(() -> backend.request("POST surveys/5/responses") != null);

        // Clearing makes request() find only requests of the next start, not the failed POST.
        backend.requests.clear();
        // From here on the answer route returns 200.
        backend.route("POST surveys/5/responses", "{}");
        // the next start of the app: the SDK starts its plugins again
        Object started = d_2.a(SurveyPlugin.class).contextReference;
        ((AppApplication) RuntimeEnvironment.getApplication()).startSdk();
        // A contextReference different from the saved one shows that the plugin started again.
        TestBackend.await(() -> d_2.a(SurveyPlugin.class).contextReference != started);
        Activity main = openMainScreen();

        // The resent POST is read without its own wait, so it must be recorded by the time the new
        // survey fetch is.
        TestBackend.await(() -> backend.request("GET surveys") != null);
        assertEquals("3", new JSONObject(backend.request("POST surveys/5/responses").getBody().readUtf8())
                .getJSONArray("responses").getJSONObject(0).getString("value"));
        // Drains all intents the main screen started; none may be SurveyActivity, since survey 5
        // was already answered.
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null; next = shadowOf(main).getNextStartedActivity()) {
            assertNotEquals(SurveyActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
