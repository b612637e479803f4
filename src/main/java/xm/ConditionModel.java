package xm;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One targeting condition of a survey or an announcement: the attribute it tests (key, such as
 * "app_version" or "country"), how it compares (operator) and the value it compares with.
 */
public class ConditionModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String key;
    public String operator;
    public String value;

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("key", key);
        json.put("operator", operator);
        json.put("value", value);
        return json;
    }

    public static ConditionModel fromJson(JSONObject json) {
        ConditionModel condition = new ConditionModel();
        condition.key = json.optString("key", null);
        condition.operator = json.optString("operator", null);
        condition.value = json.optString("value", null);
        return condition;
    }
}
