package xm;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The target of a survey or an announcement: its conditions and the operator joining them, and
 * the list of user actions recorded on it (d) until they are sent.
 */
public class h_2 extends AnnouncementConditions {
    private static final long serialVersionUID = 1L;

    public ArrayList d = new ArrayList();

    /** The recorded user actions as JSON array text. */
    public String actionsToJson() throws JSONException {
        JSONArray array = new JSONArray();
        for (Object action : d) {
            array.put(((b_2) action).toJson());
        }
        return array.toString();
    }

    /** Replaces the recorded user actions by those in json; actions of unknown type are skipped. */
    public void actionsFromJson(String json) throws JSONException {
        d = new ArrayList();
        if (json == null || json.isEmpty()) {
            return;
        }
        JSONArray array = new JSONArray(json);
        for (int i = 0; i < array.length(); i++) {
            b_2 action = b_2.fromJson(array.getJSONObject(i));
            if (action != null) {
                d.add(action);
            }
        }
    }
}
