/*
 * Turns stored session-incident links into per-session payloads, and deletes links for a batch of
 * sessions. getSessionMap loads the links for the given session ids, groups them by session and
 * then by incident type, and maps each type to a short label. It then collects the incident ids of
 * each type into a JSON array under that label and wraps the object in a SessionPayload tagged
 * "cd". saveSessions removes every session_incident row whose session_id is in the given list, and
 * reports a failure through SessionStorage.reportFailure.
 */
package session.incident;

import common.ScreenshotUtilsKt;

import app.core.AppUtils;

import app.errors.UnknownIncidentTypeException;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import app.query.SessionIds;

import kotlin.ResultKt;

import app.session4.SessionDataController;

import crash.di.Dependencies;

import incident.model.IncidentType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import session.payload.SessionPayload;

public final class SessionIncidentStore implements SessionDataController {

    /**
     * Shared singleton instance.
     */
    public static final SessionIncidentStore INSTANCE = new SessionIncidentStore();

    @Override
    public final Map getSessionMap(List list) throws JSONException {
        Iterable incidents = ((SessionStorage) Dependencies.cacheManager.getValue()).getIncidentsBySessions(list);
        AppUtils.requireNonNullParameter(incidents, "incidents");
        // LinkedHashMap keeps the sessions in the order they first appear in the storage result,
        // and accepts a null session id as a key.
        LinkedHashMap incidentsBySession = new LinkedHashMap();
        for (Object item : incidents) {
            Object item1;
            Object item2 = item1 = item;
            String sessionId = ((SessionIncident) item1).sessionId;
            Object existing = incidentsBySession.get(sessionId);
            if (existing == null) {
                existing = new ArrayList();
                incidentsBySession.put(sessionId, existing);
            }
            ((List) existing).add(item2);
        }
        // Sized from the number of session groups. Sessions that have no links never get an entry
        // in the result.
        Map resultMap = new LinkedHashMap(ScreenshotUtilsKt.growCapacity(incidentsBySession.size()));
        for (Map.Entry entry : (Set<Map.Entry>) incidentsBySession.entrySet()) {
            Object key = entry.getKey();
            Iterable value = (List) entry.getValue();
            LinkedHashMap byType = new LinkedHashMap();
            for (Object item : value) {
                Object item1;
                Object item2 = item1 = item;
                IncidentType incidentType = ((SessionIncident) item1).incidentType;
                Object existing = byType.get(incidentType);
                if (existing == null) {
                    existing = new ArrayList();
                    byType.put(incidentType, existing);
                }
                ((List) existing).add(item2);
            }
            LinkedHashMap byTypeKey = new LinkedHashMap(ScreenshotUtilsKt.growCapacity(byType.size()));
            for (Map.Entry entry1 : (Set<Map.Entry>) byType.entrySet()) {
                IncidentType key1 = (IncidentType) entry1.getKey();
                String label;
                // Each known type maps to a fixed JSON key. Any other enum value throws
                // UnknownIncidentTypeException, which aborts the whole map.
                switch (key1) {
                    case ANR:
                        label = "anr";
                        break;
                    case FatalHang:
                        label = "fh";
                        break;
                    case FatalCrash:
                        label = "f";
                        break;
                    case NonFatalCrash:
                        label = "nf";
                        break;
                    case NDKCrash:
                        label = "ndkc";
                        break;
                    case Termination:
                        label = "ats";
                        break;
                    default:
                        throw new UnknownIncidentTypeException(14, 0);
                }
                byTypeKey.put(label, entry1.getValue());
            }
            LinkedHashMap keyedIds = new LinkedHashMap(ScreenshotUtilsKt.growCapacity(byTypeKey.size()));
            for (Map.Entry entry1 : (Set<Map.Entry>) byTypeKey.entrySet()) {
                Object key1 = entry1.getKey();
                Iterable typedValues = (Iterable) entry1.getValue();
                // Kotlin's collectionSizeOrDefault uses the collection's size, or 10 when the
                // iterable is not a Collection, to presize the list.
                ArrayList incidentIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(typedValues, 10));
                for (SessionIncident incident : (Iterable<SessionIncident>) typedValues) {
                    incidentIds.add(incident.incidentId);
                }
                keyedIds.put(key1, incidentIds);
            }
            // For example, links (s1, nf, a), (s1, nf, b) and (s1, anr, c) give
            // {"nf":["a","b"],"anr":["c"]} for s1. Keys are in first-seen order, and ids keep
            // their storage order.
            JSONObject json = new JSONObject();
            for (Map.Entry entry1 : (Set<Map.Entry>) keyedIds.entrySet()) {
                json.put((String) entry1.getKey(), new JSONArray((Collection) entry1.getValue()));
            }
            resultMap.put(key, new SessionPayload("cd", json));
        }
        return resultMap;
    }

    @Override
    public final void saveSessions(List list) {
        Dependencies.cacheManager.getValue();
        Object result;
        try {
            // Prefixes the placeholder list built from the ids with "session_id IN ", and
            // whereArgs supplies the matching values.
            String whereClause = AppUtils.concatString(SessionIds.inClause(list), "session_id IN ");
            ArrayList whereArgs = SessionIds.whereArgs(list);
            // The success value is delete's own return value, not Unit. Any exception becomes a
            // Result failure instead.
            result = SessionStorage.getDatabase().delete("session_incident", whereClause, (List) whereArgs);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        SessionStorage.reportFailure(result, Unit.INSTANCE, "Failed to delete incidents by sessions ids ");
    }
}
