/*
 * Holds one set of application identity and build values in public final fields, which the
 * constructor sets once and callers read directly.
 */
package app.crashlytics.model;

import com.google.firebase.crashlytics.internal.common.d0_2;
import com.google.firebase.crashlytics.internal.common.e0_2;

public final class AppInfo {
    public final e0_2 deliveryInfo;
    public final String identifier;
    public final String versionCode;
    public final String versionName;
    public final String buildId;
    public final String platformVersion;
    public final String platformName;
    public final int buildNumber;
    public final String installUuid;

    /**
     * Callers must pass the mostly-string arguments in this order, which differs from the field
     * order. The d0_2 argument is stored in an e0_2 field, so it is read back only through that
     * type.
     */
    public AppInfo(final String identifier, final String versionCode, final String versionName, final String installUuid, final d0_2 deliveryInfo, final String platformName, final String platformVersion, final String buildId, final int buildNumber) {
        this.identifier = identifier;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.installUuid = installUuid;
        this.deliveryInfo = deliveryInfo;
        this.platformName = platformName;
        this.platformVersion = platformVersion;
        this.buildId = buildId;
        this.buildNumber = buildNumber;
    }
}
