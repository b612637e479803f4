package s9;

/**
 * Counts the sessions of the chats feature in this process: g records that one started, and when.
 */
public final class c_2 {
    public static volatile int sessionCount;
    public static volatile long lastSessionStartedAt;

    private c_2() {
    }

    /** The interaction records of the announcements, kept per user token when the user changed. */
    private static final java.util.Map<String, java.util.ArrayList> savedRecords = new java.util.HashMap<>();

    /**
     * Keeps, for the user with the given token, the interaction record (D) of each announcement
     * (pm.a_2) in list, before they are reset for another user.
     */
    public static synchronized void c(String token, java.util.ArrayList list) {
        java.util.ArrayList records = new java.util.ArrayList();
        for (Object item : list) {
            records.add(((pm.a_2) item).D);
        }
        savedRecords.put(token, records);
    }

    /** The records kept by c for token; empty when none were kept. */
    public static synchronized java.util.ArrayList savedRecords(String token) {
        java.util.ArrayList records = savedRecords.get(token);
        return records == null ? new java.util.ArrayList() : new java.util.ArrayList(records);
    }

    public static synchronized void g() {
        sessionCount++;
        lastSessionStartedAt = System.currentTimeMillis();
    }
}
