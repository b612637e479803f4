package app.apicall;

import app.feature.ApiFeature;

/**
 * Builds a one-shot call: the function to run, the features it needs and its method key.
 */
public final class TaskCallBuilder {
    public Object callFunction;
    public ApiFeature[] features;
    public boolean enabled = true;
    public int methodKey;

    private TaskCallBuilder() {
    }

    public static TaskCallBuilder create() {
        return new TaskCallBuilder();
    }

    /** The built call; it fails when no function was set. */
    public final TaskCallBuilder build() {
        if (callFunction == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        TaskCallBuilder call = new TaskCallBuilder();
        call.callFunction = callFunction;
        call.features = features;
        call.enabled = enabled;
        call.methodKey = methodKey;
        return call;
    }
}
