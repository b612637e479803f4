package app.core;

import org.json.JSONObject;

/**
 * Supplies one thread's details (name, state, stack) as JSON for a crash report.
 */
public abstract class ThreadDataBase {

    public abstract JSONObject get();
}
