/*
 * Contract for storing APM sessions: reading the current one, listing, paging and deleting
 * unsynced ones, trimming, marking sessions synced, and reacting to a core session start.
 */
package session;

import apmsession.ApmSession;
import coresession.CoreSession;

import java.util.ArrayList;

public interface SessionStore {

    void deleteUnsyncedSessions();

    ApmSession getCurrentSession();

    ArrayList getUnsyncedSessions();

    ApmSession getNextSession(String afterSessionId);

    void trimSessions(int pageSize);

    void notifySessionStarted(CoreSession session);

    void markSessionsSynced(ArrayList sessionIds);
}
