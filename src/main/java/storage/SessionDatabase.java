package storage;

import model.Session;

/**
 * Where v3 sessions are kept.
 */
public interface SessionDatabase {

    /** Stores session (a new row when its id is -1) and returns its row id, -1 on failure. */
    long saveSession(Session session);

    /** The session stored last, or null when there is none. */
    Session getLastSession();
}
