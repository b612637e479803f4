package mapping;

import org.json.JSONArray;

import app.database.ContentValuesBuilder;
import model.SessionExperimentsPayload;

/**
 * Turns a session's experiments into the row of session_experiment_table: the session's row id,
 * the experiments as a JSON array and the count of dropped ones.
 */
public final class ExperimentsMapper {

    private ExperimentsMapper() {
    }

    public static ContentValuesBuilder toContentValues(SessionExperimentsPayload payload) {
        ContentValuesBuilder values = new ContentValuesBuilder();
        values.putLong("session_serial", payload.sessionId, false);
        JSONArray experiments = new JSONArray();
        if (payload.experiments != null) {
            for (Object experiment : payload.experiments) {
                experiments.put(String.valueOf(experiment));
            }
        }
        values.putString("experiment_array", experiments.toString(), true);
        values.putInteger("dropped_count", payload.droppedCount, false);
        return values;
    }
}
