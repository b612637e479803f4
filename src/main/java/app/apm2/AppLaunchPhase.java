package app.apm2;

/**
 * Three launch phases whose ordinals run 0 to 2 in declaration order.
 */
public enum AppLaunchPhase {
    APP_CREATION,
    ACTIVITY_CREATION,
    ACTIVITY_START
}
