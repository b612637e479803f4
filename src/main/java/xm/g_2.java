package xm;

/**
 * Where a survey or an announcement stands on its way to the server; its name is what the
 * surveyState column holds.
 */
public enum g_2 {
    READY_TO_SEND,
    /** The backend has it. */
    SYNCED
}
