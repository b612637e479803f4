package app.json;

import org.json.JSONException;

/**
 * A model that is stored and sent as JSON text: it writes itself with toJson and fills itself
 * from the same text with fromJson.
 */
public interface JsonSerializable {

    String toJson() throws JSONException;

    void fromJson(String json) throws JSONException;
}
