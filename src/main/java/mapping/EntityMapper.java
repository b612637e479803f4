package mapping;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/** Turns the stored form of APM entities back into values, e.g. a JSON array of experiments. */
public final class EntityMapper {

    /** The strings of a JSON array text; an empty list for null or text that is no array. */
    public List<String> toStringList(String json) {
        ArrayList<String> values = new ArrayList<>();
        if (json == null) {
            return values;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                values.add(array.getString(i));
            }
        } catch (JSONException e) {
            values.clear();
        }
        return values;
    }

    /** The JSON array text of values. */
    public String fromStringList(List<String> values) {
        return new JSONArray(values).toString();
    }
}
