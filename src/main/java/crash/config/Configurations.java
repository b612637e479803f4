package crash.config;

import app.prefs.ConfigProperty;
import app.reflect.DelegateReference;

import kotlin.reflect.KProperty;

/**
 * The v3 session limits of crash reporting: how many links of each incident type one session
 * keeps. Slots 8, 9 and 10 of propertyMetadata belong to the crashes, ANR and fatal hang limits.
 */
public final class Configurations {
    public static final Configurations INSTANCE = new Configurations();

    public static final KProperty[] propertyMetadata = {
            new DelegateReference(Configurations.class, "isSessionsEnabled", "isSessionsEnabled()Z"),
            new DelegateReference(Configurations.class, "sessionsSyncInterval", "getSessionsSyncInterval()J"),
            new DelegateReference(Configurations.class, "sessionsBatchSize", "getSessionsBatchSize()I"),
            new DelegateReference(Configurations.class, "sessionsStoreLimit", "getSessionsStoreLimit()I"),
            new DelegateReference(Configurations.class, "isNonFatalsEnabled", "isNonFatalsEnabled()Z"),
            new DelegateReference(Configurations.class, "isAnrEnabled", "isAnrEnabled()Z"),
            new DelegateReference(Configurations.class, "isFatalHangsEnabled", "isFatalHangsEnabled()Z"),
            new DelegateReference(Configurations.class, "isCrashesEnabled", "isCrashesEnabled()Z"),
            new DelegateReference(Configurations.class, "sessionCrashesLimit", "getSessionCrashesLimit()I"),
            new DelegateReference(Configurations.class, "sessionAnrLimit", "getSessionAnrLimit()I"),
            new DelegateReference(Configurations.class, "sessionHangLimit", "getSessionHangLimit()I")
    };

    /** Most non-fatal crash links one session keeps. */
    public static final ConfigProperty sessionCrashesLimit = new ConfigProperty("v3_session_crashes_limit", Integer.valueOf(100));
    /** Most ANR links one session keeps. */
    public static final ConfigProperty sessionAnrLimit = new ConfigProperty("v3_session_anr_limit", Integer.valueOf(100));
    /** Most fatal hang links one session keeps. */
    public static final ConfigProperty sessionHangLimit = new ConfigProperty("v3_session_hang_limit", Integer.valueOf(100));

    private Configurations() {
    }

    public int getSessionCrashesLimit() {
        return (Integer) sessionCrashesLimit.getValue(this, propertyMetadata[8]);
    }

    public int getSessionAnrLimit() {
        return (Integer) sessionAnrLimit.getValue(this, propertyMetadata[9]);
    }

    public int getSessionHangLimit() {
        return (Integer) sessionHangLimit.getValue(this, propertyMetadata[10]);
    }
}
