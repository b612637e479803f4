package pm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the items of an announcement from the JSON array that announcement_table stores.
 */
public final class AnnouncementParser {

    private AnnouncementParser() {
    }

    /**
     * The JSON objects of the array in order; entries that are not objects are left out.
     */
    public static ArrayList parseItems(JSONArray array) {
        ArrayList items = new ArrayList();
        if (array == null) {
            return items;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /** The items written back as a JSON array, the form parseItems reads. */
    public static JSONArray toJson(ArrayList items) {
        JSONArray array = new JSONArray();
        if (items != null) {
            for (Object item : items) {
                array.put(item);
            }
        }
        return array;
    }
}
