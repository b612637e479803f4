package gf;

import android.content.SharedPreferences;

import app.survey7.SurveyAvailability;

/**
 * The surveys' preference file ("instabug_survey") and an editor on it (c).
 */
public final class c_2 {
    private static c_2 instance;

    public final SharedPreferences b;
    public final SharedPreferences.Editor c;

    private c_2(SharedPreferences preferences) {
        this.b = preferences;
        this.c = preferences.edit();
    }

    /**
     * The shared instance, made on first use; null while there is no context to open the file
     * with.
     */
    public static synchronized c_2 f() {
        if (instance == null) {
            SharedPreferences preferences = SurveyAvailability.getSurveyPreferences();
            if (preferences != null) {
                instance = new c_2(preferences);
            }
        }
        return instance;
    }
}
