package crash;

import app.core.CrashDetails;

import org.json.JSONObject;

/**
 * Crash details for a report that has no crashing thread: its JSON is null, so the report gets no
 * "thread" entry. Stateless, shared through INSTANCE.
 */
public final class NoThreadDetails implements CrashDetails {

    public static final NoThreadDetails INSTANCE = new NoThreadDetails();

    private NoThreadDetails() {
    }

    @Override
    public JSONObject toJson() {
        return null;
    }
}
