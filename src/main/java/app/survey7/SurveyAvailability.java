/*
 * Reads survey flags from the "instabug_survey" shared preferences. When no context is available,
 * the checks fall back to defaults: surveys count as available and usage as not exceeded.
 */
package app.survey7;

import android.content.SharedPreferences;

import android.content.Context;

import core.Instabug;

import prefs.PrefsFactory;


public final class SurveyAvailability implements SurveyStatus {
    public static final SurveyAvailability INSTANCE = new SurveyAvailability();

    public static SharedPreferences getSurveyPreferences() {
        Context context = Instabug.getContext();
        if (context == null) {
            return null;
        }
        return PrefsFactory.getPreferences(context, "instabug_survey");
    }

    public final boolean isSurveyAvailable() {
        SharedPreferences surveyPreferences = getSurveyPreferences();
        // With no preferences, or no stored value, the result is true.
        return surveyPreferences == null || surveyPreferences.getBoolean("surveys_availability", true);
    }

    public final boolean isSurveyUsageExceeded() {
        SharedPreferences surveyPreferences = getSurveyPreferences();
        // This is true only when preferences exist and the stored flag is true; a missing context
        // gives false.
        return surveyPreferences != null && surveyPreferences.getBoolean("surveys_usage_exceeded", false);
    }
}
