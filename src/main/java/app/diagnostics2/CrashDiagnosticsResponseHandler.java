/*
 * Reads a JSON response and, when it has a crashes.exit_info object, stores that object's enabled
 * flag in the crash diagnostics settings; onReset does nothing. Errors are kept as a failure
 * result instead of being thrown.
 */
package app.diagnostics2;

import app.listeners.ResultListener;


import features.FeatureRegistry;

import org.json.JSONObject;



public final class CrashDiagnosticsResponseHandler implements ResultListener {

    @Override
    public final void onReset() {

        // no-op
    }

    @Override
    public final void onResult(String  response) {

        // A null response is neither parsed nor reported.
        if (response != null) {

            Object result;
            try {

                final var root = new JSONObject(response);
                final var crashesObject = root.optJSONObject("crashes");
                if (crashesObject != null) {

                    final var exitInfoObject = crashesObject.optJSONObject("exit_info");
                    if (exitInfoObject != null) {

                        // optBoolean yields false when enabled is missing or not a boolean, so an
                        // exit_info without it stores false.
                        final var isCrashDiagnosticsAvailable = exitInfoObject.optBoolean("enabled");
                        final var settings = (CrashDiagnosticsSettings) FeatureRegistry.crashSettings.getValue();
                        settings.prefs.setValue(CrashDiagnosticsSettings.properties[0], isCrashDiagnosticsAvailable);
                    }
                }
                result = kotlin.Unit.INSTANCE;
            } catch (Throwable t) {

                // Covers malformed JSON as well as a registry value that is not a
                // CrashDiagnosticsSettings.
                result = kotlin.ResultKt.createFailure(t);
            }

            // reports the failure, if any, as non-fatal
            extensions.ResultExtensions.getOrReport(result, kotlin.Unit.INSTANCE, "Something went wrong parsing crash diagnostics response", true);
        }
    }
}
