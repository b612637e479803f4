/*
 * Saves session lists and maps them; mapping may throw JSONException.
 */
package app.session4;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

public interface SessionDataController {
    void saveSessions(List sessions);

    Map getSessionMap(List sessions) throws JSONException;
}
