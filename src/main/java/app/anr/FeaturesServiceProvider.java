/*
 * Singleton no-argument lambda whose get returns the shared FeaturesHolder from Providers.
 * TerminationsManager wraps it in l_2 as its features provider when its type is not 1.
 */
package app.anr;

import app.callbacks.ValueSource;
import features.FeaturesHolder;
import kotlin.jvm.internal.Lambda;
import app.provider.Providers;

public final class FeaturesServiceProvider extends Lambda implements ValueSource {
    public static final FeaturesServiceProvider INSTANCE = new FeaturesServiceProvider();

    public FeaturesServiceProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        FeaturesHolder featuresHolder = (FeaturesHolder) Providers.featuresHolder.getValue();
        return featuresHolder;
    }
}
