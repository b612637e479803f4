package app.apicall;

import app.feature.ApiFeature;

/**
 * The register side of a listener registration: the builder it came from, the listener holder,
 * the features it needs and its method key.
 */
public final class RegisterCall {
    public final Object builder;
    public final ListenerHandle holder;
    public final ApiFeature[] features;
    public final boolean enabled;
    public final int callKey;

    public RegisterCall(Object builder, ListenerHandle holder, ApiFeature[] features, boolean enabled, int callKey) {
        this.builder = builder;
        this.holder = holder;
        this.features = features;
        this.enabled = enabled;
        this.callKey = callKey;
    }
}
