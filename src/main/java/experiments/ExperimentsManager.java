package experiments;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import core.Instabug;
import prefs.PrefsFactory;

/**
 * The experiments that the app has set for the user (Instabug's addExperiments API), oldest first,
 * kept in the "instabug_experiments" preferences so that each session can record them.
 */
public final class ExperimentsManager {

    static final String PREFERENCES_NAME = "instabug_experiments";
    static final String KEY_EXPERIMENTS = "experiments";

    private final List<String> experiments = new ArrayList<>();
    private boolean loaded;

    private SharedPreferences preferences() {
        Context context = Instabug.getContext();
        return context == null ? null : PrefsFactory.getPreferences(context, PREFERENCES_NAME);
    }

    private void load() {
        if (loaded) {
            return;
        }
        SharedPreferences preferences = preferences();
        if (preferences == null) {
            return;
        }
        loaded = true;
        try {
            JSONArray stored = new JSONArray(preferences.getString(KEY_EXPERIMENTS, "[]"));
            for (int i = 0; i < stored.length(); i++) {
                experiments.add(stored.getString(i));
            }
        } catch (JSONException e) {
            experiments.clear();
        }
    }

    private void store() {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putString(KEY_EXPERIMENTS, new JSONArray(experiments).toString()).apply();
        }
    }

    /** Adds the experiments that are not set yet, at the end. */
    public synchronized void addExperiments(List<String> added) {
        load();
        for (String experiment : added) {
            if (experiment != null && !experiments.contains(experiment)) {
                experiments.add(experiment);
            }
        }
        store();
    }

    public synchronized void removeExperiments(List<String> removed) {
        load();
        experiments.removeAll(removed);
        store();
    }

    public synchronized void clearAllExperiments() {
        load();
        experiments.clear();
        store();
    }

    /**
     * The experiments set, oldest first; fraction (0 to 1) keeps only that share of the most
     * recent ones (1 gives all of them).
     */
    public synchronized List getExperiments(float fraction) {
        load();
        int count = Math.round(experiments.size() * Math.max(0f, Math.min(1f, fraction)));
        return new ArrayList<>(experiments.subList(experiments.size() - count, experiments.size()));
    }
}
