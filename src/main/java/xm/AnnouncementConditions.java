package xm;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The target audience of a survey or an announcement: its conditions and the operator joining
 * them ("and" or "or").
 */
public class AnnouncementConditions implements Serializable {
    private static final long serialVersionUID = 1L;

    public String conditionsOperator = "and";
    public ArrayList<ConditionModel> conditions = new ArrayList<>();
    /** Conditions on the user's custom attributes (each key, operator and value). */
    public ArrayList<ConditionModel> customAttributes = new ArrayList<>();
    /** Conditions on how often the user logged events (key the event, value the count). */
    public ArrayList<ConditionModel> userEvents = new ArrayList<>();
    /** How often the survey or announcement may be shown again. */
    public Frequency frequency = new Frequency();

    /** How often an item may be shown: every interval days (0 for no repeat). */
    public static class Frequency implements Serializable {
        private static final long serialVersionUID = 1L;

        public int interval;
    }

    /** The conditions on the app, device and user's own data (version, OS, e-mail, country...). */
    public ArrayList<ConditionModel> getPrimitiveConditions() {
        return conditions;
    }

    /**
     * Replaces the conditions by those in the JSON array text of the targetAudiences column; null
     * or empty text leaves none. Malformed text throws.
     */
    public void parseTargetAudiences(String json) throws JSONException {
        conditions = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return;
        }
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            conditions.add(ConditionModel.fromJson(array.getJSONObject(i)));
        }
    }

    /** The targeting as JSON: the operator, the three condition lists and the frequency. */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("operator", conditionsOperator);
        json.put("primitive_types", toArray(conditions));
        json.put("custom_attributes", toArray(customAttributes));
        json.put("user_events", toArray(userEvents));
        JSONObject frequencyJson = new JSONObject();
        frequencyJson.put("interval", frequency.interval);
        json.put("frequency", frequencyJson);
        return json;
    }

    /** Reads the targeting written by toJson; null or empty text leaves everything empty. */
    public void fromJson(String text) throws JSONException {
        conditions = new ArrayList<>();
        customAttributes = new ArrayList<>();
        userEvents = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return;
        }
        JSONObject json = new JSONObject(text);
        conditionsOperator = json.optString("operator", "and");
        readArray(json.optJSONArray("primitive_types"), conditions);
        readArray(json.optJSONArray("custom_attributes"), customAttributes);
        readArray(json.optJSONArray("user_events"), userEvents);
        JSONObject frequencyJson = json.optJSONObject("frequency");
        if (frequencyJson != null) {
            frequency.interval = frequencyJson.optInt("interval", frequency.interval);
        }
    }

    private static JSONArray toArray(ArrayList<ConditionModel> list) throws JSONException {
        JSONArray array = new JSONArray();
        for (ConditionModel condition : list) {
            array.put(condition.toJson());
        }
        return array;
    }

    private static void readArray(JSONArray array, ArrayList<ConditionModel> into) throws JSONException {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            into.add(ConditionModel.fromJson(array.getJSONObject(i)));
        }
    }
}
