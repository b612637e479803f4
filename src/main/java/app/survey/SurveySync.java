package app.survey;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import com.instabug.library.networkv2.NetworkManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.core7.AppSession;
import app.network2.NameValue;
import app.network2.NetworkRequest;
import app.network2.RequestCallback;
import app.state3.ObjectHolder;
import app.state3.TaskRunnable;
import bn.Survey;
import bn.c_2;
import database.Config;
import database.DatabaseManager;
import executor.ExecutorProvider;
import vm.LifecycleScopes;
import xm.g_2;

/**
 * The surveys' traffic with the SDK backend. fetch asks for this app's surveys (GET /surveys) once
 * the app's start is done (its launch activity, the splash, has handed over to a screen), sending the
 * answers still waiting first, keeps the new ones in surveys_table and shows the first one still
 * waiting for an answer over that screen (or the next one to come up), the announcements after it.
 * submitReady sends each answered survey (surveyState READY_TO_SEND) as its responses
 * (POST /surveys/&lt;id&gt;/responses) and marks it SYNCED.
 */
public final class SurveySync {
    private SurveySync() {
    }

    /**
     * Fetches the surveys once the app shows its next screen after the splash, on the SDK's
     * executor, and shows the first one waiting over that screen.
     */
    public static void fetch(Context context) {
        final Application application = (Application) context.getApplicationContext();
        onNextScreen(application, activity -> fetchNow(application, activity));
    }

    static void fetchNow(final Application application, final Activity screen) {
        ExecutorProvider.execute(() -> {
            // Answers that could not be sent before go first.
            submitReady();
            NetworkRequest request = new NetworkRequest();
            request.body = "/surveys";
            request.addHeader(new NameValue(token(), "IBG-APP-TOKEN"));
            new NetworkManager().doRequestOnSameThread(1, request, new app.callback.RequestCallback(new RequestCallback() {
                @Override
                public void onSucceeded(Object response) {
                    try {
                        store(((JSONObject) response).optJSONArray("surveys"));
                    } catch (JSONException e) {
                        com.bumptech.glide.f_2.n("IBG-Surveys", "Couldn't read the fetched surveys", e);
                        return;
                    }
                    Survey waiting = firstWaiting();
                    if (waiting != null) {
                        show(application, screen, waiting);
                    }
                    fetchAnnouncements(application);
                }

                @Override
                public void onFailed(Object error) {
                }
            }, 3));
        });
    }

    /**
     * The SDK's backend has answered this app once (LAST_FETCHED_AT, which the announcements
     * manager waits for): the announcements are fetched, and the first one due is shown.
     */
    static void fetchAnnouncements(Application application) {
        prefs.PrefsFactory.getPreferences(application, "instabug").edit()
                .putLong("LAST_FETCHED_AT", System.currentTimeMillis()).apply();
        announcements.AnnouncementManager.getInstance(application).fetchAnnouncements(null);
    }

    /** Stores the surveys of the response that are not stored yet; stored ones keep their answers. */
    static void store(JSONArray surveys) throws JSONException {
        if (surveys == null) {
            return;
        }
        synchronized (LifecycleScopes.class) {
            Config database = DatabaseManager.getInstance().openDatabase();
            try {
                for (int i = 0; i < surveys.length(); i++) {
                    JSONObject json = surveys.getJSONObject(i);
                    long id = json.getLong("id");
                    if (isStored(database, id)) {
                        continue;
                    }
                    Survey survey = new Survey();
                    survey.id = id;
                    survey.type = json.optInt("type");
                    survey.title = json.optString("title", null);
                    survey.token = json.optString("token", null);
                    survey.questions = c_2.listFromJson(json.optJSONArray("questions") != null
                            ? json.getJSONArray("questions").toString() : null);
                    LifecycleScopes.insert(database, survey);
                }
            } finally {
                database.close();
            }
        }
    }

    private static boolean isStored(Config database, long id) {
        Cursor cursor = database.query("surveys_table", new String[]{"survey_id"}, "survey_id=? ", new String[]{String.valueOf(id)});
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** The stored surveys in the given state (null: not sent yet). */
    static ArrayList<Survey> stored(g_2 state) {
        ArrayList<Survey> surveys = new ArrayList<>();
        Config database = DatabaseManager.getInstance().openDatabase();
        Cursor cursor = state == null
                ? database.query("surveys_table", null, "surveyState IS NULL", null)
                : database.query("surveys_table", null, "surveyState=? ", new String[]{state.toString()});
        try {
            while (cursor != null && cursor.moveToNext()) {
                surveys.add(LifecycleScopes.fromCursor(cursor));
            }
        } catch (JSONException e) {
            com.bumptech.glide.f_2.n("IBG-Surveys", "Couldn't read a stored survey", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
        return surveys;
    }

    /** The first stored survey neither answered, cancelled nor paused; null when none waits. */
    static Survey firstWaiting() {
        for (Survey survey : stored(null)) {
            if (!survey.f.answered && !survey.f.D && !survey.paused) {
                return survey;
            }
        }
        return null;
    }

    /** Shows survey over screen while it is up, otherwise over the next screen that comes up. */
    static void show(Application application, Activity screen, final Survey survey) {
        if (!screen.isFinishing() && !screen.isDestroyed()) {
            new TaskRunnable(new ObjectHolder(null, 0, screen), survey).run();
        } else {
            onNextScreen(application, activity -> new TaskRunnable(new ObjectHolder(null, 0, activity), survey).run());
        }
    }

    /**
     * Runs action once, for the next activity that comes to the front other than the package's
     * launch activity (the splash, which opens the app's screen over whatever is shown over it).
     */
    static void onNextScreen(final Application application, final Consumer<Activity> action) {
        final Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                if (launch != null && activity.getClass().getName().equals(launch.getComponent().getClassName())) {
                    return;
                }
                application.unregisterActivityLifecycleCallbacks(this);
                action.accept(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Sends the answered surveys, on the calling thread. Each one that the backend took is marked
     * SYNCED; one that it did not stays READY_TO_SEND for the next try.
     */
    public static void submitReady() {
        for (final Survey survey : stored(g_2.READY_TO_SEND)) {
            NetworkRequest request = new NetworkRequest();
            request.body = "/surveys/" + survey.id + "/responses";
            request.httpMethod = "POST";
            request.addHeader(new NameValue(token(), "IBG-APP-TOKEN"));
            JSONArray responses = new JSONArray();
            try {
                for (Object item : survey.questions) {
                    c_2 question = (c_2) item;
                    responses.put(new JSONObject().put("question_id", question.id).put("value", question.answer));
                }
            } catch (JSONException e) {
                continue;
            }
            request.addParam(new NameValue(responses, "responses"));
            request.addParam(new NameValue(survey.f.f, "responded_at"));
            request.addParam(new NameValue(survey.token, "token"));
            new NetworkManager().doRequestOnSameThread(1, request, new RequestCallback() {
                @Override
                public void onSucceeded(Object response) {
                    survey.f.Q = g_2.SYNCED;
                    try {
                        LifecycleScopes.update(survey);
                    } catch (JSONException e) {
                        com.bumptech.glide.f_2.n("IBG-Surveys", "Couldn't mark survey " + survey.id + " sent", e);
                    }
                }

                @Override
                public void onFailed(Object error) {
                    com.bumptech.glide.f_2.m("IBG-Surveys", "Submitting survey " + survey.id + " failed: " + error);
                }
            });
        }
    }

    private static String token() {
        String token = AppSession.getToken();
        return token == null ? "" : token;
    }
}
