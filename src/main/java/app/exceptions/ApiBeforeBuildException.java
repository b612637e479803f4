/*
 * Signals an SDK API call made before the builder's build() ran.
 */
package app.exceptions;

public final class ApiBeforeBuildException extends SdkStateException {
    public ApiBeforeBuildException() {
        super("Instabug API called before Instabug.Builder().build() was called");
    }
}
