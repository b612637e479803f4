package app.diagnostics.listeners;

import org.json.JSONObject;

/**
 * Told the diagnostics configuration when it arrives with the features.
 */
public interface DiagnosticsListener {
    void onConfigReceived(JSONObject config);
}
