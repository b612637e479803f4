/*
 * Stores the country resolved for survey targeting, in memory and as JSON in a private preferences
 * file, so it outlives the process.
 */
package surveys;

import android.content.Context;
import android.content.SharedPreferences;

import contracts.CountryInfoCallback;
import core.Instabug;
import geo.CountryInfo;

/**
 * Keeps what the surveys target by: the user's resolved country, stored in the surveys'
 * preferences so that it survives restarts.
 */
public final class SurveysManager implements CountryInfoCallback {
    private static final String PREFS = "instabug_surveys";
    private static final String KEY_COUNTRY = "survey_resolve_country_code";

    public CountryInfo countryInfo;

    @Override
    public void setCountryInfo(CountryInfo countryInfo) {
        // Set first, so the in-memory value holds even when no context exists and nothing is
        // written.
        this.countryInfo = countryInfo;
        Context context = Instabug.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        try {
            // apply writes in the background; a JSON failure is only logged and leaves the
            // in-memory value as set.
            preferences.edit().putString(KEY_COUNTRY, countryInfo.toJson()).apply();
        } catch (org.json.JSONException e) {
            com.bumptech.glide.f_2.m("IBG-Surveys", "Can't store country info: " + e.getMessage());
        }
    }
}
