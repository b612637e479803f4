/*
 * Runs one session-related job as a Task, with type choosing the job and payload holding its
 * input. Types 1 and 2 turn a single SessionRemoteEntity or a SessionsBatchDTO into a JSONObject.
 * Types 3 and 4 build SessionSettings. Type 3 parses the string itself, then hands the JSONObject
 * to a nested type-4 worker run through MultiTypeHolder, with a default result supplied.
 */
package app.session2;

import com.instabug.library.model.session.SessionMapper;
import com.instabug.library.model.session.SessionRemoteEntity;
import com.instabug.library.model.session.SessionsBatchDTO;

import app.dispatch.MultiTypeHolder;

import settings.SessionSettings;

import app.bugreport.steps.MultiTaskHelper;

import app.eventloop.DimensionUtils;

import com.bumptech.glide.f_2;

import core.FeatureAvailability;

import java.util.Map;

import tasks.Task;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionJsonWorker implements Task {
    public final Object payload;
    /**
     * Must match the payload class: ViewHierarchy for 0, SessionRemoteEntity for 1,
     * SessionsBatchDTO for 2, String for 3 and JSONObject for 4 or above. A mismatch throws
     * ClassCastException.
     */
    public final int type;

    public SessionJsonWorker(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    // 0 passes the view hierarchy through, 1 and 2 build JSON, 3 and 4 parse session settings
    @Override
    public final Object execute() throws JSONException {
        switch (this.type) {
            case 0:
                ViewHierarchy obj = (ViewHierarchy) this.payload;
                DimensionUtils.prepare(obj);
                return obj;
            case 1:
                return toJson();
            case 2:
                return toJson();
            case 3:
                return parseSettings();
            default:
                return parseSettings();
        }
    }

    public final JSONObject toJson() throws JSONException {
        switch (this.type) {
            case 1:
                JSONObject json = new JSONObject();
                SessionRemoteEntity sessionRemoteEntity = (SessionRemoteEntity) this.payload;
                for (Map.Entry<String, Object> entry : sessionRemoteEntity.getMap().entrySet()) {
                    FeatureAvailability.getInstance().getClass();
                    // the stitched session lead is only sent while stitching is enabled
                    if (FeatureAvailability.isStitchingEnabled() || entry.getKey() == null || !((String) entry.getKey()).equals("stitched_session_lead")) {
                        // Each value goes through extractJsonValue before it is stored. Because
                        // JSONObject.put with a null value removes the key, a null result leaves
                        // that key out.
                        json.put((String) entry.getKey(), SessionMapper.extractJsonValue(entry.getValue()));
                    }
                }
                return json;
            default:
                JSONObject jSONObject = new JSONObject();
                SessionsBatchDTO sessionsBatchDTO = (SessionsBatchDTO) this.payload;
                String productionUsage = sessionsBatchDTO.getProductionUsage();
                // A null or empty usage string adds no key. Malformed usage JSON is logged and
                // skipped, so the rest of the batch still serializes.
                if (productionUsage != null && !productionUsage.isEmpty()) {
                    try {
                        jSONObject.put("production_usage", new JSONObject(productionUsage));
                    } catch (JSONException e) {
                        f_2.n("IBG-Core", e.getClass().getSimpleName(), e);
                    }
                }
                // Common keys sit at the top level beside the sessions array. A common key named
                // sessions would be replaced when the array is put afterwards.
                for (Map.Entry<String, Object> entry2 : sessionsBatchDTO.getCommonKeys().entrySet()) {
                    jSONObject.put((String) entry2.getKey(), SessionMapper.extractJsonValue(entry2.getValue()));
                }
                JSONArray jSONArray = new JSONArray();
                for (SessionRemoteEntity entity : sessionsBatchDTO.getSessions()) {
                    jSONArray.put(SessionMapper.toJson(entity));
                }
                jSONObject.put("sessions", jSONArray);
                return jSONObject;
        }
    }

    public final SessionSettings parseSettings() throws JSONException {
        switch (this.type) {
            case 3:
                // Parsing happens before the holder runs. Malformed text therefore throws
                // JSONException to the caller rather than reaching the default below.
                JSONObject jSONObject = new JSONObject((String) this.payload);
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(24);
                multiTypeHolder.value = new MultiTaskHelper(9, null);
                // The fallback 720, 10, 2 matches the per-key defaults of the type-4 branch, so
                // both paths agree on defaults.
                return (SessionSettings) multiTypeHolder.executeOrDefault(new SessionJsonWorker(jSONObject, 4), new SessionSettings(720, 10, 2));
            default:
                JSONObject jSONObject2 = (JSONObject) this.payload;
                // optInt replaces each missing or non-numeric key with its default. For example,
                // {interval: 60} gives interval 60, max_number 10 and mode 2.
                return new SessionSettings(jSONObject2.optInt("interval", 720), jSONObject2.optInt("max_number", 10), jSONObject2.optInt("mode", 2));
        }
    }
}
