package xm;

import org.json.JSONArray;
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
}
