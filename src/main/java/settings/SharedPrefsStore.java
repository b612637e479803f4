/*
 * Wraps one of two SharedPreferences files chosen by the type given to the constructor: type 0
 * uses the bug-reporting file and keys, type 1 the survey file and keys. getBugInstance and
 * getSurveyInstance lazily build one store of each kind from Instabug.getContext() and return null
 * while no context is available. Each setter writes one value under a key picked by type and
 * commits it with apply(); when no editor was obtained it does nothing.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import core.Instabug;
import prefs.PrefsFactory;

public final class SharedPrefsStore {

    public static SharedPrefsStore bugInstance;
    public static SharedPrefsStore surveyInstance;
    /**
     * Fixed at construction and read by every setter to choose which key to write.
     */
    public final int type;
    public SharedPreferences prefs;
    /**
     * Created once from prefs in the constructor; stays null when no preferences were returned or,
     * for type 1, when context was null, which turns each setter into a no-op.
     */
    public SharedPreferences.Editor editor;

    public SharedPrefsStore(Context context, int type) {
        this.type = type;
        switch (type) {
            // This branch passes context on without the null check that case 1 makes.
            default:
                prefs = PrefsFactory.getPreferences(context, "instabug_bug_reporting");
                if (prefs != null) {
                    editor = prefs.edit();
                }
                break;
            case 1:
                if (context != null) {
                    prefs = PrefsFactory.getPreferences(context, "instabug_survey");
                    if (prefs != null) {
                        editor = prefs.edit();
                    }
                }
                break;
        }
    }

    /**
     * Replaces bugInstance unconditionally, so a second call discards the earlier store.
     */
    public static synchronized void initialize(Context context) {
        bugInstance = new SharedPrefsStore(context, 0);
    }

    public synchronized static SharedPrefsStore getBugInstance() {
        // Synchronized on the class like initialize, so concurrent first callers create one store;
        // returns null while Instabug has no context.
        if (bugInstance == null && Instabug.getContext() != null) {
            initialize(Instabug.getContext());
        }
        return bugInstance;
    }

    /**
     * Stays null until Instabug.getContext() supplies a context.
     */
    public static SharedPrefsStore getSurveyInstance() {
        if (surveyInstance == null) {
            Context context = Instabug.getContext();
            if (context != null) {
                surveyInstance = new SharedPrefsStore(context, 1);
            }
        }
        return surveyInstance;
    }

    public void setLastFetchTime(final long time) {
        switch (type) {
            case 0:
                if (editor != null) {
                    editor.putLong("last_bug_time", time);
                    // apply() updates the in-memory preferences at once and writes to disk
                    // asynchronously, so this call returns without waiting for storage.
                    editor.apply();
                }
                break;
            default:
                if (editor != null) {
                    editor.putLong("survey_resolve_country_code_last_fetch", time);
                    editor.apply();
                }
                break;
        }
    }

    public void setCategoriesFetchedTime(final long time) {
        switch (type) {
            case 0:
                if (editor != null) {
                    editor.putLong("report_categories_fetched_time", time);
                    editor.apply();
                }
                break;
            default:
                if (editor != null) {
                    editor.putLong("survey_last_fetch_time", time);
                    editor.apply();
                }
                break;
        }
    }

    /**
     * Unlike the two time setters, this stores a String, for type 0 under the key ib_e_pn.
     */
    public void setCountryCode(final String code) {
        switch (type) {
            case 0:
                if (editor != null) {
                    editor.putString("ib_e_pn", code);
                    editor.apply();
                }
                break;
            default:
                if (editor != null) {
                    editor.putString("survey_resolve_country_code", code);
                    editor.apply();
                }
                break;
        }
    }
}
