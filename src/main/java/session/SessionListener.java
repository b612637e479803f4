/*
 * Callback that receives the previous core session and the new one when a new core session starts.
 */
package session;

import coresession.CoreSession;

public interface SessionListener {

    void onNewSessionStarted(CoreSession oldSession, CoreSession newSession);
}
