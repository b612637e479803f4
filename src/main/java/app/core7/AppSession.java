package app.core7;

import android.content.SharedPreferences;

import java.util.UUID;

import app.entity.FeaturesEntry;

import core.ColorTheme;
import core.Feature2;
import core.FeatureAvailability;
import core.FeatureStatus;

/**
 * The SDK's settings as the rest of the code reads them: runtime values come from SdkConfig, the
 * values that must outlive the process are kept in the "instabug" preferences that TaskDispatcher
 * opens.
 */
public final class AppSession {

    /** The SDK version this build carries; migrations compare the stored one against it. */
    public static final String SDK_VERSION = "11.6.0";

    /** Bumped whenever a new storage migration is added. */
    public static final int MIGRATION_VERSION = 4;

    /** Session state while the SDK is built and running. */
    public static final int STATE_ENABLED = 2;
    public static final int STATE_DISABLED = 1;

    public static AppSession instance;

    /** The last features response, so the next fetch can send its etag. */
    public static FeaturesEntry cachedFeatures;

    public final Object owner;

    public AppSession(Object owner) {
        this.owner = owner;
    }

    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession(null);
        }
        return instance;
    }

    public static AppSession getDefault() {
        return getInstance();
    }

    public static AppSession getCurrent() {
        return getInstance();
    }

    /** The colour theme the SDK's screens use now (what Instabug.getTheme answers). */
    public static ColorTheme getCurrentSession() {
        return SdkConfig.getInstance().colorTheme;
    }

    // Runtime values.

    public static int getPrimaryColor() {
        return SdkConfig.getInstance().color;
    }

    /** Annotation handles are drawn in the primary color. */
    public static int getHandleColor() {
        return getPrimaryColor();
    }

    public static String getToken() {
        return SdkConfig.getInstance().token;
    }

    public static String getAppToken() {
        return getToken();
    }

    public static boolean isAsyncInit() {
        return !SdkConfig.getInstance().sessionActive;
    }

    public static int getState() {
        return SdkConfig.getInstance().enabled ? STATE_ENABLED : STATE_DISABLED;
    }

    public static FeatureStatus isFeatureEnabled(Feature2 feature) {
        return FeatureAvailability.getInstance().getFeatureState(feature);
    }

    public static FeaturesEntry getCachedFeatures() {
        return cachedFeatures;
    }

    public static void cacheFeatures(FeaturesEntry features) {
        cachedFeatures = features;
    }

    // Stored values.

    private static SharedPreferences preferences() {
        TaskDispatcher store = TaskDispatcher.getInstance();
        return store == null ? null : (SharedPreferences) store.primary;
    }

    private static SharedPreferences.Editor editor() {
        TaskDispatcher store = TaskDispatcher.getInstance();
        return store == null ? null : (SharedPreferences.Editor) store.secondary;
    }

    /** The SDK version last written by updateMigrationState, or null before the first run. */
    public static String getSdkVersion() {
        SharedPreferences preferences = preferences();
        return preferences == null ? null : preferences.getString("ib_sdk_version", null);
    }

    /** Like getSdkVersion, but a first run reads as the current version. */
    public static String getStoredSdkVersion() {
        String version = getSdkVersion();
        return version == null ? SDK_VERSION : version;
    }

    public static boolean isVersionUpToDate() {
        return SDK_VERSION.equals(getStoredSdkVersion());
    }

    public static int getLastMigrationVersion() {
        SharedPreferences preferences = preferences();
        return preferences == null ? 0 : preferences.getInt("ib_last_migration_version", 0);
    }

    /** Records that storage now matches this SDK version and its migrations. */
    public static void updateMigrationState() {
        SharedPreferences.Editor editor = editor();
        if (editor != null) {
            editor.putString("ib_sdk_version", SDK_VERSION);
            editor.putInt("ib_last_migration_version", MIGRATION_VERSION);
            editor.apply();
        }
    }

    /** Stores the running SDK version once its change has been reported. */
    public static void refresh() {
        SharedPreferences.Editor editor = editor();
        if (editor != null) {
            editor.putString("ib_sdk_version", SDK_VERSION).apply();
        }
    }

    public static int getSessionCount() {
        SharedPreferences preferences = preferences();
        return preferences == null ? 0 : preferences.getInt("ib_sessions_count", 0);
    }

    public static String getSessionId() {
        SharedPreferences preferences = preferences();
        return preferences == null ? null : preferences.getString("ib_session_id", null);
    }

    public static String getUserEmail() {
        SharedPreferences preferences = preferences();
        return preferences == null ? "" : preferences.getString("ib_user_email", "");
    }

    /** A random value made once per install and then kept, mixed into hashed user ids. */
    public static String getHashSalt() {
        return storedUuid("ib_hash_salt");
    }

    /** A random id made once per install and then kept. */
    public static String getIdentifier() {
        return storedUuid("ib_uuid");
    }

    private static synchronized String storedUuid(String key) {
        SharedPreferences preferences = preferences();
        String value = preferences == null ? null : preferences.getString(key, null);
        if (value == null) {
            value = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = editor();
            if (editor != null) {
                editor.putString(key, value).apply();
            }
        }
        return value;
    }
}
