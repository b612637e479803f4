package app.survey7;

import android.content.Context;

import core.ContextProvider;

import prefs.PrefsFactory;

import storage.KeyValueStore2;

public final class SurveyAvailability implements SurveyStatus {
    public static final SurveyAvailability INSTANCE = new SurveyAvailability();

    /**
     * Returns null when no Context is available; callers below treat that case explicitly.
     */
    public static KeyValueStore2 getSurveyPreferences() {
        Context context = ContextProvider.getContext();
        if (context == null) {
            return null;
        }
        return PrefsFactory.getPreferences(context, "instabug_survey");
    }

    public final boolean isSurveyAvailable() {
        KeyValueStore2 surveyPreferences = getSurveyPreferences();
        // Missing preferences or a missing key both count as available.
        return surveyPreferences == null || surveyPreferences.getBoolean("surveys_availability", true);
    }

    public final boolean isSurveyUsageExceeded() {
        KeyValueStore2 surveyPreferences = getSurveyPreferences();
        // Usage counts as exceeded only when preferences exist and the flag is true.
        return surveyPreferences != null && surveyPreferences.getBoolean("surveys_usage_exceeded", false);
    }
}
