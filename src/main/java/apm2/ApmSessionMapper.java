/*
 * Builds the outgoing payload map for a list of session ids from the APM sync store, and removes
 * sessions from that store once they are passed back. getSessionMap first loads the sessions, then
 * fills each one with attributes, network, storage, locale and counters data looked up by its id.
 * It then serializes each session through the four SessionJsonMapper steps. Sessions whose JSON
 * stays empty are left out, and the map is keyed by coreSessionId. Both methods reach the store
 * through CoreServices.getSyncService and cast it to SessionStoreImpl.
 */
package apm2;

import app.common.CoreServices;
import app.core.AppUtils;
import json.SessionJsonMapper;
import kotlin.collections.MapsKt;
import apmsession.ApmSession;
import session.payload.SessionPayload;
import runner.TaskRunner;
import session.SessionStore;
import session.SessionStoreImpl;
import app.session4.SessionDataController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApmSessionMapper implements SessionDataController {
    /**
     * Shared single instance; the class holds no state of its own.
     */
    public static final ApmSessionMapper INSTANCE = new ApmSessionMapper();

    @Override
    public final Map getSessionMap(List list) throws JSONException {
        SessionStore syncService = CoreServices.getSyncService();
        // An empty id list skips the store entirely, and the method returns an empty map.
        SessionStore syncService2 = list.isEmpty() ? null : syncService;
        Map map = null;
        if (syncService2 != null) {
            SessionStoreImpl sessionStoreImpl = (SessionStoreImpl) syncService2;
            // A null result from the store also ends in an empty map rather than null.
            List sessions = sessionStoreImpl.getSessionsForIds(list);
            if (sessions != null) {
                for (Object obj : sessions) {
                    ApmSession session = (ApmSession) obj;
                    AppUtils.requireNonNullConcat(session, "session");
                    TaskRunner settingsStore = CoreServices.getSettingsStore();
                    // Attributes stay null when no settings store is available; the other four
                    // lookups have no such guard.
                    session.attributes = settingsStore != null ? settingsStore.fetch(session.id) : null;
                    session.network = CoreServices.getEventDatabase().query(session.id);
                    session.storage = CoreServices.createDispatcher().load(session.id);
                    session.locale = CoreServices.getPrefsHelper().read(session.id);
                    session.counters = CoreServices.getDbCache().find(session.id);
                }
                SessionJsonMapper sessionMapper = CoreServices.getSessionMapper();
                AppUtils.requireNonNullConcat(sessionMapper, "getSessionMapper()");
                HashMap sessionMap = new HashMap();
                // Enrichment is done in a separate pass above, so every session is complete before
                // any of them is serialized.
                for (Object obj2 : sessions) {
                    ApmSession session2 = (ApmSession) obj2;
                    JSONObject result = new JSONObject();
                    sessionMapper.mapHeader(session2, result);
                    sessionMapper.mapBody(session2, result);
                    sessionMapper.mapFooter(session2, result);
                    sessionMapper.mapExtras(session2, result);
                    // A session is added only when at least one mapper step wrote a key. Two
                    // sessions with the same coreSessionId keep only the later payload.
                    if (result.keys().hasNext()) {
                        SessionPayload payload = new SessionPayload("ad", result);
                        sessionMap.put(session2.coreSessionId, payload);
                    }
                }
                map = sessionMap;
            }
        }
        return map != null ? map : MapsKt.emptyMap();
    }

    /**
     * Despite the name, this deletes the given sessions from the sync store, and nothing is
     * written.
     */
    @Override
    public final void saveSessions(List sessionsList) {
        ((SessionStoreImpl) CoreServices.getSyncService()).deleteSessions(sessionsList);
    }
}
