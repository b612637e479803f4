package geo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The country the backend resolved for the user: its code, name and the time it was resolved, as
 * the JSON answer {"country_code", "country", "ttl"} holds them.
 */
public final class CountryInfo {
    public String countryCode;
    public String countryName;
    public long ttl;

    public void fromJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        countryCode = object.optString("country_code", null);
        countryName = object.optString("country", null);
        ttl = object.optLong("ttl", 0L);
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("country_code", countryCode).put("country", countryName).put("ttl", ttl).toString();
    }
}
