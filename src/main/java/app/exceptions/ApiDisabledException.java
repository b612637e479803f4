/*
 * Signals an SDK API call made while the SDK is disabled.
 */
package app.exceptions;

public final class ApiDisabledException extends SdkStateException {
    public ApiDisabledException() {
        super("Instabug API called while Instabug SDK was disabled");
    }
}
