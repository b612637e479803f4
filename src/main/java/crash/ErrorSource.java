package crash;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gives the error part of a crash report (exception name, message and stack) as JSON.
 */
public interface ErrorSource {

    JSONObject getError() throws JSONException;
}
