package core;

/**
 * Both NOT_BUILT and BUILDING make isBuilt return false.
 */
public enum SdkState {
    BUILDING,
    ENABLED,
    INVOKED,
    TAKING_SCREENSHOT,
    TAKING_SCREENSHOT_FOR_CHAT,
    IMPORTING_IMAGE_FROM_GALLERY_FOR_CHAT,
    IMPORTING_IMAGE_FROM_GALLERY_FOR_BUG,
    RECORDING_VIDEO,
    RECORDING_VIDEO_FOR_CHAT,
    DISABLED,
    NOT_BUILT;

    /** The application's context, or null while the SDK has none. */
    public static android.content.Context getApplicationContext() {
        appcontext.AppContextHolder holder = appcontext.AppContextHolder.instance;
        return holder == null ? null : holder.application;
    }

    /**
     * Whether the SDK is built (past NOT_BUILT and BUILDING) and switched on: the INSTABUG
     * feature is available and enabled.
     */
    public static boolean isEnabled() {
        SdkState state = SdkStateHolder.getInstance().state;
        if (state == NOT_BUILT || state == BUILDING) {
            return false;
        }
        FeatureAvailability availability = FeatureAvailability.getInstance();
        return availability.isAvailable(Feature2.INSTABUG)
                && availability.getStatus(Feature2.INSTABUG) == FeatureStatus.ENABLED;
    }

}
