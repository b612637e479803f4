package session;

/**
 * How a session counts for billing: the first of a run of stitched sessions (SESSION_LEAD), one
 * stitched to the session before it (STITCHED), or a session that ran in the background.
 */
public enum SessionMetadata {
    SESSION_LEAD,
    STITCHED,
    BACKGROUND_SESSION
}
