/*
 * Keeps, in one process-wide instance, whether each feature is available and its status, plus an
 * encryption status and a session-stitching flag. Reads fall back to defaults (available, ENABLED)
 * for features never set. registerContext loads values saved in the "instabug_features"
 * preferences, and nothing is persisted until saveFeaturesToSharedPreferences writes the in-memory
 * values back. The maps are touched only inside synchronized instance methods.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumMap;
import java.util.Map;

/**
 * Whether each feature is available to this app (as the server settings say) and whether it is
 * switched on. Both are kept in memory and saved to shared preferences, from which they are read
 * back once a context is registered.
 */
public final class FeatureAvailability {

    private static final String PREFS_NAME = "instabug_features";
    /**
     * A preference key is the feature's enum name plus this suffix, e.g. CHATS_AVAILABLE, so
     * renaming a Feature2 constant leaves its saved value unread.
     */
    private static final String AVAILABLE_SUFFIX = "_AVAILABLE";
    private static final String STATE_SUFFIX = "_STATE";
    private static final String ENCRYPTION_KEY = "ENCRYPTION_STATE";
    private static final String STITCHING_KEY = "SESSION_STITCHING_ENABLED";

    private static FeatureAvailability instance;

    /**
     * Only features that were set or loaded appear in these maps; absent ones get the defaults in
     * isAvailable and getStatus.
     */
    private final Map<Feature2, Boolean> available = new EnumMap<>(Feature2.class);
    private final Map<Feature2, FeatureStatus> states = new EnumMap<>(Feature2.class);
    private FeatureStatus encryptionState = FeatureStatus.DISABLED;
    private boolean stitchingEnabled = true;
    private Context context;

    private FeatureAvailability() {
    }

    public static synchronized FeatureAvailability getInstance() {
        if (instance == null) {
            instance = new FeatureAvailability();
        }
        return instance;
    }

    /*
     *
     * Reading
     *
     */

    /** A feature counts as available until the settings say otherwise. */
    public synchronized boolean isAvailable(Feature2 feature) {
        Boolean value = this.available.get(feature);
        // Null means never set and counts as available: with nothing set or loaded, every feature
        // reports true.
        return value == null || value;
    }

    public boolean isFeatureAvailable(Feature2 feature) {
        return isAvailable(feature);
    }

    /** A feature is enabled until it is switched off. */
    public synchronized FeatureStatus getStatus(Feature2 feature) {
        FeatureStatus status = this.states.get(feature);
        return status == null ? FeatureStatus.ENABLED : status;
    }

    public FeatureStatus getFeatureState(Feature2 feature) {
        return getStatus(feature);
    }

    public static FeatureStatus getEncryptionState() {
        return getInstance().encryptionState;
    }

    public static boolean isStitchingEnabled() {
        return getInstance().stitchingEnabled;
    }

    /*
     *
     * Writing
     *
     */

    public synchronized void setAvailable(Feature2 feature, boolean isAvailable) {
        this.available.put(feature, isAvailable);
    }

    public synchronized void setStatus(Feature2 feature, FeatureStatus status) {
        this.states.put(feature, status);
    }

    public synchronized void setEncryptionState(FeatureStatus status) {
        this.encryptionState = status;
    }

    public synchronized void setStitchingEnabled(boolean enabled) {
        this.stitchingEnabled = enabled;
    }

    /*
     *
     * Persistence
     *
     */

    /** Keeps the application context and loads what an earlier run saved. */
    public synchronized void registerContext(Context context) {
        if (context == null) {
            return;
        }
        // The application context is preferred so the singleton does not hold on to an activity;
        // the given context is used only when it has none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Feature2 feature : Feature2.values()) {
            String availableKey = feature.name() + AVAILABLE_SUFFIX;
            // Availability is loaded only for keys that are present, so unsaved features keep
            // their in-memory value instead of being reset to the default.
            if (prefs.contains(availableKey)) {
                this.available.put(feature, prefs.getBoolean(availableKey, true));
            }
            String stateKey = feature.name() + STATE_SUFFIX;
            String state = prefs.getString(stateKey, null);
            if (state != null) {
                // valueOf throws IllegalArgumentException if the saved text is not a FeatureStatus
                // name, which stops the rest of the load.
                this.states.put(feature, FeatureStatus.valueOf(state));
            }
        }
        String encryption = prefs.getString(ENCRYPTION_KEY, null);
        if (encryption != null) {
            this.encryptionState = FeatureStatus.valueOf(encryption);
        }
        // The current value is the fallback, so a missing key leaves stitching as it was (true at
        // first).
        this.stitchingEnabled = prefs.getBoolean(STITCHING_KEY, this.stitchingEnabled);
    }

    public synchronized void saveFeaturesToSharedPreferences(Context context) {
        // Uses the given context, not the registered one; only entries present in the maps are
        // written, so defaults stay unsaved.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        for (Map.Entry<Feature2, Boolean> entry : this.available.entrySet()) {
            editor.putBoolean(entry.getKey().name() + AVAILABLE_SUFFIX, entry.getValue());
        }
        for (Map.Entry<Feature2, FeatureStatus> entry : this.states.entrySet()) {
            editor.putString(entry.getKey().name() + STATE_SUFFIX, entry.getValue().name());
        }
        editor.putString(ENCRYPTION_KEY, this.encryptionState.name());
        editor.putBoolean(STITCHING_KEY, this.stitchingEnabled);
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // reporting no result.
        editor.apply();
    }
}
