package core;

/**
 * The SDK's features whose availability and state the SDK checks before doing their work.
 */
public enum Feature2 {
    INSTABUG,
    ANNOUNCEMENTS,
    CHATS,
    REPLIES,
    IN_APP_MESSAGING,
    CONSOLE_LOGS,
    INSTABUG_LOGS,
    USER_DATA,
    TRACK_USER_STEPS,
    REPRO_STEPS,
    NON_FATAL_ERRORS,
    CRASHES_CUSTOM_IDENTIFIED_EMAIL,
    VP_CUSTOMIZATION
}
