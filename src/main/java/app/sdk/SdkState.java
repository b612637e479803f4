package app.sdk;

import core.Instabug;

/**
 * The checks that an SDK API call makes before it runs: the SDK must be built, then enabled.
 */
public final class SdkState {

    private SdkState() {
    }

    /** Built: an instance exists and building has finished (see Instabug.isBuilt). */
    public static boolean isBuilt() {
        return Instabug.isBuilt();
    }

    /** Enabled: built and not disabled (see Instabug.isEnabled). */
    public static boolean isEnabled() {
        return Instabug.isEnabled();
    }
}
