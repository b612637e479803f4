package app.survey7;

import app.callbacks.ValueSource;

import kotlin.jvm.internal.Lambda;

import res.ResourceProvider;

/**
 * Zero-argument lambda used as a ValueSource; every call to get returns the same
 * ResourceProvider.INSTANCE.
 */
public final class ProviderLambda extends Lambda implements ValueSource {
    public static final ProviderLambda INSTANCE = new ProviderLambda();

    public ProviderLambda() {
        // An arity of 0 matches get taking no arguments.
        super(0);
    }

    @Override
    public final Object get() {
        return ResourceProvider.INSTANCE;
    }
}
