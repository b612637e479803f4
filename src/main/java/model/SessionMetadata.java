package model;

/**
 * How a session counts: a background session (never in the foreground), the lead of a new billable
 * session, or a session stitched to the one before it.
 */
public final class SessionMetadata {
    public static final String BACKGROUND = "background";
    public static final String LEAD = "lead";
    public static final String STITCHED = "stitched";

    public final String type;

    public SessionMetadata(String type) {
        this.type = type;
    }

    public boolean isStitched() {
        return STITCHED.equals(type);
    }
}
