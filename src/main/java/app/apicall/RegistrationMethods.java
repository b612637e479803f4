package app.apicall;

/**
 * The register call, the unregister call and the follow-up action of one registration.
 */
public final class RegistrationMethods {
    public final RegisterCall registerCall;
    public final Object unregisterCall;
    public final Runnable onRegistered;

    public RegistrationMethods(RegisterCall registerCall, Object unregisterCall, Runnable onRegistered) {
        this.registerCall = registerCall;
        this.unregisterCall = unregisterCall;
        this.onRegistered = onRegistered;
    }
}
